/*
 * Supplies the two pages of the message center: a message list and a list of replies to the user.
 * The page count and the tab titles both come from the title array, built from string resources
 * when the adapter is created.
 */
package com.telratec.mvp.ui.user.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telratec.R;
import com.telratec.mvp.ui.comment.fragment.ReplyMeListRecycViewFragment;
import com.telratec.mvp.ui.user.fragment.MessageListFragment;

public class MsgCenterPagerAdapter extends FragmentPagerAdapter {
    String[] title;
    Fragment fragment1;
    Fragment fragment2;

    public MsgCenterPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        title = new String[]{
                context.getString(R.string.setting_msg_center_tab1),
                context.getString(R.string.setting_msg_center_tab2)
        };
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Only positions 0 and 1 create a fragment, and any other position returns null. getCount
        // limits the pager to the two titles, so only those positions are requested. The fields
        // keep the last instance created for each page.
        switch (position) {
            case 0:
                fragment1 = fragment = MessageListFragment.newInstance();
                break;
            case 1:
                fragment2 = fragment = ReplyMeListRecycViewFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the titles, so a new tab needs both a title here and a case in
        // getItem.
        return title.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }
}
