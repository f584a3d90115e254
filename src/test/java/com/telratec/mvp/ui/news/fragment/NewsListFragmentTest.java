/*
 * Drives the news tab of MainActivity against the seeded backend. It covers channel lists, paging
 * by pull-up, the e-paper list, the hot search line and hot list, district tabs, the home header's
 * leader entry, opening an item and the read-out button on a row. Channels are reached by title:
 * channel keeps clicking the tab with that title and searching the fragment tree until a
 * NewsListFragment with that channelName has a view. Screens started from an activity are followed
 * by building the next started activity from its intent. List contents are read from the
 * BaseQuickAdapter of the view with id recyclerView, and every test ends with Ui.closeAll.
 */
package com.telratec.mvp.ui.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.MainActivity;
import com.telratec.mvp.model.entity.news.DigitalNewEntity;
import com.telratec.mvp.ui.news.activity.NewsDetailActivity;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.speak.service.PlaybackService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.NewsBackend;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The news tab's channel list: its items from the backend, paging, opening an item. */
@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest extends Ui {

    @After
    public void close() {
        Ui.closeAll();
    }

    /**
     * The tab click sits inside the condition, so it is repeated each round until the fragment
     * shows up. find adds an entry only on the call that returns true, so found.get(0) is the
     * match.
     */
    static NewsListFragment channel(MainActivity main, String name) throws InterruptedException {
        List<NewsListFragment> found = new ArrayList<>();
        idleUntil(() -> {
            tab(main, name);
            return find(main.getSupportFragmentManager(), name, found);
        });
        return found.get(0);
    }

    /**
     * The first child of tab_home_news_sliding is taken as the row of tab views, each with a
     * tv_tab_title. The result is that of performClick, which is true when the tab had a click
     * listener, and false is returned when no tab has the title.
     */
    static boolean tab(MainActivity main, String name) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_home_news_sliding)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i).findViewById(R.id.tv_tab_title)).getText().toString().equals(name)) {
                return tabs.getChildAt(i).performClick();
            }
        }
        return false;
    }

    /**
     * Searches depth first through each manager's fragments and then their child managers, and a
     * matching fragment whose view is still null is passed over. found.add on an ArrayList always
     * returns true, which ends the search at the first match.
     */
    static boolean find(FragmentManager manager, String name, List<NewsListFragment> found) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof NewsListFragment && name.equals(((NewsListFragment) f).channelName) && f.getView() != null) {
                return found.add((NewsListFragment) f);
            }
            if (find(f.getChildFragmentManager(), name, found)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casts every adapter item to SimpleNews, so a list holding another item type fails here with
     * a ClassCastException.
     */
    static List<String> titles(NewsListFragment list) {
        List<String> titles = new ArrayList<>();
        for (Object item : adapter(list).getData()) {
            titles.add(((SimpleNews) item).getTitle());
        }
        return titles;
    }

    static BaseQuickAdapter adapter(NewsListFragment list) {
        return (BaseQuickAdapter) ((RecyclerView) list.getView().findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void pullingUpAppendsTheNextPageUntilNoneIsLeft() throws Exception {
        // Adds twelve channel 4 items with falling timestamps. The assertions expect 10 on the
        // first page, 14 after one pull-up and only the no_more_data toast after a second one, so
        // channel 4 must already hold 2 other items.
        for (int i = 0; i < 12; i++) {
            NewsBackend.store().add("news", json("{channelId:'4',title:'page news " + i + "',newsTimestamp:'" + (1700000000000L - i) + "',newsType:'0',showType:'0',isTop:'0',isBanner:'0',clicks:'0',content:['x']}"));
        }
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        NewsListFragment list = channel(main, "科技");
        idleUntil(() -> adapter(list).getItemCount() > 0);
        assertEquals(10, adapter(list).getData().size());
        SmartRefreshLayout refresh = list.getView().findViewById(R.id.refreshLayout);
        pullUp(refresh);
        idleUntil(() -> adapter(list).getData().size() == 14);
        pullUp(refresh);
        idleUntil(() -> main.getString(R.string.no_more_data).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(14, adapter(list).getData().size());
    }

    public static void pullUp(SmartRefreshLayout refresh) {
        // Advances the main looper by two seconds first, so work posted with a delay by the
        // previous load has run before the gesture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView rv = refresh.findViewById(R.id.recyclerView);
        // Scrolls to the last item so the list sits at its bottom, where SmartRefreshLayout treats
        // an upward drag as a load-more pull.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // One synthetic drag at x 100 with all events stamped at time t: down at y 400, moves to
        // 300 and then 100, and up at 100, so the finger travels 300 pixels upward.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 100, step[1], 0));
        }
    }

    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /**
     * Builds the activity named by the next started intent, with that intent. If nothing was
     * started, getNextStartedActivity returns null and this fails with a NullPointerException.
     */
    static Activity follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static List<Object> listed(Activity screen) throws InterruptedException {
        RecyclerView rv = screen.findViewById(R.id.recyclerView);
        // Waits on the adapter's data rather than its item count, because header views are counted
        // in getItemCount and could make an empty list look filled.
        idleUntil(() -> !((BaseQuickAdapter) rv.getAdapter()).getData().isEmpty());
        return ((BaseQuickAdapter) rv.getAdapter()).getData();
    }

    @Test
    public void ePaperButtonListsTheNewspapersAndOpensOne() throws Exception {
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ivNumPaper).performClick();
        Activity papers = follow(main);
        List<Object> shown = listed(papers);
        // Every row of the papers collection must be listed, and the first one's name is checked
        // exactly.
        assertEquals(NewsBackend.store().all("papers").size(), shown.size());
        assertEquals("杭州日报 2025-05-20", ((DigitalNewEntity) shown.get(0)).getName());
        RecyclerView rv = papers.findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        // A 2400 pixel tall layout makes the first row exist as a child view that can be clicked.
        rv.layout(0, 0, 480, 2400);
        rv.getChildAt(0).performClick();
        Intent web = shadowOf(papers).getNextStartedActivity();
        assertEquals(WapDetailActivity.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void hotSearchHeaderOpensTheListRankedByClicksWhereTheFirstReadScores() throws Exception {
        logIn("1001");
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        NewsListFragment home = channel(main, "首页");
        idleUntil(() -> adapter(home).getItemCount() > 0);
        home.mBannerRoot.findViewById(R.id.clHotSearch).performClick();
        Activity hot = follow(main);
        List<Object> shown = listed(hot);
        // The order of the first two titles in the hot list is fixed by the seeded data.
        assertEquals("视频：钱塘江大潮来袭", ((SimpleNews) shown.get(0)).getTitle());
        assertEquals("杭州马拉松报名开启", ((SimpleNews) shown.get(1)).getTitle());

        RecyclerView rv = hot.findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        // Position getHeaderLayoutCount() is the first data row after any header views, and
        // clicking it must open that item and log points for it.
        rv.getLayoutManager().findViewByPosition(((BaseQuickAdapter) rv.getAdapter()).getHeaderLayoutCount()).performClick();
        String id = ((SimpleNews) shown.get(0)).getId();
        idleUntil(() -> NewsBackend.store().where("pointsLog", "newsId", id).size() == 1);
        // The single pointsLog row for the first item must have type 0.
        assertEquals(0, NewsBackend.store().where("pointsLog", "newsId", id).get(0).get("type").getAsInt());
    }

    @Test
    public void homeHeaderHotLineShowsTheHotNewsInTurnAndOpensTheHotList() throws Exception {
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        View line = channel(main, "首页").mBannerRoot.findViewById(R.id.clHotSearch);
        TextView top = line.findViewById(R.id.tvTop);
        // The hot line has no text until its data arrives, so the wait is on tvTop becoming
        // non-empty before the two titles are read.
        tickUntil(() -> top.length() > 0);
        String first = top.getText().toString();
        String second = ((TextView) line.findViewById(R.id.tvBottom)).getText().toString();
        // What texts returns for the line must be the top title followed by a bar; the bottom
        // title must not be part of it yet.
        assertEquals(first + "|", texts(line));
        // Waits until the first title no longer shows, and then the title that was in tvBottom
        // must be the only one in the line.
        tickUntil(() -> !shows(line, first));
        assertEquals(second + "|", texts(line));
        line.performClick();
        List<String> hot = new ArrayList<>();
        // The hot list opened by the line must contain both titles the line showed.
        for (Object n : listed(next(main))) {
            hot.add(((SimpleNews) n).getTitle());
        }
        assertTrue(hot.containsAll(List.of(first, second)));
    }

    @Test
    public void videoChannelListsItsVideos() throws Exception {
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        NewsListFragment list = channel(main, "视频");
        // The 视频 channel must be a VideoNewsListFragment, which channel still finds because its
        // search matches any NewsListFragment.
        assertTrue(list instanceof VideoNewsListFragment);
        idleUntil(() -> titles(list).contains("视频：钱塘江大潮来袭"));
    }

    @Test
    public void districtTabListsTheNewsOfItsFirstArea() throws Exception {
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        // The district channels sit inside the 区县 tab, so that tab is opened first and the 西湖区
        // channel is searched for inside it.
        idleUntil(() -> tab(main, "区县"));
        NewsListFragment area = channel(main, "西湖区");
        idleUntil(() -> titles(area).contains("西湖区新增15个口袋公园"));
        // A title seeded for another area must not appear in the first area's list.
        assertTrue(!titles(area).contains("地铁3号线北延段开通运营"));
    }

    @Test
    public void districtTabsStandSideBySideAndATapMovesThePager() throws Exception {
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        idleUntil(() -> tab(main, "区县"));
        channel(main, "西湖区");
        View strip = main.findViewById(R.id.rv_area_tabs);
        tickUntil(() -> shows(strip, "西湖区") && shows(strip, "上城区") && shows(strip, "滨江区"));
        TextView west = find(strip, "西湖区");
        TextView city = find(strip, "上城区");
        TextView river = find(strip, "滨江区");
        // Each tab's right edge must not pass the next tab's left edge, and the last tab must end
        // within the strip, so the three sit in one row without overlapping.
        assertTrue(west.getRight() <= city.getLeft() && city.getRight() <= river.getLeft() && river.getRight() <= strip.getWidth());

        city.performClick();
        View pager = main.findViewById(R.id.pager_area_news);
        // Tapping 上城区 must switch the area pager: that area's title shows and the 西湖区 title no
        // longer does.
        tickUntil(() -> shows(pager, "地铁3号线北延段开通运营") && !shows(pager, "西湖区新增15个口袋公园"));
    }

    @Test
    public void leaderHeaderOfTheHomeChannelOpensItsTopicNews() throws Exception {
        // Seeds a characterIntroduction cluster at position 1 with one topic, 812, that points at
        // news 114, and tags 114 with that topic. The header's first title must then read the
        // topic title, and the topic list must hold only that article.
        NewsBackend.store().add("clusters", json("{id:'802',kind:'characterIntroduction',title:'导语',position:1}"));
        NewsBackend.store().add("clusterTopics", json("{id:'812',clusterId:'802',title:'防汛一线',newsId:'114'}"));
        NewsBackend.store().get("news", "114").addProperty("topicId", "812");
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        NewsListFragment home = channel(main, "首页");
        TextView leader = home.mBannerRoot.findViewById(R.id.tvTitleOne);
        idleUntil(() -> "防汛一线".equals(leader.getText().toString()));
        leader.performClick();
        Activity topic = follow(main);
        List<Object> shown = listed(topic);
        assertEquals(1, shown.size());
        assertEquals("市政府部署夏季防汛工作", ((SimpleNews) shown.get(0)).getTitle());
    }

    @Test
    public void channelShowsItsNewsAndOpensAnItem() throws Exception {
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        NewsListFragment list = channel(main, "要闻");
        idleUntil(() -> adapter(list).getItemCount() > 0);
        // The expected titles are every channel 2 item except banners, and containsAll still lets
        // the list hold more items.
        List<String> expected = new ArrayList<>();
        for (JsonObject n : NewsBackend.store().where("news", "channelId", "2")) {
            if (!"1".equals(n.get("isBanner").getAsString())) {
                expected.add(n.get("title").getAsString());
            }
        }
        assertTrue(titles(list).containsAll(expected));
        RecyclerView rv = list.getView().findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        View first = rv.getLayoutManager().findViewByPosition(adapter(list).getHeaderLayoutCount());
        first.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the item as a Parcelable under BUNDLE_KEY_SIMPLENEWS, and its
        // id must equal data item 0, the row that was clicked.
        SimpleNews opened = next.getParcelableExtra("BUNDLE_KEY_SIMPLENEWS");
        assertEquals(((SimpleNews) adapter(list).getData().get(0)).getId(), opened.getId());
    }

    @Test
    public void voiceButtonOfARowStartsTheReadOutOfTheChannel() throws Exception {
        // Sets voiceStates 1 on article 114 before start, and that row's voice button is then
        // expected to be drawn.
        NewsBackend.store().get("news", "114").addProperty("voiceStates", 1);
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        NewsListFragment home = channel(main, "首页");
        idleUntil(() -> titles(home).contains("市政府部署夏季防汛工作"));
        RecyclerView rv = home.getView().findViewById(R.id.recyclerView);
        // Adapter positions include the header views, so the data index is shifted by
        // getHeaderLayoutCount to reach the row.
        rv.scrollToPosition(adapter(home).getHeaderLayoutCount() + titles(home).indexOf("市政府部署夏季防汛工作"));
        View page = main.getWindow().getDecorView();
        await(() -> row(page, "市政府部署夏季防汛工作") != null);
        View voice = row(page, "市政府部署夏季防汛工作").findViewById(R.id.ivVoice);
        assertTrue(drawn(voice));
        voice.performClick();
        // The click must start PlaybackService with ACTION_PLAY_ALL, and EXTRA_POSITION must point
        // at article 114 within the queue. A missing position yields -1, and queue.get then
        // throws.
        Intent readOut = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlaybackService.ACTION_PLAY_ALL, readOut.getAction());
        List<SimpleNews> queue = readOut.getParcelableArrayListExtra(PlaybackService.EXTRA_QUEUE);
        assertEquals("114", queue.get(readOut.getIntExtra(PlaybackService.EXTRA_POSITION, -1)).getId());
    }
}
