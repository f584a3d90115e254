/*
 * Shows one government account: a collapsing header with its logo, name, subscriber count and
 * introduction, with a paged list of its news below. The account id, plus an OnEventOrderPosition
 * when the screen is opened from the account grid, comes in through the launch bundle. initData,
 * pull-to-refresh and load-more all call getGovernDetail with that id and the current page, and
 * handleGovernDetail fills the header on refresh and then replaces or appends the news. The
 * subscribe icon asks the presenter to toggle the subscription; on success handleOrderGovern flips
 * isOrder, redraws the icon and posts the event back so the grid can update its cell.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.telratec.R;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.news.DaggerGovernDetailComponent;
import com.telratec.di.module.news.GovernDetailModule;
import com.telratec.mvp.contract.news.GovernDetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GoverItemNews;
import com.telratec.mvp.model.entity.main.GovernmentNumber;
import com.telratec.mvp.model.entity.news.GovernmentDetailEntity;
import com.telratec.mvp.model.entity.news.OnEventOrderPosition;
import com.telratec.mvp.presenter.news.GovernDetailPresenter;
import com.telratec.mvp.ui.main.adapter.GoverAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 政务号详情界面
 */
public class GovernDetailActivity extends HBaseRecyclerViewActivity<GovernDetailPresenter> implements GovernDetailContract.View {
    private GoverAdapter mAdapter;

    @BindView(R.id.app_bar)
    AppBarLayout appbarUserHomePage;
    @BindView(R.id.tv_toolbarTitle)
    TextView tv_title;
    @BindView(R.id.iv_governmentDetailBack)
    ImageView iv_back;
    @BindView(R.id.iv_governmentOrder)
    ImageView  iv_order;
    @BindView(R.id.tv_governmentSubNum)
    TextView tv_governmentSubNum;
    @BindView(R.id.tv_governmentIntroduction)
    TextView tv_governmentIntroduction;
    @BindView(R.id.iv_governmentDetailLogo)
    ImageView iv_governmentDetailLogo;
    @BindView(R.id.iv_governmentDetailBackMessage)
    ImageView iv_message;
    /**
     * Created in initWidget and registered on the app bar, where it stays for the activity's
     * lifetime.
     */
    private TabLayoutOffsetChangeListener mOffsetChangerListener;
    private String governmentId;
    /**
     * Subscription state shown by iv_order; it is set from the header data and flipped after each
     * successful toggle.
     */
    private boolean isOrder;
    /**
     * Present only when the caller passed one; after a toggle it is updated and posted back.
     */
    private OnEventOrderPosition eventOrderPosition;


    /**
     * Launches without a grid position, so no event is posted back after a subscription change.
     */
    public static void launcher(Context context, String governmentId) {
        launcher(context,governmentId,null);
    }

    public static void launcher(Context context, String governmentId,OnEventOrderPosition eventOrderPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("governmentId", governmentId);
        if(eventOrderPosition !=null){
            // Left out when null, so the receiving activity reads null from getSerializableExtra.
            bundle.putSerializable("OnEventOrderPosition", eventOrderPosition);
        }
        PageSkip.startActivity(context, "/news/governDetail", bundle);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // Extras are read from the launch intent, and only when the base class passes a non-null
        // bundle; otherwise governmentId stays null.
        if (bundle != null) {
            governmentId = getIntent().getStringExtra("governmentId");
            eventOrderPosition = (OnEventOrderPosition) getIntent().getSerializableExtra("OnEventOrderPosition");
        }
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        mOffsetChangerListener = new TabLayoutOffsetChangeListener();
        appbarUserHomePage.addOnOffsetChangedListener(mOffsetChangerListener);

        TextView head = new TextView(this);
        // A screen-wide, 5dp-high gray strip added as the list header to separate the news from
        // the app bar.
        head.setWidth(UiUtils.getScreenWidth(this));
        head.setHeight(UiUtils.dip2px(this, 5.0F));
        int grayColor = Color.parseColor("#f7f7f7");
        head.setBackgroundColor(grayColor);
        mAdapter.addHeaderView(head);
        setRecylerMode(RecyclerMode.BOTTOM);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // First page request; the reply arrives in handleGovernDetail.
        mPresenter.getGovernDetail(governmentId,mPage);
    }

    @OnClick({R.id.iv_governmentDetailBack,R.id.iv_governmentOrder,R.id.iv_governmentDetailBackMessage})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_governmentDetailBack:
                this.finish();
                break;
            case R.id.iv_governmentOrder:
                // Sends the id with the current state; the reply arrives in handleOrderGovern.
                mPresenter.orderGovern(governmentId,isOrder);
                break;
            case R.id.iv_governmentDetailBackMessage:
                PeopleSentimentActivity.launcher(this,governmentId);
                break;
            default:
                break;
        }

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_scrolling;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGovernDetailComponent.builder()
                .appComponent(appComponent)
                .governDetailModule(new GovernDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return mAdapter = new GoverAdapter();
    }
    /**
     * The one place where isOrder changes, so the field and the icon always match.
     */
    private void setOrder(boolean order){
        this.isOrder = order;
        if(isOrder){
            iv_order.setImageResource(R.mipmap.icon_has_order);
        }else{
            iv_order.setImageResource(R.mipmap.icon_unorder);
        }

    }

    @Override
    public void handleOrderGovern(BaseResult orderStatus, boolean order) {
        if (orderStatus != null && orderStatus.isSuccess()) {
            // Flips the stored state instead of using the order argument. Example: isOrder is
            // false and the reply succeeds, so isOrder becomes true and the subscribed icon
            // appears.
            setOrder(!isOrder);
            // The grid's subscriber receives this, and that cell is redrawn when the grid resumes.
            if(eventOrderPosition !=null){
                eventOrderPosition.setHasOrder(isOrder);
                EventBus.getDefault().post(eventOrderPosition);
            }
            if(!TextUtils.isEmpty(orderStatus.getMessage())){
                FontSongToast.showShort(orderStatus.getMessage());
            }
        }else{
            // A failure always shows a toast, falling back to a fixed text when the reply or its
            // message is missing.
            if(orderStatus!=null && !TextUtils.isEmpty(orderStatus.getMessage())){
                FontSongToast.showShort(orderStatus.getMessage());
            }else {
                FontSongToast.showShort("操作失败");
            }
        }

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Hands the tapped news item to the shared news navigation helper.
        NewsSkipUtils.skipToNewsPage(this,mAdapter.getItem(position));
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // super runs first so the base class can update its refresh and page state before mPage is
        // sent.
        mPresenter.getGovernDetail(governmentId,mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        mPresenter.getGovernDetail(governmentId,mPage);
    }

    @Override
    public void handleGovernDetail(BaseResult<GovernmentDetailEntity> baseResult) {
        if (baseResult != null && baseResult.isSuccess()) {
            GovernmentDetailEntity data = baseResult.getData();
            if(data !=null && data.getGaInfo() !=null){
                bindTopUiData(data.getGaInfo());
            }
            // A null data body is treated like an empty list.
            List<GoverItemNews> list = data != null ? data.getGaNewsList() : null;
            if (list == null || list.size() == 0) {
                // An empty page on load-more tells the user there is no more data; on refresh
                // nothing is shown and the existing list is left as it was.
                if (!isRefresh) {
                    FontSongToast.showShort(R.string.no_more_data);
                }
                return;
            }
            // Refresh replaces the list; load-more appends the new page after it.
            if (isRefresh) {
                mAdapter.replaceData(list);
            } else {
                mAdapter.addData(list);
            }

        }
    }

    private void bindTopUiData(GovernmentNumber governmentNumber){
        // Header fields are bound only on refresh, so load-more pages do not redraw the header.
        if(governmentNumber !=null && isRefresh){

            String subNum = "";
            String description = "";
            String image = "";
            String title = "";
            // Empty fields fall back: the introduction becomes empty and is hidden, the image
            // becomes an empty string with the default logo as placeholder, and a missing
            // subscriber count shows 0.
            if(!TextUtils.isEmpty(governmentNumber.getDescription())){
                description = "简介："+governmentNumber.getDescription();
            }else{
                description = "";
            }
            if(!TextUtils.isEmpty(governmentNumber.getImage())){
                image = governmentNumber.getImage();
            }else{
                image = "";
            }
            boolean isOrder = governmentNumber.isOrder();

            if(!TextUtils.isEmpty(governmentNumber.getName())){
                title = governmentNumber.getName();
            }else{
                title = "";
            }

            if(!TextUtils.isEmpty(governmentNumber.getSubNum())){
                subNum = governmentNumber.getSubNum();
            }else{
                subNum = "0";
            }
            tv_title.setText(title);
            tv_governmentSubNum.setVisibility(View.VISIBLE);
            tv_governmentSubNum.setText(subNum+"人订阅");

            // INVISIBLE keeps the introduction's space in the header.
            if(!TextUtils.isEmpty(description)){
                tv_governmentIntroduction.setVisibility(View.VISIBLE);
                tv_governmentIntroduction.setText(description);
            }else{
                tv_governmentIntroduction.setVisibility(View.INVISIBLE);
            }

            ImageLoader.with(this)
                    .load(image)
                    .placeHolder(R.mipmap.icon_government_defult)
                    .asCircle()
                    .into(iv_governmentDetailLogo);

            // Syncs isOrder and the icon with the server's value on each refresh.
            setOrder(isOrder);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator the current request started, chosen by the base class's
        // isRefresh flag.
        if(isRefresh){
            mRefreshLayout.finishRefresh();
        }else{
            mRefreshLayout.finishLoadMore();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 监听AppBarLayout滑动
     * 根据偏移位置切换标题颜色以及返回、消息按钮的图标
     */
    private class TabLayoutOffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {
        /**
         * True while the title is drawn black, meaning the bar is within MAX_DISTANCE of fully
         * collapsed; it stops the color from being set again on every callback.
         */
        boolean isShow = false;
        /**
         * Total scroll range, read on the first callback; -1 means it has not been read yet.
         */
        int mScrollRange = -1;
        /**
         * Threshold in dp, converted to pixels at each comparison.
         */
        int MAX_DISTANCE = 60;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (mScrollRange == -1) {
                mScrollRange = appBarLayout.getTotalScrollRange();
            }
            // verticalOffset runs from 0 when expanded down to minus the total range when
            // collapsed, so the sum is the distance left to collapse. Example: with a range of
            // 600px and 60dp equal to 180px at density 3, an offset of -450 leaves 150, which is
            // within 180, so the title turns black.
            if (mScrollRange + verticalOffset <= DensityUtil.dp2px(MAX_DISTANCE)) {
                if (!isShow) {
                    tv_title.setTextColor(getResources().getColor(R.color.black));
                    isShow = true;
                }
            } else {
                if (isShow) {
                    tv_title.setTextColor(getResources().getColor(R.color.white));
                    isShow = false;
                }
            }
            // The icons are set on every callback, unlike the title color, which changes only when
            // the state switches.
            if(isShow){
                iv_back.setImageResource(R.mipmap.new_detail_top_back);
                iv_message.setImageResource(R.mipmap.icon_government_message_black);
            }else{
                iv_back.setImageResource(R.mipmap.new_detail_circle_back);
                iv_message.setImageResource(R.mipmap.icon_government_message);
            }
        }

        public void resetRange() {
            mScrollRange = -1;
        }
    }

}
