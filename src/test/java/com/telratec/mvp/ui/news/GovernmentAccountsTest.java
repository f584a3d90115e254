/*
 * Drives the government account screens, reached through launchers and route paths from a bare
 * host activity, with the user logged in and subscribed to account 201. Each step waits on a row
 * found by its text, or on the backend's subscription and leaveMessages records. detailOf combines
 * the launch, the started lookup and a wait for the toolbar name, so detail tests begin on a
 * loaded account. The pull-to-refresh test swaps RxJava's global error handler so that errors
 * raised during the refresh are collected and asserted instead of escaping.
 */
package com.telratec.mvp.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.main.FocusTag;
import com.telratec.mvp.ui.news.activity.FocusPolicyDetailActivity;
import com.telratec.mvp.ui.news.activity.GovAccountsListActivity;
import com.telratec.mvp.ui.news.activity.GovernDetailActivity;
import com.telratec.mvp.ui.news.activity.PeopleSentimentActivity;
import com.telratec.mvp.ui.user.activity.MineOrderActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.NewsBackend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Government accounts (ga/*), from their routes: focus tag news, all accounts, account detail, leave a message, my subscriptions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GovernmentAccountsTest extends Ui {

    @Before
    public void loginUser() {
        logInSubscribedTo("201");
    }

    /**
     * Builds a fresh, set-up plain Activity that serves only as the context the launchers start
     * from.
     */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns once the toolbar shows the expected name, so callers read the account's loaded data.
     */
    private static GovernDetailActivity detailOf(String id, String name) {
        GovernDetailActivity.launcher(host(), id);
        GovernDetailActivity detail = started(GovernDetailActivity.class);
        waitFor(() -> name.equals(((TextView) detail.findViewById(R.id.tv_toolbarTitle)).getText().toString()));
        return detail;
    }

    @Test
    public void focusTagOpensThePolicyNewsOfTheTag() {
        FocusTag tag = new FocusTag();
        tag.setId("301");
        tag.setTitle("防汛专题");
        // The tag travels as the serializable extra under the key focusTag.
        Bundle bundle = new Bundle();
        bundle.putSerializable("focusTag", tag);
        PageSkip.startActivity(host(), "/news/focusPolicyDetailActivity", bundle);
        FocusPolicyDetailActivity focus = started(FocusPolicyDetailActivity.class);
        // 防汛工作 is a news row of tag 301. The tag's title, 防汛专题, must be shown as well.
        waitFor(() -> row(focus.getWindow().getDecorView(), "防汛工作") != null);
        assertTrue(row(focus.getWindow().getDecorView(), "防汛专题") != null);
    }

    @Test
    public void allAccountsSubscribeFromTheGrid() {
        GovAccountsListActivity.launcher(host());
        GovAccountsListActivity list = started(GovAccountsListActivity.class);
        waitFor(() -> row(list.getWindow().getDecorView(), "杭州交通") != null);
        row(list.getWindow().getDecorView(), "杭州交通").findViewById(R.id.iv_item_order).performClick();
        // The first click subscribes to 203 (杭州交通) and the second click undoes it.
        waitFor(() -> subscribed("203"));
        row(list.getWindow().getDecorView(), "杭州交通").findViewById(R.id.iv_item_order).performClick();
        waitFor(() -> !subscribed("203"));
    }

    @Test
    public void pullingTheAccountsDownEndsTheRefreshWithoutACrash() {
        GovAccountsListActivity.launcher(host());
        GovAccountsListActivity list = started(GovAccountsListActivity.class);
        waitFor(() -> row(list.getWindow().getDecorView(), "杭州交通") != null);
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Collects the errors RxJava routes to its global handler, instead of letting them reach
        // the thread's uncaught exception handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Every event uses the same down time t, as the events of a single gesture must.
        long t = SystemClock.uptimeMillis();
        // Each step is {action, y}. The gesture presses at y 300, drags to 500 and then 700, and
        // releases at 700: a 400 px downward pull at x 100.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_UP, 700}}) {
            list.findViewById(R.id.refreshLayout).dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 100, step[1], 0));
        }
        // The condition given is the arrival of a first error.
        settle(() -> !crashes.isEmpty());
        // The handler is reset before asserting, so a failing assertion does not leave it
        // installed for later tests.
        RxJavaPlugins.setErrorHandler(null);
        // Comparing the string form prints any collected errors in the failure message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void detailTogglesTheSubscriptionAndItsCount() {
        GovernDetailActivity detail = detailOf("201", "杭州发布");
        // The count is 1 because the only subscription to 201 is the logged-in user's.
        assertEquals("1人订阅", ((TextView) detail.findViewById(R.id.tv_governmentSubNum)).getText().toString());
        ImageView order = detail.findViewById(R.id.iv_governmentOrder);
        order.performClick();
        waitFor(() -> !subscribed("201") && shadowOf(order.getDrawable()).getCreatedFromResId() == R.mipmap.icon_unorder);
        order.performClick();
        // The second click must restore both the subscription record and the icon_has_order icon.
        waitFor(() -> subscribed("201") && shadowOf(order.getDrawable()).getCreatedFromResId() == R.mipmap.icon_has_order);
    }

    @Test
    public void messageIsSubmittedOnlyWhenNotBlank() {
        GovernDetailActivity detail = detailOf("202", "西湖区发布");
        detail.findViewById(R.id.iv_governmentDetailBackMessage).performClick();
        PeopleSentimentActivity message = started(PeopleSentimentActivity.class);
        EditText input = message.findViewById(R.id.et_inputPeopleSentiment);
        // Text made only of whitespace must leave the submit button disabled.
        input.setText("   ");
        assertFalse(message.findViewById(R.id.btn_sumbit).isEnabled());
        input.setText("路灯坏了，请尽快修理");
        message.findViewById(R.id.btn_sumbit).performClick();
        waitFor(() -> !NewsBackend.store().all("leaveMessages").isEmpty());
        // The first stored message must carry the account id 202 and the exact text typed.
        JsonObject saved = NewsBackend.store().all("leaveMessages").get(0);
        assertEquals("202", saved.get("accountId").getAsString());
        assertEquals("路灯坏了，请尽快修理", saved.get("message").getAsString());
    }

    @Test
    public void mySubscriptionsOpenTheAccountDetail() {
        MineOrderActivity.launcher(host());
        MineOrderActivity mine = started(MineOrderActivity.class);
        waitFor(() -> row(mine.getWindow().getDecorView(), "杭州发布") != null);
        // The page lists news rows, such as 防汛工作, next to the subscribed account rows.
        assertTrue(row(mine.getWindow().getDecorView(), "防汛工作") != null);
        row(mine.getWindow().getDecorView(), "杭州发布").performClick();
        // Looks up the GovernDetailActivity that the click on the account row started.
        started(GovernDetailActivity.class);
    }
}
