/*
 * Hosts the news tab: a channel pager with a sliding tab strip, a channel picker overlay, a bottom
 * audio control and popup activity dialogs. initWidget wires the adapter, pager and tab strip
 * together. initData then asks the presenter for channels and a normal popup, and the presenter
 * answers through handleChannelDatas and handlePopupRet. The adapter's channel list is the shared
 * state: the tab strip, the arrow decoration, the picker and goChannelByCid all read positions
 * from it, so every change to it is followed by notifyDataSetChanged and updateCountyTabArrow.
 * Event-bus subscribers react to theme config, privacy consent, profile edits and channel jump
 * requests.
 */
package com.telratec.mvp.ui.main.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.app.util.StatisticsUtil;
import com.telratec.di.component.main.DaggerTabNewsComponent;
import com.telratec.di.module.main.TabNewsModule;
import com.telratec.event.GoHomeEvent;
import com.telratec.event.UserInfoEditEvent;
import com.telratec.mvp.contract.main.TabNewsContract;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.main.InitBottomPlayerFragmentEvent;
import com.telratec.mvp.model.entity.main.PopupActivityEntity;
import com.telratec.mvp.model.entity.main.SystemConfigEntity;
import com.telratec.mvp.presenter.main.TabNewsPresenter;
import com.telratec.mvp.ui.MainActivity;
import com.telratec.mvp.ui.ai.ChatActivity;
import com.telratec.mvp.ui.main.adapter.TabPagerAdapter;
import com.telratec.mvp.ui.main.event.JumpHomeChannel;
import com.telratec.mvp.ui.main.widget.TabPickerView;
import com.telratec.mvp.ui.news.activity.DigitalActivity;
import com.telratec.mvp.ui.speak.fragment.PlaybackControlsFragment;
import com.telratec.mvp.ui.widget.dialog.ActionDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.UiUtils;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class TabNewsFragment extends HBaseFragment<TabNewsPresenter> implements TabNewsContract.View, ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Passed to the presenter as the popup type and compared in showActionDialog to pick a dialog,
     * so the two type values must stay distinct.
     */
    public static int ACTION_DIALOG_NORMAL_ACTION_TYPE = 2;//活动弹窗type
    public static int ACTION_DIALOG_NEW_USER_REGISTER_ACTION_TYPE = 1;//新用户注册type
    /**
     * Cast from mContext in initWidget; used to toggle the main navigation while the picker shows
     * and as the launch context for the chat screen.
     */
    private MainActivity activity;
    /**
     * Set once in initWidget from the is_area argument. It selects the area channel set for the
     * adapter, presenter, statistics and local channel storage, and turns off the jump to the 首页
     * channel.
     */
    private boolean isArea = false;
    @BindView(R.id.slidingTabContain)
    LinearLayout mSlidingTabContain;
    @BindView(R.id.tab_home_news_sliding)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.viewShapeGradient)
    View mViewShapeGradient;
    @BindView(R.id.pager_home_news)
    FixedViewPager mFixedViewPager;
    @BindView(R.id.view_tab_picker)
    TabPickerView mViewTabPicker;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.ivNumPaper)
    ImageView ivNumPaper;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ivTitle)
    ImageView ivTitle;
    @BindView(R.id.img_head_bg)
    ImageView imgHeadBg;
    @BindView(R.id.imgChatEnter)
    ImageView imgChatEnter;
    @BindView(R.id.imgChatEnterTop)
    ImageView imgChatEnterTop;
    @BindView(R.id.bottom_container)
    FrameLayout mBottomContainer;
    private TabPagerAdapter mViewPageAdapter;
    private PlaybackControlsFragment mPlayFragment;
    /**
     * Built lazily on the first initTabPicker call and reused after that.
     */
    private TabPickerView.TabPickerDataManager mTabPickerDataManager;
    private ActionDialog mNormalActionDialog;//普通弹窗活动
    private ActionDialog mNewUerRegisterActionDialog;//新用户弹窗活动
    /**
     * Only read and cleared in onHiddenChanged. While it is true, the next time the fragment
     * becomes visible it requests the new-user popup once.
     */
    private boolean isReqestNewUserRegisterDialog = false;//是否要重新请求新用户弹窗活动的标志,默认是false

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTabNewsComponent
                .builder()
                .appComponent(appComponent)
                .tabNewsModule(new TabNewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_news;
    }

    @Subscriber
    public void onEventBus(SystemConfigEntity entity) {
        if (entity.getIsImageGrayScale()) {
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
            ivTitle.setColorFilter(colorMatrixColorFilter);
            ivNumPaper.setColorFilter(colorMatrixColorFilter);
            mSlidingTabLayout.setIndicatorColor(Color.parseColor("#808080"));
            mSlidingTabLayout.setTextSelectColor(Color.parseColor("#FF999999"));
            mSlidingTabLayout.setTextUnselectColor(0xFFffffff);
            imgHeadBg.setColorFilter(colorMatrixColorFilter);
            imgChatEnterTop.setColorFilter(colorMatrixColorFilter);
            imgChatEnter.setColorFilter(colorMatrixColorFilter);
        } else if (entity.getIsRedBg()) {
            mSlidingTabLayout.setTextSelectColor(0xFFFFFF00);
            mSlidingTabLayout.setTextUnselectColor(0xFFffffff);
            mViewShapeGradient.setVisibility(View.GONE);
            ivNumPaper.setColorFilter(Color.parseColor("#ffffff"));
            ivArrowDown.setColorFilter(Color.parseColor("#ffffff"));
        }

    }

    @Subscriber
    public void agreePrivateInitBottomPlayerFragment(InitBottomPlayerFragmentEvent event) {
        initBottomVoicePlayerFragment();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The host must be MainActivity; any other host throws ClassCastException here.
        activity = (MainActivity) mContext;
        // MainActivity gives tab 0 no arguments; without them this is not the area list.
        isArea = getArguments() != null && getArguments().getBoolean("is_area", false);
        ivNumPaper.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivArrowDown.setOnClickListener(this);
        // isArea has to be set before this line because the adapter takes it at construction.
        mViewPageAdapter = new TabPagerAdapter(getChildFragmentManager(), isArea);
        mFixedViewPager.addOnPageChangeListener(this);
        mFixedViewPager.setAdapter(mViewPageAdapter);
        mSlidingTabLayout.setSmoothScrollingEnabled(true);
        // The tab strip reads its titles from the pager's adapter, so setAdapter must come before
        // setViewPager.
        mSlidingTabLayout.setViewPager(mFixedViewPager);
        // At this point the adapter usually has no channels yet, and the method then returns
        // early; handleChannelDatas calls it again once data arrives.
        updateCountyTabArrow();
        // Both header chat images open the same chat screen.
        imgChatEnterTop.setOnClickListener(v -> ChatActivity.launch(activity));
        findViewById(R.id.imgChatEnter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.launch(activity);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initBottomVoicePlayerFragment();
        mPresenter.getChannels(isArea, getLifecycleActivity());
        //获取弹窗活动对话框
        mPresenter.requestUserPopup(ACTION_DIALOG_NORMAL_ACTION_TYPE);
    }

    /**
     * 判断是否同意隐私协议
     */
    private void initBottomVoicePlayerFragment() {
        // Without recorded consent nothing is added; agreePrivateInitBottomPlayerFragment retries
        // when the consent event arrives.
        if (HPUtils.isAgreePrivateAgreement(getContext())) {
            showQuickControl(true);
        }
    }

    /**
     * 初始化底部语音播放
     *
     * @param show
     */
    protected void showQuickControl(boolean show) {
        // Adds the control on the first show and only toggles its visibility afterwards, so this
        // fragment puts at most one instance into bottom_container. commitAllowingStateLoss lets
        // this run even after state has been saved; the change can then be lost on restore.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (show) {
            if (mPlayFragment == null) {//创建新的Fragment
                mPlayFragment = PlaybackControlsFragment.initialize();
                transaction.add(R.id.bottom_container, mPlayFragment).commitAllowingStateLoss();
            } else {//已创建就直接显示
                transaction.show(mPlayFragment).commitAllowingStateLoss();
            }
        } else {
            if (mPlayFragment != null) {
                transaction.hide(mPlayFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void handleChannelDatas(List<ChannelEntity> entities) {
        // A null or empty result keeps the current tabs.
        if (entities == null || entities.isEmpty()) return;
        // Replaces the adapter's channels. The strip and picker positions come from this list from
        // now on.
        mViewPageAdapter.repalceDatas(entities);
        if (!isArea) {
            // For the non-area list, moves to the channel named 首页. There is no break, so if
            // several channels share that name the pager ends on the last one.
            for (ChannelEntity entity : entities) {
                if (entity.getName().equals("首页")) {
                    goChannelByCid(entity.getId());
                }
            }
        }
        // The strip is refreshed after the adapter changes, and the arrow after the strip, because
        // updateCountyTabArrow reads the strip's title views.
        mSlidingTabLayout.notifyDataSetChanged();
        updateCountyTabArrow();
        initTabPicker(entities);
    }

    /**
     * 只在 id = 1186256988791635968 的 Tab 显示箭头：选中时向下，未选中时向右。
     * 只更新 compoundDrawables，不改变文字布局。
     */
    private void updateCountyTabArrow() {
        // Only the tab whose channel id equals the hard-coded id gets a 10dp arrow on the right of
        // its title: the down arrow when it is the current page, otherwise the right arrow. Every
        // other title has its compound drawables cleared, which removes stale arrows after a
        // reorder.
        if (mSlidingTabLayout == null) return;
        if (mViewPageAdapter == null) return;
        final List<ChannelEntity> channels = mViewPageAdapter.getChannels();
        if (channels == null || channels.isEmpty()) return;

        // A missing pager gives -1, so no tab counts as selected.
        final int currentIndex = (mFixedViewPager != null) ? mFixedViewPager.getCurrentItem() : -1;
        final int tabCount = mSlidingTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            final android.widget.TextView titleView = mSlidingTabLayout.getTitleView(i);
            if (titleView == null) continue;
            // Tabs beyond the channel list get no channel and therefore no arrow.
            final ChannelEntity ce = (i >= 0 && i < channels.size()) ? channels.get(i) : null;
            boolean isTarget = ce != null && "1186256988791635968".equals(ce.getId());
            if (isTarget) {
                // 根据选中状态切换下/右箭头，统一 10dp 尺寸
                final boolean isSelected = (i == currentIndex);
                final int arrowRes = isSelected ? com.telratec.R.drawable.ic_triangle_down_nopadding : com.telratec.R.drawable.ic_triangle_right_nopadding;
                Drawable base = androidx.appcompat.content.res.AppCompatResources.getDrawable(mContext, arrowRes);
                if (base != null) {
                    // setCompoundDrawables uses the bounds as given, so they must be set here. For
                    // example, on a screen with density 3.0 the size comes to about 30 px square.
                    final int size = UiUtils.dip2px(mContext, 10f);
                    base.setBounds(0, 0, size, size);
                }
                // If the drawable could not be loaded, base is null and the title simply shows no
                // arrow.
                titleView.setCompoundDrawables(null, null, base, null);
                titleView.setCompoundDrawablePadding(UiUtils.dip2px(mContext, 2f));
            } else {
                // 非目标 Tab 不显示箭头
                titleView.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Leaving a page stops every playing video before the new channel shows.
        GSYVideoManager.releaseAllVideos();
        // Reports the new page's title to statistics, together with whether this is the area list.
        StatisticsUtil.getInstance().switchChannel(mFixedViewPager.getAdapter().getPageTitle(position).toString(), isArea);
        // Refreshes the arrow so the tracked tab switches between down and right.
        updateCountyTabArrow();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void initTabPicker(List<ChannelEntity> entities) {
        // Picker listeners are set again on every channel load, but the data manager is the one
        // cached by initTabPickerManager.
        mViewTabPicker.setTabPickerManager(initTabPickerManager(entities));
        mViewTabPicker.setOnTabPickingListener(new TabPickerView.OnTabPickingListener() {
            // Set when the user drags a channel in the picker. onRestore writes back only when it
            // is true, so closing the picker without a move leaves the adapter and the stored
            // order unchanged.
            private boolean isChangeIndex = false;

            @Override
            public void onSelected(int position) {
                // Uses the picker's position directly as the pager index, which only holds while
                // both use the same list order.
                mFixedViewPager.setCurrentItem(position);
            }

            @Override
            public void onMove(int from, int to) {
                isChangeIndex = true;
            }

            @Override
            public void onRestore(List<ChannelEntity> entities) {
                if (isChangeIndex) {
                    // Applies the new order, refreshes the strip and the arrow, then stores the
                    // order under the area or non-area set.
                    mViewPageAdapter.repalceDatas(entities);
                    mSlidingTabLayout.notifyDataSetChanged();
                    updateCountyTabArrow();
                    isChangeIndex = false;
                    HPUtils.setLocalChannels(getContext(), entities, isArea);
                }
            }
        });
        mViewTabPicker.setOnShowAnimation(new TabPickerView.Action1<ViewPropertyAnimator>() {
            @Override
            public void call(ViewPropertyAnimator param) {
                // The arrow button is disabled during the 380 ms turn, so the picker cannot be
                // triggered again mid-animation.
                TabNewsFragment.this.ivArrowDown.setEnabled(false);
                activity.showOrHideNav(false);
                // Turns to 225 degrees, then snaps to 45 at the end. Since 225 and 45 differ by
                // 180, the arrow looks the same after the snap, and the next hide animation starts
                // from 45.
                TabNewsFragment.this.ivArrowDown.animate().rotation(45f + 180f).setDuration(380).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        TabNewsFragment.this.ivArrowDown.setRotation(45f);
                        TabNewsFragment.this.ivArrowDown.setEnabled(true);
                    }
                }).start();
            }
        });
        mViewTabPicker.setOnHideAnimator(new TabPickerView.Action1<ViewPropertyAnimator>() {
            @Override
            public void call(ViewPropertyAnimator param) {
                TabNewsFragment.this.ivArrowDown.setEnabled(false);
                activity.showOrHideNav(true);
                // Targets -180 degrees, which looks the same as 0; the end listener then resets
                // the rotation to exactly 0 and re-enables the button.
                TabNewsFragment.this.ivArrowDown.animate().rotation(0f - 180f).setDuration(380).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        TabNewsFragment.this.ivArrowDown.setRotation(0);
                        TabNewsFragment.this.ivArrowDown.setEnabled(true);
                    }
                });
            }
        });
    }

    public TabPickerView.TabPickerDataManager initTabPickerManager(List<ChannelEntity> channelEntities) {
        // Built only on the first call. Later calls return the same manager, whose
        // setupActiveDataSet keeps returning the list passed on that first call.
        if (mTabPickerDataManager == null) {
            mTabPickerDataManager = new TabPickerView.TabPickerDataManager() {
                @Override
                public List<ChannelEntity> setupActiveDataSet() {
                    return channelEntities;
                }
            };
        }
        return mTabPickerDataManager;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivNumPaper:
                DigitalActivity.laucher(mContext);
                break;
            case R.id.tvSearch:
                PageSkip.startActivity(mContext, "/search/FindSearchActivity");
                break;
            case R.id.iv_arrow_down:
                // Passes the strip's current tab index to the picker when opening it.
                mViewTabPicker.show(mSlidingTabLayout.getCurrentTab());
                break;
        }
    }


    /**
     * 显示活动弹窗
     */
    private void showActionDialog(int dialogType, PopupActivityEntity popupActivityEntity) {
        // Each popup type keeps its own dialog, created on first use and reused after that. A null
        // entity leaves the dialog's previous entity in place, and any other type value is
        // ignored.
        if (dialogType == ACTION_DIALOG_NORMAL_ACTION_TYPE) {//普通活动弹窗
            if (mNormalActionDialog == null) {
                mNormalActionDialog = new ActionDialog(getContext());
            }
            if (popupActivityEntity != null) {
                mNormalActionDialog.setPopupActivityEntity(popupActivityEntity);
            }
            // A fresh click listener is attached on every show.
            mNormalActionDialog.setOnContentClick(new NormalActionDialogContentClick());
            mNormalActionDialog.show();
        } else if (dialogType == ACTION_DIALOG_NEW_USER_REGISTER_ACTION_TYPE) {//新用户注册弹窗
            if (mNewUerRegisterActionDialog == null) {
                mNewUerRegisterActionDialog = new ActionDialog(getContext());
            }
            if (popupActivityEntity != null) {
                mNewUerRegisterActionDialog.setPopupActivityEntity(popupActivityEntity);
            }
            mNewUerRegisterActionDialog.setOnContentClick(new NewUserRegisterActionDialogContentClick());
            mNewUerRegisterActionDialog.show();
        }

    }

    /**
     * 首页普通活动弹窗内容点击监听
     */
    class NormalActionDialogContentClick implements ActionDialog.OnContentClick {

        @Override
        public void onContentClick(PopupActivityEntity entity) {
            // The popup action runs only for a logged-in user; in either case the dialog is
            // dismissed if it is showing.
            if (HPUtils.isLogin(getContext())) {
                NewsSkipUtils.skipPopupAction(getContext(), entity);
            }
            if (mNormalActionDialog.isShowing()) {
                mNormalActionDialog.dismiss();
            }
        }
    }

    /**
     * 新用户注册弹窗内容点击监听
     */
    class NewUserRegisterActionDialogContentClick implements ActionDialog.OnContentClick {

        @Override
        public void onContentClick(PopupActivityEntity entity) {
            if (HPUtils.isLogin(getContext())) {
                NewsSkipUtils.skipPopupAction(getContext(), entity);
            }
            if (mNewUerRegisterActionDialog.isShowing()) {
                mNewUerRegisterActionDialog.dismiss();
            }
        }
    }

    @Override
    public void handlePopupRet(PopupActivityEntity popupActivityEntity, int dialogType) {
        // No popup data means no dialog.
        if (popupActivityEntity == null) {
            return;
        }
        showActionDialog(dialogType, popupActivityEntity);
    }

    //event bus 回调-------------------------------------------

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(UserInfoEditEvent userInfoEditEvent) {
        // After a profile edit, both popup types are requested again; the answers arrive through
        // handlePopupRet.
        if (userInfoEditEvent != null && userInfoEditEvent.isEidt()) {
            //获取普通活动
            mPresenter.requestUserPopup(ACTION_DIALOG_NORMAL_ACTION_TYPE);
            //获取新用户注册弹窗
            mPresenter.requestUserPopup(ACTION_DIALOG_NEW_USER_REGISTER_ACTION_TYPE);

        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(GoHomeEvent goHomeEvent) {
        // Moves the pager to position 1, whichever channel sits there.
        mFixedViewPager.setCurrentItem(1);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(JumpHomeChannel channel) {
        // An id that matches no channel leaves the page unchanged.
        goChannelByCid(channel.getChannelId());
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Popup requests are made only while the fragment is visible.
        if (hidden) {
            //如果当前fragment已隐藏，则不进行请求操作
            return;
        } else {
            if (isReqestNewUserRegisterDialog) {//需要重新请求时，显示后再获取
                //获取新用户注册弹窗
                mPresenter.requestUserPopup(ACTION_DIALOG_NEW_USER_REGISTER_ACTION_TYPE);
                isReqestNewUserRegisterDialog = false;
            }

        }
    }

    /**
     * Scans the adapter's channels for the id and moves the pager there. No match leaves the page
     * unchanged, duplicate ids leave the pager on the last match, and a null cid never matches
     * because equals is called on each channel's id.
     */
    private void goChannelByCid(String cid) {
        if (mViewPageAdapter != null && mViewPageAdapter.getChannels() != null) {
            for (int i = 0; i < mViewPageAdapter.getChannels().size(); i++) {
                if (mViewPageAdapter.getChannels().get(i).getId().equals(cid)) {
                    mFixedViewPager.setCurrentItem(i);
                }
            }
        }
    }
}
