/*
 * Presents a four-column grid of share targets and shares the passed SimpleNews to the one tapped,
 * through ShareUtil. The launch bundle supplies the news item and a flag. initData builds the
 * grid, and onItemClick starts the share; when the flag is on and the user is logged in, it also
 * asks the presenter to add score type 2, whose reply reaches handleAddScoreResult. A successful
 * share, the close button, or any touch left to the activity closes it with a custom transition.
 * onActivityResult forwards results to UMShareAPI.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.app.util.ShareUtil;
import com.telratec.di.component.score.DaggerShareScoreComponent;
import com.telratec.di.module.score.ShareScoreModule;
import com.telratec.mvp.contract.score.ShareScoreContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.ShareBoardEntity;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.presenter.score.ShareScorePresenter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享
 */
@Route(path = "/news/shareActivity")
public class ShareUtilActivity extends HBaseActivity<ShareScorePresenter> implements BaseQuickAdapter.OnItemClickListener, ShareScoreContract.View {

    SimpleNews mSimpleNews;

    BaseQuickAdapter mAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * Also true when the launch bundle lacks the key, as initBundle passes true as the default.
     */
    private boolean mIsAppraiseScore=true;//是否把分享作为评分操作 默认是

    public static void launcher(Context context,SimpleNews mSimpleNews,boolean isAppraiseScore){
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_SIMPLENEWS", mSimpleNews);
        bundle.putBoolean("isAppraiseScore",isAppraiseScore);
        PageSkip.startActivity(context, "/news/shareActivity",bundle);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShareScoreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .shareScoreModule(new ShareScoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_share;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            mSimpleNews = bundle.getParcelable("BUNDLE_KEY_SIMPLENEWS");
            mIsAppraiseScore = bundle.getBoolean("isAppraiseScore",true);
        }
        return super.initBundle(bundle);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mAdapter=new ShareAdapter(createDatas());
        // Four spans lay the four share entries out in a single row.
        RecyclerView.LayoutManager layoutManager=new GridLayoutManager(this,4);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter.setOnItemClickListener(this);
    }

    /**
     * List order is grid order; each entry carries a label, an icon and the SHARE_MEDIA constant
     * that onItemClick passes to ShareUtil.
     */
    private List<ShareBoardEntity> createDatas(){
        List<ShareBoardEntity> data=new ArrayList<>();
        ShareBoardEntity wxBoardEntity=new ShareBoardEntity(getString(R.string.share_type_weixin), R.mipmap.icon_wechat, SHARE_MEDIA.WEIXIN);
        ShareBoardEntity wxCircleBoardEntity=new ShareBoardEntity(getString(R.string.share_type_circle),R.mipmap.icon_wxcircle,SHARE_MEDIA.WEIXIN_CIRCLE);
        ShareBoardEntity sinaBoardEntity=new ShareBoardEntity(getString(R.string.share_type_weibo),R.mipmap.icon_sina,SHARE_MEDIA.SINA);
        ShareBoardEntity qqBoardEntity=new ShareBoardEntity(getString(R.string.share_type_qq),R.mipmap.icon_qq,SHARE_MEDIA.QQ);
        data.add(wxBoardEntity);
        data.add(wxCircleBoardEntity);
        data.add(sinaBoardEntity);
        data.add(qqBoardEntity);
        return data;
    }


    /**
     * An activity receives only touches that no child view consumed, so a touch on empty space
     * closes the screen, while the grid and the close button handle their own.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        closeActivity();//点击空白处关闭分享
        return super.onTouchEvent(event);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With no news item there is nothing to share; the method toasts and returns before any
        // score request.
        if(mSimpleNews==null){
            FontSongToast.showShort("新闻对象为空，无法分享");
            return;
        }
        // The cast holds because this adapter is built only from ShareBoardEntity items.
        ShareUtil.getInstance(ShareUtilActivity.this,mCallBack).share2PlatformDirect(mSimpleNews,((ShareBoardEntity)adapter.getItem(position)).getShare_media());
        // Points are requested as soon as the share is started, independent of whether
        // shareSuccess or shareCancel follows.
        if(mIsAppraiseScore&&HPUtils.isLogin(this,false)) {
            // 2：分享积分类型
            ScoreAddParam param = new ScoreAddParam(this, 2);
            param.setNewsId(mSimpleNews.getId());
            mPresenter.tigger(this, param);
        }
    }

    /**
     * Success closes the screen; cancel only shows a toast and leaves the grid open for another
     * choice; the board callbacks do nothing.
     */
    private ShareUtil.IShareCallBack mCallBack = new ShareUtil.IShareCallBack() {
        @Override
        public void shareSuccess(SHARE_MEDIA shareMedia) {
            FontSongToast.showShort(R.string.share_succ);
            closeActivity();
        }

        @Override
        public void shareCancel(SHARE_MEDIA shareMedia) {
            FontSongToast.showShort(R.string.share_cancel);
        }

        @Override
        public void onBroadOpen() {

        }

        @Override
        public void onBroadDismiss() {

        }
    };

    @Override
    public void handleAddScoreResult(BaseResult baseResult,int scoreType) {
        // Only a successful type-2 reply shows a toast, preferring the server message and using
        // tips_score_add_share when that message is empty.
        if(scoreType==2&&baseResult.isSuccess()){
            FontSongToast.showShort(TextUtils.isEmpty(baseResult.getMessage())?getString(R.string.tips_score_add_share):baseResult.getMessage());
        }
    }

    @OnClick(R.id.ivClose)
    public void onCloseClick(View view){
        closeActivity();
    }

    /**
     * overridePendingTransition is called right after finish so the exit uses these animations
     * instead of the default.
     */
    private void closeActivity(){
        finish();
        overridePendingTransition(R.anim.transout,R.anim.transin);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to UMShareAPI so it can process replies from activities
        // started during a share.
        UMShareAPI.get(ShareUtilActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Binds only the icon image of each row; the entry's label is not shown.
     */
    class ShareAdapter extends BaseQuickAdapter<ShareBoardEntity, BaseViewHolder> {

        public ShareAdapter(List<ShareBoardEntity> data) {
            super(R.layout.recycer_item_share, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShareBoardEntity item) {
            ((ImageView) helper.getView(R.id.icon)).setImageResource(item.getIconResId());
        }
    }
}
