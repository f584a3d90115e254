/*
 * A news-list fragment that stores the channel and two display flags in its arguments. It loads
 * its list through the presenter's sub-news request in place of the default one.
 */
package com.telratec.mvp.ui.news.fragment;

import android.os.Bundle;

import com.telratec.mvp.model.entity.main.ChannelEntity;

public class SubChannleFragment extends NewsListFragment {
    /**
     * The argument keys are plain strings, so whatever reads them must use exactly the same text.
     */
    public static SubChannleFragment newInstance(ChannelEntity channel, boolean userForMainPage, boolean needActionEntranceBar) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_KEY_CHANNEL", channel);
        args.putBoolean("userForMainPage", userForMainPage);
        args.putBoolean("needActionEntranceBar", needActionEntranceBar);
        SubChannleFragment fragment = new SubChannleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean overLoadNewsRequest() {
        mPresenter.getSubNewsList(channelId, mPage);
        return true;
    }
}
