/*
 * Adds a scrolling comment list (barrage) on top of a live video player. Comments added before
 * playback are kept in mBarrageDatas. When playback starts after preparing, or when fullscreen
 * opens, startBarrage builds a new BarrageControl on the list view, feeds it that buffer and
 * starts it. From then on addBarrages passes new items straight to the control. The toggle icon
 * flips mBarrageOpen, and updateBarrageUi brings the icon and panel in line with mShowBarrage and
 * mBarrageOpen. The start icon stops or restarts the control, and completion stops it and sends
 * later additions back to the buffer.
 */
package com.telratec.mvp.ui.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telratec.R;
import com.telratec.mvp.ui.widget.player.barrange.BarrageBean;
import com.telratec.mvp.ui.widget.player.barrange.BarrageControl;
import com.telratec.mvp.ui.widget.player.barrange.OnAddBarrageListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class BarragePlayer extends LiveGSYVideoPlayer {

    /**
     * 是否显示弹幕
     */
    protected boolean mShowBarrage = true;
    /**
     * 弹幕默认展示
     */
    protected boolean mBarrageOpen = false;
    /**
     * 弹幕对象
     */
    protected ListView mListView;
    /**
     * 弹幕数据
     */
    protected List<BarrageBean> mBarrageDatas = new ArrayList<>();

    /**
     * 是否循环弹幕
     */
    protected boolean mIsLoop = false;

    /**
     * 是否正在显示弹幕
     */
    protected boolean mIsPlayBarrage = false;

    /**
     * 弹幕打开和关闭的资源图片
     */
    protected int mBarrageNormalResId;
    /**
     * Shown on the toggle while the panel is closed; mBarrageNormalResId is shown while it is
     * open.
     */
    protected int mBarrageCloseResId;
    protected LinearLayout mBarrageRoot;
    protected ImageView ivBarrageToggle;
    protected ImageView ivAddBarrange;
    protected OnAddBarrageListener mOnAddBarrageLister;

    /**
     * Null until the first startBarrage and replaced on every later start; stopBarrage and
     * resumeBarrage skip it while null.
     */
    private BarrageControl mBarrageControl;


    public BarragePlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BarragePlayer(Context context) {
        super(context);
    }

    public BarragePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mListView = (ListView) findViewById(R.id.barrageListView);
        mBarrageRoot = (LinearLayout) findViewById(R.id.llBarrageRoot);
        ivBarrageToggle = (ImageView) findViewById(R.id.ivBarrageToggle);
        ivBarrageToggle.setOnClickListener(this);
        ivAddBarrange = (ImageView) findViewById(R.id.ivAddBarrage);
        //弹幕控制开关资源
        mBarrageNormalResId = R.mipmap.ic_barrage_open;
        mBarrageCloseResId = R.mipmap.ic_barrage_close;
        // With the defaults (shown, not open) this leaves the toggle visible with the close image
        // and the panel GONE.
        updateBarrageUi();
    }

    /**
     * 启用全屏
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyVideoPlayer != null) {
            BarragePlayer gsySampleCoverVideo = (BarragePlayer) gsyVideoPlayer;
            //********************弹幕 Start*******************//
            //是否显示弹幕
            if (gsySampleCoverVideo.mShowBarrage && gsySampleCoverVideo.mIfCurrentIsFullscreen) {
                gsySampleCoverVideo.ivAddBarrange.setVisibility(View.VISIBLE);
                gsySampleCoverVideo.ivAddBarrange.setOnClickListener(this);
            } else {
                gsySampleCoverVideo.ivAddBarrange.setVisibility(View.GONE);
            }
            //加载弹幕数据
            if (gsySampleCoverVideo.mShowBarrage) {
                gsySampleCoverVideo.addBarrages(mBarrageDatas);
                gsySampleCoverVideo.startBarrage();
            }
            //********************弹幕 End*******************//
        }
        return gsyVideoPlayer;
    }

    /**
     * 切换播放器时的参数传递
     *
     * @param originPlayer 原对象
     * @param currentPlay  当前对象
     */
    @Override
    protected void cloneParams(GSYBaseVideoPlayer originPlayer, GSYBaseVideoPlayer currentPlay) {
        super.cloneParams(originPlayer, currentPlay);
        BarragePlayer sf = (BarragePlayer) originPlayer;
        BarragePlayer sp = (BarragePlayer) currentPlay;
        //********************弹幕 Start*******************//
        //保留弹幕对象
        sp.mShowBarrage = sf.mShowBarrage;//是否显示弹幕
        sp.mBarrageOpen = sf.mBarrageOpen;//弹幕是打开状态
        sp.mOnAddBarrageLister = sf.mOnAddBarrageLister; //点击按钮监听
        //********************弹幕 End*******************//
    }

    /**
     * 是否显示弹幕
     *
     * @return
     */
    public boolean isShowBarrage() {
        return mShowBarrage;
    }

    /**
     * 设置是显示弹幕
     *
     * @param mShowBarrage 打开弹幕
     */
    public void setShowBarrage(boolean mShowBarrage) {
        this.mShowBarrage = mShowBarrage;
        if (mBarrageRoot != null) {
            mBarrageRoot.setVisibility(mShowBarrage ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 弹幕按钮的资源图
     *
     * @param normalResId 正常/可点击的图片
     * @param closeResId  关闭/不可点击的图片
     */
    public void setBarrageResIds(int normalResId, int closeResId) {
        this.mBarrageNormalResId = normalResId;
        this.mBarrageCloseResId = closeResId;
        updateBarrageUi();
    }

    /**
     * 弹幕列表是否开启
     *
     * @return
     */
    public boolean isBarrageOpen() {
        return mBarrageOpen;
    }

    /**
     * 设置弹幕列表开启
     *
     * @param mBarrageOpen true:开启，false：关闭
     */
    public void setBarrageOpen(boolean mBarrageOpen) {
        this.mBarrageOpen = mBarrageOpen;
        updateBarrageUi();
    }

    /**
     * 更新弹幕UI的细节
     */
    private void updateBarrageUi() {
        if (ivBarrageToggle == null) {

            return;
        }
        if (mShowBarrage) {
            ivBarrageToggle.setVisibility(View.VISIBLE);
            ivBarrageToggle.setImageResource(mBarrageOpen ? mBarrageNormalResId : mBarrageCloseResId);
            mBarrageRoot.setVisibility(mBarrageOpen ? View.VISIBLE : View.GONE);
        } else {
            mBarrageRoot.setVisibility(View.GONE);
            ivBarrageToggle.setVisibility(View.GONE);
        }
    }

    /**
     * 添加弹幕列表集合，多个
     *
     * @param beans 弹幕数据
     */
    public void addBarrages(List<BarrageBean> beans) {
        if (beans == null || beans.size() == 0) {
            return;
        }
        if (mIsPlayBarrage) {//如果正在打开弹幕，添加后直接加入到弹幕对象
            for (BarrageBean bean : beans) {
                mBarrageControl.addBarrage(bean);
            }
        } else {
            mBarrageDatas.addAll(beans);
        }
    }

    /**
     * 清理缓存弹幕数据
     * 注意：弹幕播放中新增的弹幕直接加入显示，不进入缓存。
     */
    public void clearBarrages() {
        if (mBarrageDatas != null) {
            mBarrageDatas.clear();
        }
    }

    /**
     * 设置是否循环播放
     *
     * @param isLoop 默认false
     */
    public void setIsLoop(boolean isLoop) {
        this.mIsLoop = isLoop;
    }

    /**
     * 启动弹幕
     */
    protected void startBarrage() {
        setShowBarrage(mShowBarrage);
        initBarrageControl();
        if (mBarrageDatas != null && mBarrageDatas.size() > 0) {
            for (BarrageBean bean : mBarrageDatas) {
                mBarrageControl.addBarrage(bean);
            }
        }
        mBarrageControl.startBarrage();
        mIsPlayBarrage = true;
    }

    /**
     * 关闭弹幕
     */
    private void stopBarrage() {
        if (mBarrageControl != null) {
            mBarrageControl.closeBarrage();
        }
    }

    /**
     * 重新播放弹幕
     */
    private void resumeBarrage() {
        if (mBarrageControl != null) {
            mBarrageControl.startBarrage();
        }
    }

    /**
     * 初始化弹幕控制器，目的先移除老的弹幕对象
     */
    private void initBarrageControl() {
        // removeTimer is called on the old control before it is dropped and a new one is bound to
        // the same list view.
        if (mBarrageControl != null) {
            mBarrageControl.removeTimer();
            mBarrageControl = null;
        }
        mBarrageControl = new BarrageControl(mContext, mListView);
        mBarrageControl.setCirclePlay(mIsLoop);
    }

    @Override
    public void startAfterPrepared() {
        // Each prepare builds a new control and replays the whole buffer into it.
        super.startAfterPrepared();
        if (mShowBarrage) {
            startBarrage();
        }
    }

    @Override
    public void onClick(View v) {
        // The toggle only flips panel visibility and never stops the control; the add button
        // forwards the current mUrl; any other id goes to the parent player.
        int id = v.getId();
        if (id == R.id.ivBarrageToggle) {
            mBarrageOpen = !mBarrageOpen;
            updateBarrageUi();
        } else if (id == R.id.ivAddBarrage) {
            if (mOnAddBarrageLister != null) {
                mOnAddBarrageLister.onClick(mUrl, v);
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * 属于正常播放完
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Clearing the flag makes later addBarrages calls buffer items again for the next start.
        stopBarrage();
        mIsPlayBarrage = false;
    }

    /**
     * 播放结束
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        stopBarrage();
        mIsPlayBarrage = false;
    }

    /**
     * 暂停
     */
    @Override
    public void onVideoPause() {
        // INVISIBLE keeps the panel's layout space while hidden; the control itself is not stopped
        // here.
        super.onVideoPause();
        if (mBarrageOpen && mIsPlayBarrage) {
            mBarrageRoot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 重新播放
     *
     * @param isResumePause 从暂停恢复
     */
    @Override
    public void onVideoResume(boolean isResumePause) {
        super.onVideoResume(isResumePause);
        // Brings the panel back whenever it is open, whether or not the pause hid it.
        if (mBarrageOpen) {
            mBarrageRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击添加弹幕监听（如果自己扩展了添加弹幕按钮，则直接传入处理事件）
     *
     * @param l 监听
     */
    public void setOnAddBarrageLister(OnAddBarrageListener l) {
        this.mOnAddBarrageLister = l;
    }

    /**
     * 图标点击处理
     */
    @Override
    protected void clickStartIcon() {
        // The state is checked before super.clickStartIcon changes it: playing stops the control,
        // paused restarts it.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            stopBarrage();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            resumeBarrage();
        }
        super.clickStartIcon();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every view id that init looks up.
        return R.layout.video_layout_barrange;
    }
}
