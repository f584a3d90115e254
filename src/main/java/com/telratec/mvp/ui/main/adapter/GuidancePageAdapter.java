/*
 * Serves a fixed list of fragments as the pages of a pager.
 */
package com.telratec.mvp.ui.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 引导页适配器:每页一个Fragment
 */
public class GuidancePageAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments;

    public GuidancePageAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        // Only the visible page's fragment is resumed, while the others stay started. The list is
        // held by reference, not copied.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list shows no pages, so getItem is never asked for one.
        return mFragments == null ? 0 : mFragments.size();
    }
}
