/*
 * Opens news articles through NewsSkipUtils.skipToNewsPage from a bare activity, with user 1001
 * logged in, and checks the detail screen against the backend's likes and comments collections.
 * Some tests seed likes in the store before opening an article, to check the counts the screen
 * starts with. Another test calls the web view's JavaScript bridge to see what the view loads.
 * Idling the main looper and idleUntil let queued main-thread work run before views are read.
 */
package com.telratec.mvp.ui.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.like.LikeButton;
import com.telratec.R;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.event.RefreshNewsDetailEvent;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.comment.activity.CommentListActivity;

import backend.NewsBackend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.simple.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A news article opened as NewsSkipUtils opens it: like it, comment on it, open its comments. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest extends Ui {

    @Before
    public void logIn() {
        logIn("1001", 0);
    }

    /**
     * Sets only the id on the SimpleNews, then returns the NewsDetailActivity that the skip
     * started from a fresh plain activity.
     */
    static Activity open(String newsId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleNews news = new SimpleNews();
        news.setId(newsId);
        NewsSkipUtils.skipToNewsPage(from, news);
        return started(from, NewsDetailActivity.class);
    }

    @Test
    public void likingAndCommentingReachTheBackend() throws Exception {
        Activity detail = open("103");
        // Runs queued main-thread work before the first click.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.ivLikeButton).performClick();
        // Exactly one like for news 103 by user 1001 must be stored, and then the count label must
        // read 1.
        idleUntil(() -> NewsBackend.store().where("likes", l -> "103".equals(l.get("newsId").getAsString()) && "1001".equals(l.get("userId").getAsString())).size() == 1);
        idleUntil(() -> "1".equals(((TextView) detail.findViewById(R.id.tvLikeNum)).getText().toString()));

        detail.findViewById(R.id.tv_commentBoard).performClick();
        // The comment board opens a dialog. Its edInpunt field and tvSend button post the comment.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edInpunt)).setText("夜游线路不错");
        input.findViewById(R.id.tvSend).performClick();
        idleUntil(() -> NewsBackend.store().where("comments", c -> "夜游线路不错".equals(c.get("comment").getAsString())).size() == 1);
        JsonObject comment = NewsBackend.store().find("comments", "comment", "夜游线路不错");
        assertEquals("103", comment.get("newsId").getAsString());
        assertEquals("1001", comment.get("userId").getAsString());
        // Once the comment is stored, the comment_add_succ toast must appear.
        idleUntil(() -> detail.getString(R.string.comment_add_succ).equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.ivComment).performClick();
        // The comment list must receive the same article, id 103, as the serializable extra
        // simpleNews.
        assertEquals("103", ((SimpleNews) started(detail, CommentListActivity.class).getIntent().getSerializableExtra("simpleNews")).getId());
    }

    @Test
    public void theUserGoesToTheArticlePageButNotToAnOuterPageItLinksTo() throws Exception {
        Activity detail = open("103");
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = detail.findViewById(R.id.webView);
        // Answered by loading a javascript:setUserInfo( call into the web view.
        bridge(detail).getUserInfo();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:setUserInfo("));

        // After the client has handled an outer URL, a later getUserInfo must load nothing new, so
        // the outer page stays the last loaded URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.news.example/outer.html");
        bridge(detail).getUserInfo();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.news.example/outer.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void anArticleLikedBeforeOpensWithItsLikeSpentAndCounted() throws Exception {
        // Seeds two likes, one of them by the logged-in user 1001. The like button must open
        // disabled and the count must read 2.
        NewsBackend.store().add("likes", JsonParser.parseString("{newsId:'104',userId:'1001',createTime:1747700000000}").getAsJsonObject());
        NewsBackend.store().add("likes", JsonParser.parseString("{newsId:'104',userId:'1002',createTime:1747700000000}").getAsJsonObject());
        Activity detail = open("104");
        LikeButton like = detail.findViewById(R.id.ivLikeButton);
        idleUntil(() -> !like.isEnabled());
        assertEquals("2", ((TextView) detail.findViewById(R.id.tvLikeNum)).getText().toString());
    }

    @Test
    public void aRefreshWithNoTrackPlayingCountsTheArticleLikesAgain() throws Exception {
        NewsBackend.store().add("likes", JsonParser.parseString("{newsId:'105',userId:'1002',createTime:1747700000000}").getAsJsonObject());
        Activity detail = open("105");
        TextView likes = detail.findViewById(R.id.tvLikeNum);
        idleUntil(() -> "1".equals(likes.getText().toString()));
        // A like by another user is added after opening. The RefreshNewsDetailEvent posted on the
        // default EventBus must recount the likes, taking the label from 1 to 2.
        NewsBackend.store().add("likes", JsonParser.parseString("{newsId:'105',userId:'1003',createTime:1747700000000}").getAsJsonObject());
        EventBus.getDefault().post(new RefreshNewsDetailEvent());
        idleUntil(() -> "2".equals(likes.getText().toString()));
    }
}
