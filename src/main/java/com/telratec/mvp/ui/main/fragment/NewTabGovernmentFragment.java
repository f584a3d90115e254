/*
 * Hosts a two-page tab screen. initWidget gives the FixedViewPager a GovernmentPagerAdapter on the
 * child fragment manager and ties the SlidingTabLayout to that pager, so tab titles and page count
 * both come from mTitles. A JumpQaPage event received through the simple EventBus moves both tab
 * and pager to the second page. Tapping the search icon only shows a short toast.
 */
package com.telratec.mvp.ui.main.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.telratec.mvp.ui.news.event.JumpQaPage;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

import org.simple.eventbus.Subscriber;

/**
 * 新的 政务tab
 */

public class NewTabGovernmentFragment extends HBaseFragment {


    /**
     * Its length sets the page count and its entries are the tab titles. The order must match
     * getItem: index 0 is the first page, any other index the second.
     */
    private final String[] mTitles = {"杭州号", "问吧"};

    @BindView(R.id.pager_home_news)
    FixedViewPager pagerHomeNews;
    @BindView(R.id.tab_government)
    SlidingTabLayout tabGovernment;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;


    @Override

    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        pagerHomeNews.setAdapter(new

                                         GovernmentPagerAdapter(getChildFragmentManager()

        ));
        tabGovernment.setSmoothScrollingEnabled(false);
        // The tab strip reads titles and count from the pager's adapter, so the adapter is set
        // first.
        tabGovernment.setViewPager(pagerHomeNews);
    }

    @Subscriber
    public void jumpQaPage(JumpQaPage page) {
        // The bound views are null before binding and after unbind, so an event arriving then is
        // ignored. Index 1 is the second entry of mTitles.
        if ( pagerHomeNews!= null &&  tabGovernment != null) {
            tabGovernment.setCurrentTab(1);
            pagerHomeNews.setCurrentItem(1);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_new_government;
    }

    @OnClick(R.id.ivSearch)
    public void onViewClicked() {
        FontSongToast.showShort("搜索");
    }

    class GovernmentPagerAdapter extends FragmentStatePagerAdapter {

        public GovernmentPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches the resumed state; the other page
            // stays at most started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Every position except 0 returns the second page, which covers all cases because
            // getCount limits positions to 0 and 1.
            if (position == 0) {
                return TabHangzhouFragment.getInstance();
            } else {
                return TabQAFragment.getInstance();
            }
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }
    }


}
