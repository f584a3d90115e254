/*
 * Shows regional news channels as a horizontal RecyclerView tab strip above a FixedViewPager of
 * channel pages. Dagger injects a TabNewsPresenter, initData asks it for the channels, and
 * handleChannelDatas fills both adapters with the same list, so a tab index equals its page index.
 * Tab taps and pager swipes both go through setCurrentTab, which marks the tab selected and
 * scrolls it toward the middle of the strip. The remaining view callbacks do nothing.
 */
package com.telratec.mvp.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.telratec.R;
import com.telratec.di.component.main.DaggerTabNewsComponent;
import com.telratec.di.module.main.TabNewsModule;
import com.telratec.mvp.contract.main.TabNewsContract;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.main.PopupActivityEntity;
import com.telratec.mvp.presenter.main.TabNewsPresenter;
import com.telratec.mvp.ui.main.adapter.AreaTabAdapter;
import com.telratec.mvp.ui.main.adapter.TabPagerAdapter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

import java.util.List;

/**
 * 地市新闻
 *
 */

public class TabAreaNewsFmg extends HBaseFragment<TabNewsPresenter> implements TabNewsContract.View {

    @BindView(R.id.rv_area_tabs)
    RecyclerView rvAreaTabs;
    @BindView(R.id.pager_area_news)
    FixedViewPager viewPager;
    /**
     * Created in initWidget; setCurrentTab checks it for null so calls made before then are
     * ignored.
     */
    private TabPagerAdapter pagerAdapter;
    private AreaTabAdapter tabAdapter;
    private LinearLayoutManager tabLayoutManager;

    public TabAreaNewsFmg() {
    }

    public static TabAreaNewsFmg newInstance() {
        return new TabAreaNewsFmg();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component around a TabNewsModule holding this view, then injects mPresenter.
        // initData skips the channel request when mPresenter is still null.
        DaggerTabNewsComponent
                .builder()
                .appComponent(appComponent)
                .tabNewsModule(new TabNewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), true);
        viewPager.setAdapter(pagerAdapter);

        tabLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvAreaTabs.setLayoutManager(tabLayoutManager);

        tabAdapter = new AreaTabAdapter(getContext());
        rvAreaTabs.setAdapter(tabAdapter);

        // A tap passes syncPager true so the pager follows the tab.
        tabAdapter.setOnTabClickListener((position, entity) -> setCurrentTab(position, true));

        // A swipe passes false because the pager is already on the page. When a tap moves the
        // pager, this listener fires too and repeats the highlight and scroll for the same
        // position.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position, false);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (mPresenter != null) {
            mPresenter.getChannels(true, getLifecycleActivity());
        }
    }

    @Override
    public void handleChannelDatas(List<ChannelEntity> datas) {
        // A null or empty list keeps the current channels and selection.
        if (datas != null && !datas.isEmpty()) {
            pagerAdapter.repalceDatas(datas);
            tabAdapter.replaceData(datas);

            // After new data, the first channel is selected with no page animation.
            viewPager.setCurrentItem(0, false);
            setCurrentTab(0, false);
        }
    }

    private void setCurrentTab(int position, boolean syncPager) {
        // Positions outside 0 to count-1 are dropped, for example a tap arriving before any
        // channels are loaded.
        if (pagerAdapter == null || pagerAdapter.getCount() == 0) {
            return;
        }
        if (position < 0 || position >= pagerAdapter.getCount()) {
            return;
        }
        // Only moves the pager when it is on a different page, so the swipe path never calls
        // setCurrentItem.
        if (syncPager && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, false);
        }
        tabAdapter.setSelectedPosition(position);
        smoothScrollTabToCenter(position);
    }

    private void smoothScrollTabToCenter(int position) {
        if (rvAreaTabs == null || tabLayoutManager == null) {
            return;
        }
        // Posting waits for the next layout pass, so child positions reflect the new selection
        // before they are measured.
        rvAreaTabs.post(() -> {
            View targetView = tabLayoutManager.findViewByPosition(position);
            // An off-screen tab has no view yet. scrollToPosition brings it into the layout, and a
            // second post measures it after that layout and then centres it.
            if (targetView == null) {
                tabLayoutManager.scrollToPosition(position);
                rvAreaTabs.post(() -> {
                    View localTarget = tabLayoutManager.findViewByPosition(position);
                    if (localTarget != null) {
                        smoothScrollByClamped(calculateCenterDx(localTarget));
                    }
                });
                return;
            }
            smoothScrollByClamped(calculateCenterDx(targetView));
        });
    }

    /**
     * Example: strip width 1000 gives parentCenter 500; a tab with left 700 and width 200 has
     * centre 800, so dx is 300 and the strip scrolls right. A negative result scrolls left.
     */
    private int calculateCenterDx(View targetView) {
        int parentCenter = rvAreaTabs.getWidth() / 2;
        int viewCenter = targetView.getLeft() + targetView.getWidth() / 2;
        return viewCenter - parentCenter;
    }

    /**
     * Example: range 1600 and extent 1000 give maxScrollX 600; with offset 450 and dx 300 the
     * target 750 is clamped to 600, so realDx is 150. When all tabs fit, maxScrollX is 0 and
     * nothing scrolls.
     */
    private void smoothScrollByClamped(int dx) {
        if (dx == 0) {
            return;
        }
        int maxScrollX = Math.max(0, rvAreaTabs.computeHorizontalScrollRange()
                - rvAreaTabs.computeHorizontalScrollExtent());
        if (maxScrollX == 0) {
            return;
        }
        int currentScrollX = rvAreaTabs.computeHorizontalScrollOffset();
        int targetScrollX = currentScrollX + dx;
        if (targetScrollX < 0) {
            targetScrollX = 0;
        }
        if (targetScrollX > maxScrollX) {
            targetScrollX = maxScrollX;
        }
        int realDx = targetScrollX - currentScrollX;
        if (Math.abs(realDx) < 1) {
            return;
        }
        rvAreaTabs.smoothScrollBy(realDx, 0);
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
    protected int getLayoutId() {
        return R.layout.fragment_tab_area_news;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void handlePopupRet(PopupActivityEntity entity, int popupShowLocation) {

    }

}
