/*
 * Supplies one page fragment per ActionDetailsMenuItem to a ViewPager through
 * FragmentStatePagerAdapter, which calls getItem when a page is needed and getPageTitle for its
 * tab text. getFragmentByItemType picks the fragment class from the item's action type and passes
 * it the item's action id. setPrimaryItem keeps a reference to the page in front so callers can
 * reach it. setDatas and removeTailPager change the list and then notify the pager.
 */
package com.telratec.mvp.ui.news.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.ActionDetailsMenuItem;
import com.telratec.mvp.ui.comment.fragment.ChatListRecycViewFragment;
import com.telratec.mvp.ui.news.fragment.ActionDetailsFragment;
import com.telratec.mvp.ui.news.fragment.LiveDetailFragment;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;

import java.util.ArrayList;
import java.util.List;

public class ActionPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Set each time the pager calls setPrimaryItem; null until the first call.
     */
    private Fragment currentFragment;

    private List<ActionDetailsMenuItem> mDatas = new ArrayList<>();


    public ActionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the caller's list object itself, so removeTailPager also shortens that list.
     */
    public ActionPagerAdapter(FragmentManager fm, List<ActionDetailsMenuItem> mDatas) {
        super(fm);
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragmentByItemType(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty name gives an empty tab title.
        return TextUtils.isEmpty(mDatas.get(position).getName()) ? "" : mDatas.get(position).getName();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public List<ActionDetailsMenuItem> getDatas() {
        return mDatas;
    }

    public void setDatas(List<ActionDetailsMenuItem> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    private Fragment getFragmentByItemType(int position) {
        ActionDetailsMenuItem actionDetailsMenuItem = mDatas.get(position);
        HBaseRecyclerViewFragment contentFragment = null;

        int actionType = actionDetailsMenuItem.getActionType();

        // Types 0 and 2 each get their own fragment. Every other type, unknown values included,
        // gets a ChatListRecycViewFragment keyed by the action id.
        if (actionType == 0) {//上报说
            contentFragment = ActionDetailsFragment.newInstance(actionDetailsMenuItem.getActionId());
        } else if (actionType == 2) {//直播间
            contentFragment = LiveDetailFragment.newInstance(actionDetailsMenuItem.getActionId());
        } else {
            SimpleNews simpleNews = new SimpleNews();
            simpleNews.setId(actionDetailsMenuItem.getActionId());
            contentFragment = ChatListRecycViewFragment.newInstance(simpleNews);
        }
        return contentFragment;
    }

    public void removeTailPager() {
        if (mDatas != null && mDatas.size() > 0) {
            // Drops the last page's item; a null or empty list leaves everything unchanged.
            mDatas.remove((mDatas.size() - 1));
            notifyDataSetChanged();
        }
    }
}
