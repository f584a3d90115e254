/*
 * Supplies one page fragment per channel to a ViewPager and picks the fragment class from the
 * channel's fields and position. getItem stamps the adapter's isArea flag onto the channel before
 * makeFragmentByTab reads it back. That way the same channel list yields different pages in area
 * and non-area use. repalceDatas swaps the list, and because getItemPosition returns
 * POSITION_NONE, the pager drops and recreates every page after notifyDataSetChanged.
 */
package com.telratec.mvp.ui.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.ui.main.fragment.TabAreaNewsFmg;
import com.telratec.mvp.ui.news.fragment.HomeNewsListFragment;
import com.telratec.mvp.ui.news.fragment.NewsListFragment;
import com.telratec.mvp.ui.news.fragment.RecommendListFragment;
import com.telratec.mvp.ui.news.fragment.VideoNewsListFragment;
import com.telratec.mvp.ui.news.fragment.WapFragment;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {


    private List<ChannelEntity> mTabs = new ArrayList<>();

    private boolean isArea;

    public TabPagerAdapter(FragmentManager fm, boolean isArea) {
        // With this behavior only the visible fragment reaches the resumed state, and off-screen
        // ones stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.isArea=isArea;
    }


    @Override
    public Fragment getItem(int position) {
        ChannelEntity channelEntity = mTabs.get(position);
        // Must run before makeFragmentByTab, whose position 0 and position 1 branches check
        // isArea().
        channelEntity.setArea(isArea);
        return makeFragmentByTab(channelEntity, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).getName();
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }


    public void repalceDatas(List<ChannelEntity> tabs) {
        // A null or empty list is ignored and the current tabs stay.
        if (tabs != null && tabs.size() > 0) {

            if (tabs.size() > 0) {
                // Marks the first two channels as fixed on the caller's own objects before copying
                // them in.
                tabs.get(0).setFixed(true);
            }
            if (tabs.size() > 1) {
                tabs.get(1).setFixed(true);
            }

            mTabs.clear();
            mTabs.addAll(tabs);
            notifyDataSetChanged();
        }
    }

    private Fragment makeFragmentByTab(ChannelEntity tab, int position) {
        if (tab == null) {
            return null;
        }

        // One hard-coded channel id always gets the area news page, and this check comes before
        // the link check.
        if ("1186256988791635968".equals(tab.getId())){
            return TabAreaNewsFmg.newInstance();
        }

        // 如果设置了跳到外链的url,那么直接跳
        if (tab.getIsLink() != 0) {

            return WapFragment.newInstance(tab.getLinkUrl());
        } else if (position == 0&&!tab.isArea()) {
            //第一个频道且不是地区页面
            if (tab.getName().equals("推荐")) {
                return new RecommendListFragment();
            } else {
                //首页频道
                return HomeNewsListFragment.newInstance(tab);
            }
        } else if (position==1&&!tab.isArea()){
            if (tab.getName().equals("首页")){
                //首页频道
                return HomeNewsListFragment.newInstance(tab);
            }else {
                //二级频道
                if (tab.getShowtype() == 3) {
                    return VideoNewsListFragment.newInstance(tab);
                }
                return NewsListFragment.newInstance(tab);
            }
        }  else {
            //其余二级频道
            if (tab.getShowtype() == 3) {
                return VideoNewsListFragment.newInstance(tab);
            }
            return NewsListFragment.newInstance(tab);
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<ChannelEntity> getChannels() {
        return mTabs;
    }

    @Override
    public int getItemPosition(Object object) {
        // ViewPager get data when changes or data set invalidation
        return POSITION_NONE;
    }
}
