/*
 * Opens CommentListActivity through its ARouter path, passing a SimpleNews that carries only an
 * id, and checks the comment list against the NewsBackend store. It covers posting from the bottom
 * input dialog, seeing the new comment only after a pull-down refresh, liking once per user,
 * replying from the message center's replies page, and rejecting whitespace-only input. The static
 * helpers read the list through its BaseQuickAdapter data and lay the RecyclerView out by hand, so
 * that rows exist as child views.
 */
package com.telratec.mvp.ui.comment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.user.activity.MsgCenterActivity;

import java.util.ArrayList;
import java.util.List;

import backend.NewsBackend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The comment list of a news item, opened by its route: reading, posting, liking comments. */
@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest extends Ui {

    @Before
    public void logIn() {
        logIn("1001", 0);
    }

    /**
     * Navigates from a plain activity that has been set up. The route expects the news under the
     * key simpleNews, and started returns the CommentListActivity launched from that activity.
     */
    static Activity open(String newsId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleNews news = new SimpleNews();
        news.setId(newsId);
        ARouter.getInstance().build("/news/commentListActivity").withSerializable("simpleNews", news).navigation(from);
        return started(from, CommentListActivity.class);
    }

    static List<String> shown(Activity screen) {
        List<String> comments = new ArrayList<>();
        // Every data item is cast to CommentEntity, so any list whose adapter holds other data
        // fails here with a ClassCastException.
        for (Object c : ((BaseQuickAdapter) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter()).getData()) {
            comments.add(((CommentEntity) c).getComment());
        }
        return comments;
    }

    /**
     * measure(0, 0) followed by layout into a 480 by 800 box gives the RecyclerView a layout pass,
     * so it creates its row views. getChildAt(0) is then the top row, or null when the list is
     * empty.
     */
    static View row(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    static TextView love(RecyclerView list) {
        return row(list).findViewById(R.id.tvLove);
    }

    @Test
    public void postedCommentShowsAfterPullingDown() throws Exception {
        Activity screen = open("101");
        // The list must end up showing every stored comment of news 101.
        int stored = NewsBackend.store().count("comments", "newsId", "101");
        idleUntil(() -> shown(screen).size() == stored);
        assertTrue(shown(screen).contains("场馆开放真方便！"));

        screen.findViewById(R.id.rlBottomComment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edInpunt)).setText("明天去打羽毛球");
        input.findViewById(R.id.tvSend).performClick();
        // The wait is on the backend store, since the new comment does not appear in the list
        // until a refresh.
        idleUntil(() -> NewsBackend.store().find("comments", "comment", "明天去打羽毛球") != null);
        assertEquals("101", NewsBackend.store().find("comments", "comment", "明天去打羽毛球").get("newsId").getAsString());

        // Sends a synthetic drag at x 100: down at y 50, moves to 150 and then 450, and up at 450,
        // all with one timestamp. That is 400 px down from the top of the refresh layout.
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_MOVE, 450}, {MotionEvent.ACTION_UP, 450}}) {
            screen.findViewById(R.id.refreshLayout).dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 100, step[1], 0));
        }
        // After the refresh the list grows by exactly one, with the new comment first.
        idleUntil(() -> shown(screen).size() == stored + 1);
        assertEquals("明天去打羽毛球", shown(screen).get(0));
    }

    @Test
    public void likingACommentCountsOnceForAUser() throws Exception {
        Activity screen = open("102");
        // News 102 has exactly one comment, whose id the later checks expect to be 5003.
        idleUntil(() -> shown(screen).size() == 1);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        love(list).performClick();
        // The like count on the row turns to 1 and one like is stored for comment 5003.
        idleUntil(() -> "1".equals(love(list).getText().toString()));
        assertEquals(1, NewsBackend.store().count("commentLikes", "commentId", "5003"));
        // A second click on the same row shows the already-liked toast and stores no second like.
        love(list).performClick();
        assertEquals("您已赞过", ShadowToast.getTextOfLatestToast());
        assertEquals(1, NewsBackend.store().count("commentLikes", "commentId", "5003"));
    }

    @Test
    public void repliesToMeListAndAnswerBack() throws Exception {
        // Logging in as 1002 here replaces the login done in @Before.
        logIn("1002", 0);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Page 1 of the message center lists replies to the current user. shown works on it
        // because that screen uses the same recyclerView id and CommentEntity data.
        MsgCenterActivity.openSelfWithSelectPage(from, 1);
        Activity center = started(from, MsgCenterActivity.class);
        idleUntil(() -> shown(center).contains("周末就去游泳馆看看。"));
        RecyclerView list = center.findViewById(R.id.recyclerView);
        // Clicking the reply row opens the input dialog; the reply sent from it must store 5002,
        // the id of the replied comment, as parentId.
        row(list).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edInpunt)).setText("一起去吧");
        input.findViewById(R.id.tvSend).performClick();
        idleUntil(() -> NewsBackend.store().find("comments", "comment", "一起去吧") != null);
        assertEquals("5002", NewsBackend.store().find("comments", "comment", "一起去吧").get("parentId").getAsString());
    }

    @Test
    public void anEmptyCommentStaysInTheOpenBoxUnsent() throws Exception {
        Activity screen = open("102");
        int stored = NewsBackend.store().all("comments").size();
        screen.findViewById(R.id.rlBottomComment).performClick();
        // Idles the main looper so the dialog is showing before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edInpunt)).setText("   ");
        input.findViewById(R.id.tvSend).performClick();
        // Whitespace-only text is refused with the 1 to 100 length toast, the dialog stays open,
        // and no comment is stored.
        assertEquals("内容长度必须在：1至100之间", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isShowing());
        assertEquals(stored, NewsBackend.store().all("comments").size());
    }
}
