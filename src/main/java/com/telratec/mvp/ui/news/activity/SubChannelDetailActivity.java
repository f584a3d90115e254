/*
 * Hosts one SubChannleFragment for the channel of the news item passed through luncher, under a
 * title bar with the item's title, a back button and a share button. initBundle turns the item's
 * cid into a ChannelEntity. initData adds the fragment once and builds the score presenter.
 * Sharing sends score events through that presenter, whose results return to handleAddScoreResult.
 * Most other view callbacks do nothing.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.PageSkip;
import com.telratec.mvp.contract.news.DetailBarContract;
import com.telratec.mvp.model.data.news.DetailBarModel;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.presenter.news.DetailBarPresenter;
import com.telratec.mvp.ui.news.fragment.SubChannleFragment;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.SharePopupWindow;
import com.dravator.xinhuasdk.base.HBaseApplication;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.HToast;

public class SubChannelDetailActivity extends HBaseTitleActivity implements DetailBarContract.View {

    private static final String BUNDLE_KEY_SIMPLENEWS = "BUNDLE_KEY_SIMPLENEWS";
    private ChannelEntity mChannelEntity;
    private SimpleNews mSimpleNews;


    /**
     * The parcel key must match the one initBundle reads.
     */
    public static void luncher(Context context, SimpleNews simpleNews) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_KEY_SIMPLENEWS, simpleNews);
        PageSkip.startActivity(context, "/news/SubChannelDetailActivity", bundle);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // With no bundle it returns false; with a bundle but no news item, mChannelEntity stays
        // null and the fragment receives that null.
        if (bundle != null) {
            mSimpleNews = bundle.getParcelable(BUNDLE_KEY_SIMPLENEWS);
            if (mSimpleNews != null) {
                mChannelEntity = new ChannelEntity();
                mChannelEntity.setId(mSimpleNews.getCid());
            }
            return super.initBundle(bundle);
        } else {
            return false;
        }
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initTitle();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Looking the fragment up by its class-name tag first stops a recreated activity whose
        // fragment was restored from adding a second copy.
        mFragment = findFragment(SubChannleFragment.class.getName());
        if (mFragment == null) {
            addFragment(R.id.rlDetailSubChannel, SubChannleFragment.newInstance(mChannelEntity, false, false), SubChannleFragment.class.getName());
        }
        initScoreP();
    }

    private void initScoreP() {
        HBaseApplication application = HJApp.getInstance();
        // setupActivityComponent injects nothing, so the presenter is built here from the
        // application's component; the share callback casts mPresenter to DetailBarPresenter and
        // needs this to have run.
        mPresenter = new DetailBarPresenter(new DetailBarModel(
                application.getAppComponent().repositoryManager(),
                application.getAppComponent().gson(), application),
                this,
                application.getAppComponent().rxErrorHandler(),
                application,
                application.getAppComponent().appManager()
        );
    }

    private void initTitle() {
        // Falls back to an empty title when no news item arrived.
        mTitleBar.setTitle(mSimpleNews != null ? mSimpleNews.getTitle() : "");
        mTitleBar.setTitleColor(ContextCompat.getColor(this, R.color.black));
        mTitleBar.setLeftBtnOnlyImage(R.mipmap.new_detail_top_back);
        mTitleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageSkip.finishActivity(SubChannelDetailActivity.this);
            }
        });
        mTitleBar.setRightBtnOnlyImage(R.mipmap.share_bottom);

        mTitleBar.setRightBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mSimpleNews is read at click time, so a null item reaches showShareBoard and is
                // refused there with a toast.
                showShareBoard(SubChannelDetailActivity.this, mSimpleNews);
            }
        });
    }

    private void showShareBoard(Context mContext, SimpleNews simpleNews) {
        if (simpleNews == null) {
            HToast.showShort(R.string.null_news_cannot_share);
            return;
        }

        SharePopupWindow sharePopupWindow = new SharePopupWindow(this,false,true,null);
        // The callback forwards score events to the presenter with the outer mContext and true,
        // whatever context and flag it receives; refreshPage does nothing.
        sharePopupWindow.initAndShow(simpleNews, new SharePopupWindow.SharePopupWindowCallBack() {
            @Override
            public void refreshPage() {
            }

            @Override
            public void tigger(Context context, ScoreAddParam scoreAddParam, boolean isRefreshDayCount) {
                ((DetailBarPresenter) mPresenter).tigger(mContext,scoreAddParam,true);
            }
        });
    }


    /**
     * *******************************
     * 积分事件
     * *******************************
     */
    @Override
    public void handleAddScoreResult(BaseResult baseResult, int type) {
        // Only results of type 2 or 3 toast the server message, and only when it is non-empty.
        if (type == 2 || type == 3) {
            if(!TextUtils.isEmpty(baseResult.getMessage()))
                FontSongToast.showShort(baseResult.getMessage());
        }
    }


    /**
     * ************************************* override method *************************************
     */

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sub_channel;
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void handleAddLike(boolean isRefresh) {
        //此类界面不做刷新处理
    }

    @Override
    public void handleCommentRet(CommentEntity commentEntity, boolean isReplay) {
        //此类界面不做刷新处理
    }
}
