/*
 * Opens the page that each kind of news item leads to. A SimpleNews with a given id and newsType
 * goes to NewsSkipUtils.skipToNewsPage, and the test builds whatever activity that call started,
 * then checks the page against rows in NewsBackend.store(). The kinds covered are special topics
 * (1), photo atlases (2), live (8), events (11), sub-columns (9) and outer links, while
 * SpecialSubActivity and H5VideoPlayActivity are started through their launcher methods. Most
 * checks go through lists, which serialises the data of every BaseQuickAdapter in the window's
 * view tree to JSON and searches that text. A title therefore counts as shown as soon as an
 * adapter holds it, whether or not its row is laid out.
 */
package com.telratec.mvp.ui.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import com.telratec.R;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.news.fragment.NewsListFragmentTest;
import com.telratec.mvp.ui.news.fragment.WapFragment;

import java.time.Duration;

import backend.NewsBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The pages a news item of each kind opens through NewsSkipUtils, showing what the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class NewsPagesTest extends Ui {

    /**
     * The target class is not fixed: it is read from the component of the next started intent and
     * built with that intent, so the test follows whichever activity NewsSkipUtils chose. If
     * nothing was started, getNextStartedActivity returns null and this fails with a
     * NullPointerException.
     */
    static Activity open(SimpleNews news) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewsSkipUtils.skipToNewsPage(from, news);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static SimpleNews news(String id, int type) {
        SimpleNews news = new SimpleNews();
        news.setId(id);
        news.setNewsType(type);
        return news;
    }

    static boolean lists(Activity screen, String text) {
        return listed(screen.getWindow().getDecorView()).contains(text);
    }

    /**
     * Walks the tree depth first. A RecyclerView is also a ViewGroup, so after its adapter data is
     * appended its child rows are visited too. A leaf view fails the instanceof test in the loop
     * condition and adds nothing beyond its own adapter check.
     */
    static String listed(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            // Gson writes string values between double quotes, which lets a caller match the exact
            // end of a title by appending a quote character.
            all.append(new Gson().toJson(((BaseQuickAdapter) ((RecyclerView) view).getAdapter()).getData()));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(listed(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void specialTopicShowsItsNews() throws Exception {
        Activity screen = open(news("111", 1));
        idleUntil(() -> lists(screen, "老旧小区加装电梯超千台") && lists(screen, "百年老街完成焕新改造"));
    }

    @Test
    public void specialTopicAppendsItsLastPage() throws Exception {
        NewsBackend.store().add("news", JsonParser.parseString("{id:'150',channelId:'2',title:'专题：运河新貌',newsType:'1',newsTimestamp:'1747353600000'}").getAsJsonObject());
        // Eleven items of topic 150 with rising timestamps. The assertions expect item 10 on the
        // first page and item 0 only after a pull-up, so at least one item lies beyond the first
        // page.
        for (int i = 0; i < 11; i++) {
            NewsBackend.store().add("news", JsonParser.parseString("{channelId:'3',title:'运河新闻" + i + "',newsTimestamp:'" + (1747300000000L + i)
                    + "',newsType:'0',showType:'0',isTop:'0',isBanner:'0',content:['x'],themeId:'150'}").getAsJsonObject());
        }
        Activity screen = open(news("150", 1));
        idleUntil(() -> lists(screen, "运河新闻10"));
        // The closing quote makes the search match only a value that ends right after the 0.
        assertTrue(!lists(screen, "运河新闻0\""));
        // Reuses the pull-up gesture from NewsListFragmentTest on this screen's refresh layout.
        NewsListFragmentTest.pullUp(screen.findViewById(R.id.refreshLayout));
        idleUntil(() -> lists(screen, "运河新闻0\""));
    }

    @Test
    public void specialTopicTagListsTheNewsOfTheTag() throws Exception {
        // Gives article 112 theme tag 91 before the tag page opens. The assertions then expect one
        // seeded title to be listed and the other to be left out.
        NewsBackend.store().get("news", "112").addProperty("themeTagId", "91");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SpecialSubActivity.launcher(from, "91", "小区改造");
        Activity screen = started(from, SpecialSubActivity.class);
        idleUntil(() -> lists(screen, "老旧小区加装电梯超千台"));
        assertTrue(!lists(screen, "百年老街完成焕新改造"));
    }

    @Test
    public void photoAtlasShowsItsImages() throws Exception {
        Activity screen = open(news("110", 2));
        TextView number = screen.findViewById(R.id.tvNumber);
        TextView caption = screen.findViewById(R.id.tvContent);
        // The counter reads position/total, 1/3 on the first of three images, and the caption must
        // belong to that image.
        idleUntil(() -> "1/3".equals(number.getText().toString()) && "苏堤春晓".equals(caption.getText().toString()));
        ((ViewPager) screen.findViewById(R.id.prictureBrowseViewPager)).setCurrentItem(1);
        // Drains the looper before reading, so any work queued by the page change has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/3", number.getText().toString());
        assertEquals("断桥残雪", caption.getText().toString());
    }

    @Test
    public void liveShowsItsReports() throws Exception {
        Activity screen = open(news("117", 8));
        idleUntil(() -> lists(screen, "第一位乐手登台演出。"));
    }

    @Test
    public void eventShowsItsReports() throws Exception {
        // Event 130 carries its live block inline: one report, and its explain text is what the
        // page must list.
        NewsBackend.store().add("news", JsonParser.parseString("{id:'130',channelId:'3',title:'市民开放日活动',newsType:'11',newsTimestamp:'1747738800000',"
                + "live:{liveStatus:1,intervals:30,reports:[{author:'记者',createTime:1747739100000,explain:'开放日签到开始。',type:3}]}}").getAsJsonObject());
        Activity screen = open(news("130", 11));
        idleUntil(() -> lists(screen, "开放日签到开始。"));
    }

    @Test
    public void subColumnListsItsChannelNews() throws Exception {
        SimpleNews column = news("140", 9);
        // The cid names the channel whose news the sub-column page lists.
        column.setCid("4");
        Activity screen = open(column);
        idleUntil(() -> lists(screen, "本地团队发布开源语音识别模型"));
    }

    @Test
    public void liveChatTabListsTheComments() throws Exception {
        // Comment 5100 on live article 117 must appear in the chat tab, because lists also
        // searches adapters in tabs other than the one with the reports.
        NewsBackend.store().add("comments", JsonParser.parseString("{id:'5100',newsId:'117',userId:'1002',comment:'现场太棒了',createTime:1747739200000}").getAsJsonObject());
        Activity screen = open(news("117", 8));
        idleUntil(() -> lists(screen, "现场太棒了"));
    }

    @Test
    public void h5VideoPlayerPlaysTheVideoAndClosesAtItsEnd() throws Exception {
        // Registers a 3000 ms clip for the URL with ShadowMediaPlayer, so after 1 s of looper time
        // the player must still be open, and after 4 s in total it must be finishing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.news.example/videos/109.mp4"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        H5VideoPlayActivity.launcher(from, "http://media.news.example/videos/109.mp4");
        H5VideoPlayActivity player = started(from, H5VideoPlayActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!player.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(player.isFinishing());
    }

    @Test
    public void outerLinkOpensTheWebDetail() throws Exception {
        SimpleNews link = news("120", 0);
        // With isLink 1 and a linkUrl set, this item is expected to open WapDetailActivity, whose
        // title view must show the item's title.
        link.setIsLink(1);
        link.setLinkUrl("https://www.news.example/outer.html");
        link.setTitle("外链新闻");
        Activity screen = open(link);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("外链新闻", ((TextView) screen.findViewById(R.id.tvWapTitle)).getText().toString());
        // The first fragment of the activity is taken to be the WapFragment, and its mWebView
        // field is read directly to get the loaded URL.
        WapFragment page = (WapFragment) ((WapDetailActivity) screen).getSupportFragmentManager().getFragments().get(0);
        assertEquals("https://www.news.example/outer.html", shadowOf((WebView) page.mWebView).getLastLoadedUrl());
    }
}
