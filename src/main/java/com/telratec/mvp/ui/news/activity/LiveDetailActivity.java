/*
 * Live-event detail screen built on ActionDetailActivity that always shows its top media as video
 * and, when comments are open, swaps in a BarragePlayer that scrolls comments over the video.
 * handleActionDetailTop takes the header data, configures the player through loadVideoPlay, then
 * fires the first barrage request. handleBarrageList writes the returned comment-id window into
 * the shared mBarrageParam and pushes new texts to the player. Once the video is prepared, a Timer
 * repeats that request every REQUEST_INTERVAL seconds. Comments the user posts appear on screen at
 * once, and their texts are held in mMyBBSet so the next fetched batch skips them.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.comment.param.BarrageListParam;
import com.telratec.mvp.model.entity.news.ActionDetailsMenuItem;
import com.telratec.mvp.model.entity.news.ReportHeaderBean;
import com.telratec.mvp.ui.widget.DetailsBottomBar;
import com.telratec.mvp.ui.widget.player.BarragePlayer;
import com.telratec.mvp.ui.widget.player.barrange.BarrageBean;
import com.telratec.mvp.ui.widget.player.barrange.OnAddBarrageListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class LiveDetailActivity extends ActionDetailActivity {

    /**
     * Null whenever no polling is running; only restartTimer and stopTimer replace it, and its
     * task runs on the Timer's own background thread.
     */
    Timer mBarrageTimer = null;

    /**
     * Texts the user posted since the last non-empty batch arrived; the batch is filtered against
     * it and then it is cleared.
     */
    protected Set<String> mMyBBSet=new HashSet<>();

    /**
     * Created lazily by requestBarrages and reused by every timer poll; each response updates its
     * min and max comment ids, so the next request carries the latest window.
     */
    private BarrageListParam mBarrageParam;

    /**
     * Seconds between barrage polls; restartTimer multiplies it by 1000 to get the period in
     * milliseconds.
     */
    public static final int REQUEST_INTERVAL=15;

    /**
     * The id travels in the bundle under the key "mId", and PageSkip opens the screen by its route
     * path.
     */
    public static void launcher(Context context, String actionId) {
        Bundle bundle = new Bundle();
        bundle.putString("mId", actionId);
        PageSkip.startActivity(context, "/news/newsLiveDetailActivity", bundle);
    }

    protected int getContentView() {
        return R.layout.activity_action_detail;
    }

    protected void initLiveTab() {
        ActionDetailsMenuItem menuItem = new ActionDetailsMenuItem(2, "直播");
        menuItem.setActionId(mId);
        mMenuDatas.add(menuItem);
        mPagerAdapter.setDatas(mMenuDatas);
        slidingTabLayout.notifyDataSetChanged();
    }

    /**
     * The chat tab exists only when comments are open; it is appended after whatever tabs
     * mMenuDatas already holds.
     */
    protected void initChatTab() {
        if (!mIsOpenComment) return;

        ActionDetailsMenuItem menuItem = new ActionDetailsMenuItem(1, "聊天");
        menuItem.setActionId(mId);
        mMenuDatas.add(menuItem);

        mPagerAdapter.notifyDataSetChanged();
        slidingTabLayout.notifyDataSetChanged();
    }
    /*
     * 直播页始终使用视频展示
     * */
    @Override
    protected ActionType getFaceMediaType(int type) {
        return ActionType.ACTION_MODE_VIDEO;
    }

    @Override
    protected void createTopVideoFace() {
        // With comments closed the parent's player setup is used; otherwise a BarragePlayer is
        // built once, and the null check keeps a repeat call from adding a second player to the
        // container.
        if(!mIsOpenComment) {
            super.createTopVideoFace();
            return;
        }

        if (mVideoPlayer != null) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mVideoPlayer = new BarragePlayer(this);
        // Height is 9/16 of the screen width; for example, a width of 1080 gives 607.5, which the
        // int cast truncates to 607.
        int height = (int) (UiUtils.getScreenWidth(this) * (9f / 16f));
        params.height = height;
        params.gravity = Gravity.CENTER;
        mVideoPlayer.setLayoutParams(params);
        // 把视频播放器加载到布局中
        fl_topContain.addView(mVideoPlayer);
    }

    protected void loadVideoPlay(boolean autoPlay, String videoUrl, String videoImage, String videoTitle) {
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        String uri = videoUrl;
        // A null or empty URL is replaced with "" before it reaches the builder.
        if (TextUtils.isEmpty(uri)) {
            uri = "";
        }
        gsyVideoOption.setIsTouchWiget(true)
                .setUrl(uri)
                .setVideoTitle(videoTitle)
                .setSetUpLazy(true)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setPlayTag("actionDetailPlayer")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // After completion or an error, fullscreen is left first, then every
                        // player is released and barrage polling stops, so no requests continue
                        // for a stopped video.
                        super.onAutoComplete(url, objects);
                        if (mVideoPlayer.isIfCurrentIsFullscreen()) {
                            mVideoPlayer.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                        stopTimer();
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        if (mVideoPlayer.isIfCurrentIsFullscreen()) {
                            mVideoPlayer.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                        stopTimer();
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Polling starts only once playback is prepared; restartTimer cancels any
                        // earlier timer first, so a repeated prepare does not stack pollers.
                        if(mIsOpenComment)//开启弹幕
                            restartTimer();
                    }
                })
                .build(mVideoPlayer);

        // The back button is hidden in the inline view; its click handler below exits fullscreen,
        // or finishes the screen when not in fullscreen.
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.loadCoverImage(videoImage);///set coverview

//        加载弹幕初始化
        if(mIsOpenComment) {
            //开启弹幕
            mVideoPlayer.setShowBarrage(true);
            mVideoPlayer.setBarrageOpen(true);
            mVideoPlayer.setIsLoop(false);
            mVideoPlayer.setOnAddBarrageLister(mAddBarrageListener);
        }

        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                mVideoPlayer.startWindowFullscreen(LiveDetailActivity.this, true, true);
            }
        });

        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoPlayer.isIfCurrentIsFullscreen()) {
                    mVideoPlayer.onBackFullscreen();
                } else {
                    PageSkip.finishActivity(LiveDetailActivity.this);
                }
            }
        });

        //WiFi下自动播放
        if (DeviceUtils.isWifiOpen(this) && autoPlay) {
            // Playback starts automatically only when both Wi-Fi is on and the caller asked for
            // autoplay; otherwise the cover image stays until the user taps.
            mVideoPlayer.startPlayLogic();
        }
    }

    @Override
    public void handleActionDetailTop(BaseResult<ReportHeaderBean> result) {
        mEmptyLayout.setErrorType(4);
        if (result.isSuccess() && result.getData() != null) {
            mBasicEntity = result.getData();
            mFaceUrl = TextUtils.isEmpty(mBasicEntity.getHeadImage()) ? "" : mBasicEntity.getHeadImage();

            actionMode = getFaceMediaType(mBasicEntity.getActivityNewsType());
            initTopView(actionMode);
            tvActivityName.setText(mBasicEntity.getNewsTitle());
            if (actionMode == ActionType.ACTION_MODE_VIDEO) {
                // autoPlay is true when live status is 2, or when there is no review URL but a
                // play address exists. For example, status 1 with an empty review URL and play
                // address "x" gives true, while status 1 with a review URL set gives false. The
                // URL prefers the play address and falls back to the review URL.
                boolean autoPlay = (mBasicEntity.getLiveStatus() == 2) || (TextUtils.isEmpty(mBasicEntity.getReviewUrl()) && (!TextUtils.isEmpty(mBasicEntity.getPlayAddress())));
                String videoUrl = TextUtils.isEmpty(mBasicEntity.getPlayAddress()) ? mBasicEntity.getReviewUrl() : mBasicEntity.getPlayAddress();
                loadVideoPlay(autoPlay, videoUrl, mFaceUrl, mBasicEntity.getNewsTitle());
            }

            mNews.setShareUrl(mBasicEntity.getShareUrl());
            mNews.setTitle(mBasicEntity.getNewsTitle());
            mNews.setNewsDesc(mBasicEntity.getNewsDesc());//summary
            mNews.setListImg(mFaceUrl);
            mNews.setNewsComment(mBasicEntity.getAllowComment());
            Timber.i("现场评论状态：允许=="+(mBasicEntity.getAllowComment()==1));
            detailsBottomBar.setSimpleNews(mNews);
            detailsBottomBar.setItemListener(mOnItemCallBackListener);
        }

        //开启即时通讯，请求弹幕
        if(!mIsOpenComment)
            return;

        // This runs even when the header request failed, as long as comments are open.
        requestBarrages();
    }



    @Override
    protected void initPlayerAnim(int orientation) {
        super.initPlayerAnim(orientation);
    }

    /**
     * Tapping the player's barrage input ignores the typed text and view and opens the bottom
     * bar's comment input instead.
     */
    private OnAddBarrageListener mAddBarrageListener = new OnAddBarrageListener() {
        @Override
        public void onClick(String barrageStr,View inputView) {
            detailsBottomBar.performCommentClick();
        }
    };

    //评论成功后把自己的评论直接上屏
    private DetailsBottomBar.OnItemCallBackListener mOnItemCallBackListener = new DetailsBottomBar.OnItemCallBackListener() {
        @Override
        public void onElementClick(DetailsBottomBar.ElementType elementType) {

        }

        @Override
        public void onCommentSucc(String comment) {
            // The text goes on screen right away and into mMyBBSet, so the copy returned by the
            // next poll is skipped rather than shown twice.
            Timber.i("评论成功，即将上屏幕");
            if(mVideoPlayer != null){
                List<BarrageBean> mJokeTxtList = new ArrayList<>();
                mJokeTxtList.add(new BarrageBean(comment));
                mMyBBSet.add(comment);
                mVideoPlayer.addBarrages(mJokeTxtList);
            }
        }
    };


    //请求弹幕列表
    private void requestBarrages() {
        // Built only on the first call, so later calls keep the ids stored from earlier responses.
        if(mBarrageParam == null)
            mBarrageParam = new BarrageListParam(this, mId, 0, 0, 2);
        mPresenter.barrageList(this, mBarrageParam);
    }

    //获取最新弹幕成功,逐条判断显示
    @Override
    public void handleBarrageList(List<CommentEntity> list, long minCommentId, long maxCommentId) {
        // The ids are saved before the empty check, so even an empty response moves the window
        // forward.
        mBarrageParam.setMaxCommentId(maxCommentId);
        mBarrageParam.setMinCommentId(minCommentId);

        if(list == null || list.size() == 0)
            return;

        List<BarrageBean> mJokeTxtList = parseAndFilterBbs(list);
        mVideoPlayer.addBarrages(mJokeTxtList);

        // Clearing after every non-empty batch means a posted text is suppressed for one batch
        // only; because matching is by text, an identical comment from someone else in that batch
        // is skipped too.
        mMyBBSet.clear();
    }


    //过滤自己刚评论的内容。
    private List<BarrageBean> parseAndFilterBbs(List<CommentEntity> list) {
        // Returns null for an empty list; handleBarrageList only calls it with a non-empty one.
        if(list == null || list.size() == 0)
            return null;

        // 把弹幕加入到List集合中
        List<BarrageBean> mJokeTxtList = new ArrayList<>();
        for (CommentEntity entity :list) {
            if(isMyBarrage(entity.getComment(),mMyBBSet))
                continue;//过滤自己评论的内容
            mJokeTxtList.add(new BarrageBean(entity.getComment()));
        }
        return mJokeTxtList;
    }


    private void restartTimer(){
        stopTimer();
        // The first poll runs after 2000 ms and then every 15000 ms; a run is skipped while
        // mPresenter is null.
        mBarrageTimer=new Timer();
        mBarrageTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if(mPresenter == null)
                    return;

                mPresenter.barrageList(LiveDetailActivity.this, mBarrageParam);
            }
        },2000,REQUEST_INTERVAL*1000);//延迟2秒后每15秒请求一次
    }

    private void stopTimer(){
        if(mBarrageTimer != null){
            // A cancelled Timer cannot be scheduled again, so the field is nulled and restartTimer
            // creates a fresh one.
            mBarrageTimer.cancel();
            mBarrageTimer = null;
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Stopping here keeps the background timer from sending requests after the screen is
        // destroyed.
        stopTimer();
    }

    //////是否是我评论的弹幕。是：返回true，不是返回false
    public static boolean isMyBarrage(String content, Set<String> myBBsList){
        // Returns false for a null or empty set or empty content; otherwise it checks for an exact
        // string match.
        if(myBBsList == null || myBBsList.size() == 0 || TextUtils.isEmpty(content))
            return false;
        if(myBBsList.contains(content)){//已经存在，返回true，不上屏幕
            return true;
        }
        return false;
    }
}
