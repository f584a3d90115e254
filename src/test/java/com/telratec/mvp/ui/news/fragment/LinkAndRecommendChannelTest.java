/*
 * Starts MainActivity and checks two channels of the news tab. The channel titled 直播 must host a
 * WapFragment whose web view loaded the channel's link. The recommend channel is moved to the
 * front of the locally saved channel order before the app starts, and its card list must show the
 * recommended news and like the card on top. shown searches the fragment tree depth first,
 * including child managers, for the first fragment of a type that already has a view. Every test
 * ends with Ui.closeAll.
 */
package com.telratec.mvp.ui.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import backend.NewsBackend;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news tab's recommend channel (first in the user's order) and its web-link channel. */
@RunWith(RobolectricTestRunner.class)
public class LinkAndRecommendChannelTest extends Ui {

    @After
    public void close() {
        Ui.closeAll();
    }

    static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            // A fragment of the right type that has no view yet is not returned, and the search
            // continues into its children, so a page not yet created is skipped.
            T found = type.isInstance(f) && f.getView() != null ? type.cast(f) : shown(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void webChannelOpensItsLinkInTheWebView() {
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        // The tab click and the fragment lookup share one condition, so both are tried again every
        // time the condition is checked.
        idleUntil(() -> NewsListFragmentTest.tab(main, "直播") && shown(main.getSupportFragmentManager(), WapFragment.class) != null);
        WebView web = shown(main.getSupportFragmentManager(), WapFragment.class).getView().findViewById(R.id.webView);
        assertEquals("https://live.news.example/index.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void recommendChannelPutFirstListsTheRecommendedNews() {
        RecommendListFragment list = recommendChannelPutFirst();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) list.getView().findViewById(R.id.recyclerView)).getAdapter();
        idleUntil(() -> adapter.getItemCount() > 0);
        // The first load of recommended news must hold 10 items.
        assertEquals(10, adapter.getData().size());
        AdvNews first = (AdvNews) adapter.getData().get(0);
        // The like count on screen must equal that of data item 0, the card shown on top.
        assertEquals(first.getLikes(), ((TextView) list.getView().findViewById(R.id.tvLikeNum)).getText().toString());
    }

    @Test
    public void praiseLikesTheCardOnTopOfTheStack() {
        logIn("1001");
        RecommendListFragment list = recommendChannelPutFirst();
        RecyclerView cards = list.getView().findViewById(R.id.recyclerView);
        idleUntil(() -> cards.getAdapter().getItemCount() > 1);
        // Scrolling to position 1 puts the second card on top, so the praise click must store a
        // like for that card's id and not for the first one.
        cards.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        list.getView().findViewById(R.id.imgPraise).performClick();
        String second = ((AdvNews) ((BaseQuickAdapter) cards.getAdapter()).getData().get(1)).getId();
        idleUntil(() -> NewsBackend.store().where("likes", l -> second.equals(l.get("newsId").getAsString()) && "1001".equals(l.get("userId").getAsString())).size() == 1);
    }

    /** The app started with the recommend channel put first by the user; its list, once shown. */
    private RecommendListFragment recommendChannelPutFirst() {
        // Builds the channel order from the site 0 channels in store order, except that 推荐 is
        // inserted at index 0. For example, store order A, 推荐, B gives 推荐, A, B.
        List<ChannelEntity> order = new ArrayList<>();
        for (JsonObject c : NewsBackend.store().where("channels", "site", "0")) {
            ChannelEntity channel = new Gson().fromJson(c, ChannelEntity.class);
            order.add("推荐".equals(channel.getName()) ? 0 : order.size(), channel);
        }
        // Saved before MainActivity is built so that the order is already stored when the app
        // starts; the false flag is passed as is.
        HPUtils.setLocalChannels(RuntimeEnvironment.getApplication(), order, false);
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        idleUntil(() -> NewsListFragmentTest.tab(main, "推荐") && shown(main.getSupportFragmentManager(), RecommendListFragment.class) != null);
        RecommendListFragment list = shown(main.getSupportFragmentManager(), RecommendListFragment.class);
        return list;
    }
}
