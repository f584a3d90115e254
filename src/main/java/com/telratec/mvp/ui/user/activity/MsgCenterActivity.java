/*
 * Shows a message center with two tabs, one for each page type, held in a ViewPager and mirrored
 * by a sliding tab strip. openSelfWithSelectPage puts the wanted page type into the bundle,
 * initBundle checks it, and initData builds the pager and selects the matching tab. The status bar
 * is styled with ImmersionBar, with a view in the layout as its backdrop.
 */
package com.telratec.mvp.ui.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.mvp.ui.user.adapter.MsgCenterPagerAdapter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

public class MsgCenterActivity extends HBaseActivity {


    @BindView(R.id.fixedViewPager)
    ViewPager fixedViewPager;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;

    public static final int PAGE_TYPE_PUSH_MESSAGE = 0;
    public static final int PAGE_TYPE_PUSH_MINE_COMMENT = 1;
    private static final String BUNDLE_KEY_PAGE_TYPE = "pageType";

    MsgCenterPagerAdapter myPagerAdapter;


    /**
     * Stays on the message tab when there is no bundle or the bundle holds an unknown value.
     */
    private int mPageType = PAGE_TYPE_PUSH_MESSAGE;

    public static void openSelfWithSelectPage(Context context, int pageType) {
        Bundle bundle = new Bundle();
        // Written under the literal key that initBundle reads back.
        bundle.putInt("BUNDLE_KEY_PAGE_TYPE", pageType);
        PageSkip.startActivity(context, "/user/msgCenterActivity", bundle);


    }

    @Override
    protected boolean initBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            int tempType = bundle.getInt("BUNDLE_KEY_PAGE_TYPE", PAGE_TYPE_PUSH_MESSAGE);
            // Only 0 and 1 are accepted. Any other value, for example 7, falls back to the message
            // tab.
            if (tempType == PAGE_TYPE_PUSH_MESSAGE || tempType == PAGE_TYPE_PUSH_MINE_COMMENT) {
                mPageType = tempType;
            } else {
                mPageType = PAGE_TYPE_PUSH_MESSAGE;
            }
        }
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(@Nullable Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.white)
                .fullScreen(true)
                .addTag("PicAndColor")
                .init();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        myPagerAdapter = new MsgCenterPagerAdapter(this, getSupportFragmentManager());
        fixedViewPager.setAdapter(myPagerAdapter);
        // Type 0 selects page 0 and type 1 selects page 1. The adapter is set first so that the
        // page exists, and the tab strip is bound to the pager afterwards.
        fixedViewPager.setCurrentItem(mPageType == PAGE_TYPE_PUSH_MESSAGE ? 0 : 1);
        slidingTabLayout.setSmoothScrollingEnabled(true);
        slidingTabLayout.setViewPager(fixedViewPager);
        slidingTabLayout.setIndicatorWidthEqualTitle(false);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_msg_center;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @OnClick({R.id.ivBack})
    public void onLeftBackClick(View view) {
        scrollToFinishActivity();
    }
}
