/*
 * Robolectric tests that open the older news screens and check what they show and what
 * NewsBackend.store() holds afterwards. Most steps act on a view, then hand idleUntil a condition
 * over the visible text before asserting. Login is set through ShareData.setUserId, where -1 is
 * the value a logoff leaves. After each test, imageDownloadsEnd hands settle a check on the shared
 * ThreadPool's state.
 */
package com.dorvilio.android.cst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.telratec.R;
import com.telratec.host.Ui;

import java.time.Duration;

import backend.NewsBackend;
import logic.bean.CommentBean;
import logic.cache.thread.ThreadPool;
import logic.dao.extra.Message_Dao;
import logic.shared.date.ShareData;
import logic.util.Utils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The older generation's news: channels of a module, the article with its comments, votes, pushed news. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NewsPaperApp.class, instrumentedPackages = {"com.umeng.analytics", "com.umeng.commonsdk"})
public class OldNewsTest extends Ui {

    @After
    public void imageDownloadsEnd() {
        // The pattern matches only when the queue size is zero and is followed by one or more
        // workers that all report waiting. A queued task or one busy worker makes it fail.
        settle(() -> ThreadPool.getInstance().getInfo().matches("\\s*Task Queue Size:0(\\s*Worker \\d+ is Waiting\\.)+"));
    }

    @Test
    public void newsMainShowsTheModulesChannelsAndTheirNews() throws Exception {
        // These static fields are read by the screen, so they must be set before buildActivity
        // runs setup.
        ShareData.newsModuleId = 1000;
        ShareData.newsModuleTitle = "今日看点";
        // The newest news, more than 24.8 days after the others, comes first.
        NewsBackend.store().add("news", OldUserTest.row("title", "四十天后的新闻", "newsDesc", "", "listImg", "", "newsType", "0", "channelId", "2",
                "newsTimestamp", String.valueOf(1747738800000L + 40L * 24 * 3600 * 1000)));
        // The row added above is timestamped 40 days past the base, which is 3,456,000,000 ms.
        // That exceeds the int maximum of 2,147,483,647, so 40L keeps the product in long
        // arithmetic.
        NewsMainActivity news = Robolectric.buildActivity(NewsMainActivity.class).setup().get();
        // All three texts must show at once, so both the module's channel news and the added row
        // have to be listed.
        idleUntil(200, () -> texts(news.getWindow().getDecorView()).contains("要闻")
                && texts(news.getWindow().getDecorView()).contains("杭州亚运场馆全面向市民开放")
                && texts(news.getWindow().getDecorView()).contains("四十天后的新闻"));
        assertTrue(texts(news.getWindow().getDecorView()).contains("今日看点"));
    }

    @Test
    public void newsMainKeepsOneTitleAPageWhenTheTagRequestsTimeoutAlsoFires() throws Exception {
        ShareData.newsModuleId = 1000;
        ShareData.newsModuleTitle = "今日看点";
        NewsMainActivity news = Robolectric.buildActivity(NewsMainActivity.class).setup().get();
        idleUntil(200, () -> texts(news.getWindow().getDecorView()).contains("要闻"));
        ViewGroup titles = news.findViewById(R.id.news_mian_title_ll);
        ViewPager pages = news.findViewById(R.id.news_main_vp);
        // Counts the titles once the tags have arrived; idleFor then advances the main looper's
        // clock by 36 seconds.
        int count = titles.getChildCount();
        // The tags came; the screen stays open past the request's timeout, which tells the page again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(36));
        // Both the title strip and the pager adapter must keep that count, so a second delivery of
        // the tags adds no duplicate page.
        assertEquals(count, titles.getChildCount());
        assertEquals(count, pages.getAdapter().getCount());
    }

    @Test
    public void articleLoadsItsPageAndTakesACommentOnceLoggedIn() throws Exception {
        // With no user, the first comment tap must lead to LoginActivity instead of posting.
        ShareData.setUserId(-1);
        GeneralNewsInfoActivity detail = Robolectric.buildActivity(GeneralNewsInfoActivity.class,
                Utils.getNewsIntent(0, 103, "西湖景区推出夜游新线路", 0, RuntimeEnvironment.getApplication())).setup().get();
        WebView page = detail.findViewById(R.id.general_newsinfo_wb);
        // The WebView must have loaded a URL that holds the article id 103.
        idleUntil(200, () -> shadowOf(page).getLastLoadedUrl() != null && shadowOf(page).getLastLoadedUrl().contains("103"));

        detail.findViewById(R.id.general_newsinfo_comment_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        ShareData.setUserId(1001);
        type(detail, R.id.general_newsinfo_comment_content, "夜游线路很棒");
        detail.findViewById(R.id.general_newsinfo_comment_btn).performClick();
        idleUntil(200, () -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
        idleUntil(200, () -> texts(detail.getWindow().getDecorView()).contains("夜游线路很棒"));
        // Exactly one stored comment for news 103 has that text, so a single tap posts only once.
        assertEquals(1, NewsBackend.store().where("comments", c -> "103".equals(c.get("newsId").getAsString())
                && "夜游线路很棒".equals(c.get("comment").getAsString())).size());
    }

    @Test
    public void voteListShowsTheVoteNews() throws Exception {
        VoteNewsMainActivity votes = Robolectric.buildActivity(VoteNewsMainActivity.class).setup().get();
        idleUntil(200, () -> texts(votes.getWindow().getDecorView()).contains("投票：你最喜欢的西湖十景"));
    }

    @Test
    public void pushedNewsIsFetchedNotifiedAndListedInMessages() throws Exception {
        NewsPaperApp app = (NewsPaperApp) RuntimeEnvironment.getApplication();
        // Feeds a push payload straight into the receiver, with the app as context and a null
        // third argument.
        new MyPushMessageReceiver().onMessage(app, "{\"pid\": 601, \"pt\": 1, \"userid\": -1, \"title\": \"亚运快讯\"}", null);
        idleUntil(200, () -> new Message_Dao(app).getNewsMessages() != null);
        // The first news entry of the first stored message must be article 101.
        assertEquals(101, new Message_Dao(app).getNewsMessages().get(0).newsBeans.get(0).news_id);
        // A notification must also have been posted.
        idleUntil(200, () -> !shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        UserMessageActivity messages = Robolectric.buildActivity(UserMessageActivity.class).setup().get();
        // Built after the fetch, so the message list reads the stored message and shows its
        // article title.
        assertTrue(texts(messages.getWindow().getDecorView()).contains("杭州亚运场馆全面向市民开放"));
    }

    @Test
    public void commentsListTheNewsCommentsAndTakeANewOne() throws Exception {
        ShareData.setUserId(1001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsCommentActivity.class).putExtra("news_id", 101L);
        NewsCommentActivity comments = Robolectric.buildActivity(NewsCommentActivity.class, intent).setup().get();
        idleUntil(200, () -> texts(comments.getWindow().getDecorView()).contains("周末就去游泳馆看看。"));
        comments.findViewById(R.id.comment_do_tv).performClick();
        // Sending with an empty box only shows this toast.
        assertEquals("您还没有添加评论内容", ShadowToast.getTextOfLatestToast());
        type(comments, R.id.comment_tv, "场馆开放时间是几点");
        comments.findViewById(R.id.comment_do_tv).performClick();
        idleUntil(200, () -> "发表评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // Counted by the comment column, so exactly one matching row must exist in the store.
        assertEquals(1, NewsBackend.store().where("comments", "comment", "场馆开放时间是几点").size());
    }

    @Test
    public void aPostedCommentShowsInTheListAndATapOnItOffersReply() throws Exception {
        ShareData.setUserId(1001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsCommentActivity.class).putExtra("news_id", 101L);
        NewsCommentActivity comments = Robolectric.buildActivity(NewsCommentActivity.class, intent).setup().get();
        View list = comments.findViewById(R.id.news_comment_list_lv);
        idleUntil(200, () -> texts(list).contains("周末就去游泳馆看看。"));
        type(comments, R.id.comment_tv, "游泳馆要预约吗");
        comments.findViewById(R.id.comment_do_tv).performClick();
        idleUntil(200, () -> texts(list).contains("游泳馆要预约吗"));
        View row = find(list, "游泳馆要预约吗");
        // Climbs from the matched text view up to the row whose tag is a CommentBean, which is the
        // view the test clicks.
        while (!(row.getTag() instanceof CommentBean)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Runs pending main-looper work so the popup is up before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow toolbar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The latest popup must be showing and must offer the reply text.
        assertTrue(toolbar != null && toolbar.isShowing());
        assertTrue(texts(toolbar.getContentView()).contains("回复"));
    }

    @Test
    public void topicAndAtlasListsShowTheirKindOfNews() throws Exception {
        TopicMainActivity topics = Robolectric.buildActivity(TopicMainActivity.class).setup().get();
        idleUntil(200, () -> texts(topics.getWindow().getDecorView()).contains("专题：城市更新进行时"));
        AtlasNewsMainActivity atlas = Robolectric.buildActivity(AtlasNewsMainActivity.class).setup().get();
        idleUntil(200, () -> texts(atlas.getWindow().getDecorView()).contains("图集：春日西湖"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void specialTopicListsItsArticles() throws Exception {
        SpecialTopicInfoActivity topic = Robolectric.buildActivity(SpecialTopicInfoActivity.class,
                Utils.getNewsIntent(1, 111, "专题：城市更新进行时", 0, RuntimeEnvironment.getApplication())).setup().get();
        tickUntil(() -> texts(topic.getWindow().getDecorView()).contains("百年老街完成焕新改造"));
    }

    @Test
    public void atlasViewerShowsThePicturesAndOpensComments() throws Exception {
        AtlasNewsInfoActivity atlas = Robolectric.buildActivity(AtlasNewsInfoActivity.class,
                Utils.getNewsIntent(2, 110, "图集：春日西湖", 0, RuntimeEnvironment.getApplication())).setup().get();
        // Waits for both the title and a counter text starting with 1/.
        idleUntil(200, () -> texts(atlas.getWindow().getDecorView()).contains("图集：春日西湖")
                && texts(atlas.getWindow().getDecorView()).contains("1/"));
        atlas.findViewById(R.id.atlas_newsinfo_comment_iv).performClick();
        Intent comments = shadowOf(atlas).getNextStartedActivity();
        assertEquals(NewsCommentActivity.class.getName(), comments.getComponent().getClassName());
        // getLongExtra defaults to -1, so a news_id that is missing or stored as an int fails
        // here.
        assertEquals(110L, comments.getLongExtra("news_id", -1));
    }
}
