/*
 * Drives the question-and-answer screens through Robolectric against the NewsBackend store, with
 * user 1001 logged in before each test and every opened screen closed after it. The topic helper
 * reaches topic 1501 through a hangplus deep link handed to MainActivity. The write helper fills
 * and submits whichever dialog is newest. Each test checks both the labels on screen and the rows
 * the backend records: qaUps, qaFollows, questions and answers.
 */
package com.telratec.mvp.ui.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.MainActivity;
import com.telratec.mvp.ui.qa.activity.QADetailActivity;
import com.telratec.mvp.ui.qa.activity.QuestionDetailActivity;
import com.telratec.mvp.ui.tools.JsInterfaceBridge;
import com.telratec.mvp.ui.yunweihangzhou.fragment.TabEncounterHangzhouFmg;

import backend.NewsBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Q&A: a topic opened from the Hangzhou tab's page or a deep link (like, follow, ask) and a question opened from the topic page (answer, follow). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class QATopicsTest extends Ui {

    /**
     * Runs after every test so that screens one test started don't leak into the next test's
     * started() or dialog lookups.
     */
    @After
    public void close() {
        Ui.closeAll();
    }

    @Before
    public void loginUser() {
        // The store queries filter on owner 1001, so this id must match the user logged in here.
        logIn("1001", 0);
    }

    private static QADetailActivity topic() {
        // The deep link carries topic id 1501 as a query parameter; MainActivity is expected to
        // route it on to QADetailActivity, which started() then returns.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("hangplus://app/qa/topic?id=1501"));
        return started(setUp(Robolectric.buildActivity(MainActivity.class, link)).get(), QADetailActivity.class);
    }

    private static void write(String text) {
        // Always targets the most recent dialog, so it must run right after the click that opens
        // the input popup; the text goes into et_content and tv_create submits it.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_content)).setText(text);
        popup.findViewById(R.id.tv_create).performClick();
    }

    @Test
    public void hangzhouTabPageOpensTheTopic() {
        MainActivity main = setUp(Robolectric.buildActivity(MainActivity.class)).get();
        // Picks the Hangzhou tab fragment from those the main activity attached; get() throws if
        // it is absent, so the test fails early.
        Object tab = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TabEncounterHangzhouFmg).findFirst().get();
        ((JsInterfaceBridge) shadowOf(((TabEncounterHangzhouFmg) tab).mWebView).getJavascriptInterface("jsInterface")).openQATopic("1501");
        // The page's bridge registered as jsInterface was just asked to open 1501, and the started
        // QADetailActivity must carry that id as its topicId extra.
        assertEquals("1501", started(main, QADetailActivity.class).getIntent().getStringExtra("topicId"));
    }

    @Test
    public void likeAndFollowToggleOnTheServerAndCountTheLikes() {
        QADetailActivity topic = topic();
        TextView likes = topic.findViewById(R.id.tv_up_num);
        TextView follow = topic.findViewById(R.id.tv_focu);
        // Starts from a known state fetched from the server before any click: zero likes and the
        // unfollowed label.
        waitFor(() -> "0".equals(likes.getText().toString()) && "+ 关注".equals(follow.getText().toString()));
        topic.findViewById(R.id.lin_praise).performClick();
        waitFor(() -> "1".equals(likes.getText().toString()));
        // The like must reach the server as exactly one qaUps row owned by 1001, not just change
        // the label.
        assertEquals(1, NewsBackend.store().where("qaUps", "owner", "1001").size());
        topic.findViewById(R.id.lin_praise).performClick();
        // A second tap toggles the like off, so the count returns to 0 and the qaUps table empties
        // again.
        waitFor(() -> "0".equals(likes.getText().toString()) && NewsBackend.store().all("qaUps").isEmpty());
        follow.performClick();
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        // A follow made from the topic page is stored with type TOPIC, which separates it from the
        // QUESTION follows of the last test.
        assertEquals("TOPIC", NewsBackend.store().all("qaFollows").get(0).get("type").getAsString());
        follow.performClick();
        waitFor(() -> "+ 关注".equals(follow.getText().toString()) && NewsBackend.store().all("qaFollows").isEmpty());
    }

    @Test
    public void askingNeedsTextAndSavesTheQuestionUnderTheTopic() {
        QADetailActivity topic = topic();
        topic.findViewById(R.id.tv_question).performClick();
        // Whitespace-only input counts as empty: a toast appears and the dialog stays open for
        // another try.
        write("  ");
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The same dialog is still the latest one, so this second write submits real text into it.
        write("西溪湿地几点开门？");
        waitFor(() -> "已提问".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject question = NewsBackend.store().all("questions").get(0);
        assertEquals("西溪湿地几点开门？", question.get("content").getAsString());
        // The saved question points back, as a number, to topic 1501 from the deep link.
        assertEquals(1501, question.get("topicId").getAsInt());
    }

    @Test
    public void questionFromTheTopicPageTakesAnAnswerAndAFollow() {
        QADetailActivity topic = topic();
        // Asks the topic page's JavaScript bridge to open question 1701, as the page's H5 would.
        bridge(topic).openQAQuestion("1701");
        QuestionDetailActivity question = started(topic, QuestionDetailActivity.class);
        question.findViewById(R.id.tv_comment).performClick();
        write("早上八点");
        // The answer is posted asynchronously, so the test waits for the answers table to fill
        // before reading it.
        waitFor(() -> !NewsBackend.store().all("answers").isEmpty());
        assertEquals(1701, NewsBackend.store().all("answers").get(0).get("questionId").getAsInt());
        TextView follow = question.findViewById(R.id.tv_focu);
        follow.performClick();
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        // The follow row is looked up by targetId 1701 and must carry type QUESTION.
        assertEquals("QUESTION", NewsBackend.store().where("qaFollows", "targetId", "1701").get(0).get("type").getAsString());
    }
}
