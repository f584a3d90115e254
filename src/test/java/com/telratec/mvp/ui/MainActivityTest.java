/*
 * Starts MainActivity under Robolectric against the NewsBackend test store and checks several
 * behaviours: what each bottom tab shows, the unread-message dot on the last tab, VIEW deep links
 * delivered both at launch and through newIntent, and the screens opened for PushItem extras of
 * several types. Tabs are reached either through the CommonTabLayout's inner tab views or by
 * looking up the fragment of a given class among the support fragment manager's fragments. Where
 * the backend owns a value, the expected value is read from its store, so the tests follow its
 * seed data. Every test closes all UI afterwards.
 */
package com.telratec.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.push.PushItem;
import com.telratec.mvp.ui.hotsearch.HotSearchActivity;
import com.telratec.mvp.ui.main.fragment.TabNewsFragment;
import com.telratec.mvp.ui.main.fragment.TabZhengwuFmg;
import com.telratec.mvp.ui.news.activity.NewsDetailActivity;
import com.telratec.mvp.ui.user.activity.MsgCenterActivity;
import com.telratec.mvp.ui.user.fragment.MineFmg;
import com.telratec.mvp.ui.yunweihangzhou.fragment.TabEncounterHangzhouFmg;

import java.util.ArrayList;
import java.util.List;

import backend.NewsBackend;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen: its tabs with what each shows from the backend, the red dot, deep links and push opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends Ui {

    @After
    public void close() {
        Ui.closeAll();
    }

    /**
     * Returns the first attached fragment that is an instance of type. When none is attached, it
     * throws an AssertionError naming the class, so the test fails at the lookup rather than later
     * on a null.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getName());
    }

    @Test
    public void tabsShowAndTheMeTabGetsTheRedDotOfUnreadMessages() throws Exception {
        HPUser user = new HPUser();
        user.setUserId("1001");
        // The user is saved before the activity is built, so the screen starts logged in as user
        // 1001.
        HPUtils.saveUser(RuntimeEnvironment.getApplication(), user);
        ActivityController<MainActivity> controller = setUp(Robolectric.buildActivity(MainActivity.class));
        CommonTabLayout tabs = controller.get().findViewById(R.id.tab_layout);
        // Waits for the system config to arrive, then pauses and resumes the activity so onResume
        // runs again with the config loaded. The dot is checked only after that.
        tickUntil(() -> HJApp.getInstance().getSystemConfig() != null);
        controller.pause().resume();

        // Five tabs in all; index 4 is the last one, whose title and message dot are checked.
        assertEquals(5, tabs.getTabCount());
        assertEquals("我的", tabs.getTitleView(4).getText().toString());
        tickUntil(() -> tabs.getMsgView(4).getVisibility() == View.VISIBLE);
    }

    @Test
    public void newsTabShowsTheChannelsOfTheBackend() throws Exception {
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        ViewPager channels = page(main, TabNewsFragment.class).getView().findViewById(R.id.pager_home_news);
        List<String> expected = new ArrayList<>();
        // Only channels with site 0 are expected. Their order in the store must match the pager's
        // page order, since the titles are compared index by index.
        for (JsonObject channel : NewsBackend.store().all("channels")) {
            if (channel.get("site").getAsInt() == 0) {
                expected.add(channel.get("name").getAsString());
            }
        }

        // The adapter can still be null when the page first appears, so it is checked before its
        // count.
        tickUntil(() -> channels.getAdapter() != null && channels.getAdapter().getCount() == expected.size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i), channels.getAdapter().getPageTitle(i).toString());
        }
    }

    @Test
    public void hangzhouTabLoadsItsWebPageWithTheJsBridge() throws Exception {
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        TabEncounterHangzhouFmg hangzhou = page(main, TabEncounterHangzhouFmg.class);

        // mWebView is read directly from the fragment, so it has to stay accessible to this test.
        // The bridge is looked up under the name jsInterface.
        assertEquals("https://api.newsapp.example/hzaccounts/books/index.html", shadowOf(hangzhou.mWebView).getLastLoadedUrl());
        assertNotNull(shadowOf(hangzhou.mWebView).getJavascriptInterface("jsInterface"));

        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        // Tab 1 was just clicked. With canGoBack forced true, back must call goBack on the web
        // view exactly once instead of leaving the screen.
        shadowOf(hangzhou.mWebView).setCanGoBack(true);
        main.onBackPressed();
        assertEquals(1, shadowOf(hangzhou.mWebView).getGoBackInvocations());
    }

    @Test
    public void zhengwuButtonShowsTheZhengWuHome() throws Exception {
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        main.findViewById(R.id.tabZhengWuQuan).performClick();
        TabZhengwuFmg zhengwu = page(main, TabZhengwuFmg.class);

        // The ZhengWu button selects pager page 2.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager_content_view)).getCurrentItem());
        // Counts news that carry an accountId. The list is expected to hold at most 10 of them, so
        // 3 account news give 3 rows and 25 give 10.
        long accountNews = NewsBackend.store().where("news", n -> n.has("accountId")).size();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) zhengwu.getView().findViewById(R.id.recyclerView)).getAdapter();
        tickUntil(() -> list.getData().size() == Math.min(10, accountNews));
        // The ZhengWu home puts at least one header above its news rows.
        assertTrue(list.getHeaderLayoutCount() > 0);
    }

    @Test
    public void meTabShowsTheLoginEntryToAGuest() throws Exception {
        // Logs out first so the me page renders its guest state.
        HPUtils.loginOut(RuntimeEnvironment.getApplication());
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(4).performClick();

        // Clicking tab view 4 selects pager page 3, so tab indexes and page indexes differ. Tab
        // view 3 starts ChatActivity instead of showing a page, as ChatActivityTest shows.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewpager_content_view)).getCurrentItem());
        View me = page(main, MineFmg.class).getView();
        assertEquals("登陆/注册", ((TextView) me.findViewById(R.id.tv_username)).getText().toString());
    }

    @Test
    public void deepLinksSwitchTabsAndOpenScreens() throws Exception {
        // The profile link at cold start lands on page 3, the same page as the me tab.
        MainActivity cold = setUp(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("hangplus://app/profile")))).get();
        assertEquals(3, ((ViewPager) cold.findViewById(R.id.viewpager_content_view)).getCurrentItem());

        ActivityController<MainActivity> controller = setUp(Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hangplus://app/hot-news"))));
        MainActivity main = controller.get();
        // The hot-news link opens HotSearchActivity instead of switching a page.
        assertEquals(HotSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // newIntent delivers links to the already running activity. The tab link's to parameter
        // selects page 3, and the link on the -test scheme is handled as well, moving to page 2.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hangplus://app/tab?to=我")));
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewpager_content_view)).getCurrentItem());
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hangplus-test://app/ywhz")));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager_content_view)).getCurrentItem());
        // The id query parameter reaches the started screen as the topicId string extra.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hangplus://app/qa/topic?id=1501")));
        Intent topic = shadowOf(main).getNextStartedActivity();
        assertEquals("1501", topic.getStringExtra("topicId"));
    }

    @Test
    public void newsLinkWithAnEmptyIsLinkOpensTheNews() throws Exception {
        // isLink is present but empty, and the link still has to open the news.
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("hangplus://app/news?id=103&title=news&isLink=")))).get();
        assertTrue(next(main) instanceof NewsDetailActivity);
    }

    @Test
    public void pushOpensTheScreenOfItsType() {
        // Push types map to screens: type 5 opens HotSearchActivity, type 3 opens
        // MsgCenterActivity, and type 7 together with a channel id switches pager pages instead of
        // starting a screen.
        PushItem hot = new PushItem();
        hot.setPushType(5);
        Intent intent = new Intent().putExtra("KEY_PUSH_ITEM", hot);
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class, intent)).get();
        assertEquals(HotSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        PushItem replies = new PushItem();
        replies.setPushType(3);
        main = setUp(Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("KEY_PUSH_ITEM", replies))).get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MsgCenterActivity.class.getName(), next.getComponent().getClassName());
        // BUNDLE_KEY_PAGE_TYPE 1 selects the message center's replies page, the same page number
        // CommentListActivityTest opens directly.
        assertEquals(1, next.getExtras().getInt("BUNDLE_KEY_PAGE_TYPE"));

        PushItem county = new PushItem();
        county.setPushType(7);
        // With channel id "2", the type 7 push is expected to select pager page 1.
        county.setChannelId("2");
        main = setUp(Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("KEY_PUSH_ITEM", county))).get();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager_content_view)).getCurrentItem());
    }
}
