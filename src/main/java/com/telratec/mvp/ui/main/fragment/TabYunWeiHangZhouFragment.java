/*
 * Hosts a four-page swipe pager tied to a sliding tab strip; the inner adapter builds each page on
 * demand, and its page count follows mTitles. The first two pages are list fragments created with
 * the arguments "0" and "1", the third is HangxiaojiaFragment, and the fourth is
 * NoLoginUserPageFragment. The pager opens on index 1. Selecting any other index calls
 * HPUtils.isLogin. A JumpQaPage event on the event bus moves both the tab strip and the pager back
 * to index 1.
 */
package com.telratec.mvp.ui.main.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.ui.hpservice.fragment.HangxiaojiaFragment;
import com.telratec.mvp.ui.news.event.JumpQaPage;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.yunweihangzhou.fragment.NoLoginUserPageFragment;
import com.telratec.mvp.ui.yunweihangzhou.fragment.YunWeiHangzhouListFragment;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

import org.simple.eventbus.Subscriber;

public class TabYunWeiHangZhouFragment extends HBaseFragment {

    @BindView(R.id.tab_government)
    SlidingTabLayout tabGovernment;
    @BindView(R.id.pager_home_news)
    FixedViewPager pagerHomeNews;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    private final String[] mTitles = {"关注", "推荐", "杭小家","主页"};

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yunweihangzhou;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // A limit of 2 keeps up to two pages on each side alive, so from index 1 all four pages (0
        // to 3) stay retained while the user stays there.
        pagerHomeNews.setOffscreenPageLimit(2);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        pagerHomeNews.setAdapter(new YunWeiHangZhouPagerAdapter(getChildFragmentManager()));
        tabGovernment.setSmoothScrollingEnabled(false);
        // The tab strip reads the page count and titles from the pager's adapter, so the adapter
        // has to be set before this call.
        tabGovernment.setViewPager(pagerHomeNews);
        pagerHomeNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // every tab except "推荐" requires login
                if (position != 1) {
                    HPUtils.isLogin(getLifecycleActivity());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the listener is attached, but index 1 is the one position that skips the
        // isLogin call.
        pagerHomeNews.setCurrentItem(1);
    }

    @Subscriber
    public void jumpQaPage(JumpQaPage jumpQaPage) {
        // Events can arrive before the views are bound or after they are released, so both bound
        // views must be non-null before either is touched.
        if (pagerHomeNews != null && tabGovernment != null) {
            // The tab strip and the pager are both moved so the highlighted tab and the shown page
            // stay in step.
            tabGovernment.setCurrentTab(1);
            pagerHomeNews.setCurrentItem(1);
        }

    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @OnClick({R.id.ivSearch})
    public void onViewClicked() {
        // The search icon only shows a toast here; no search screen is opened.
        FontSongToast.showShort("搜索");
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; off-screen
     * pages stay at most started.
     */
    class YunWeiHangZhouPagerAdapter extends FragmentStatePagerAdapter {
        public YunWeiHangZhouPagerAdapter(FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Any position of 3 or more falls to the final branch. For example, getItem(3) returns
            // NoLoginUserPageFragment, so adding a fifth title without a new branch would give a
            // second copy of that page.
            if (position == 0) {
                fragment = YunWeiHangzhouListFragment.newInstance("0");
            } else if (position == 1) {
                fragment = YunWeiHangzhouListFragment.newInstance("1");
            } else if(position == 2){
                fragment = HangxiaojiaFragment.newInstance();
            }else{
                fragment = NoLoginUserPageFragment.newInstance();
            }
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles directly, which is safe only because getCount returns
            // mTitles.length.
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }
    }


}
