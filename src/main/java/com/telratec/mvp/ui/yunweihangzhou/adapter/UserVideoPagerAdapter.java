/*
 * Supplies the tabs of a user's page. There are three tabs when the given user id equals the
 * logged-in user's id, otherwise one. Each tab is a UserVideoListFragment created for its position
 * and the user id.
 */
package com.telratec.mvp.ui.yunweihangzhou.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.ui.yunweihangzhou.fragment.UserVideoListFragment;

public class UserVideoPagerAdapter extends FragmentStatePagerAdapter {

    String[] mTitles;
    private String userId;

    public UserVideoPagerAdapter(FragmentManager fragmentManager, String userId) {
        // Only the visible fragment is resumed; this state adapter may destroy off-screen
        // fragments and recreate them later through getItem.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.userId = userId;

        if (userId.equals(HPUtils.getHPUser(HJApp.getInstance()).getUserId())) {
            mTitles = new String[]{"作品", "喜欢", "收藏"};
        } else {
            mTitles = new String[]{"作品"};
        }
    }

    @Override
    public Fragment getItem(int position) {

        return UserVideoListFragment.instance(position, userId);
    }


    @Override
    public CharSequence getPageTitle(int i) {
        return mTitles[i];
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }
}
