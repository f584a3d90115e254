/*
 * Exercises the Hangzhou account screens, opened through their route paths, with the user logged
 * in and subscribed to account 201 before each test. Tests click subscribe icons, then wait on the
 * list adapters or on the backend's subscription state through subscribed. The screens run in a
 * tall 360 by 1600 dp window, so the rows checked by getChildAt and getChildCount are laid out as
 * child views.
 */
package com.telratec.mvp.ui.hangzhou;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telratec.R;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.ui.hangzhou.activity.HangzhouAccountDetailActivity;
import com.telratec.mvp.ui.hangzhou.activity.HangzhouAccountsListActivity;
import com.telratec.mvp.ui.hangzhou.activity.HangzhouTopicDetailActivity;
import com.telratec.mvp.ui.hangzhou.activity.MyOrderHangzhouNumberListActivity;

import backend.NewsBackend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Hangzhou accounts, from their routes: all accounts with subscribe, account detail, topic detail, my subscriptions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HangzhouAccountsTest extends Ui {

    @Before
    public void loginUser() {
        logInSubscribedTo("201");
    }

    @Test
    public void subscribingMovesTheAccountToTheSubscribedGrid() {
        HangzhouAccountsListActivity list = open("/hangzhou/hangzhouAccountsListActivity", HangzhouAccountsListActivity.class);
        RecyclerView head = list.findViewById(R.id.rv_head);
        RecyclerView others = list.findViewById(R.id.recyclerView);
        // Starting state: the head grid holds the one subscribed account, 201, and the other grid
        // holds the two remaining accounts.
        waitFor(() -> head.getAdapter().getItemCount() == 1 && others.getAdapter().getItemCount() == 2);
        // Subscribing the first other account, 202 as the next check shows, moves it into the head
        // grid, which then holds two.
        others.getChildAt(0).findViewById(R.id.iv_item_order).performClick();
        waitFor(() -> head.getAdapter().getItemCount() == 2);
        assertTrue(subscribed("202"));
        // The head grid's first row is 201 at this point, as the wait for 201 to leave the
        // subscriptions confirms.
        head.getChildAt(0).findViewById(R.id.iv_item_order).performClick();
        waitFor(() -> !subscribed("201"));
    }

    @Test
    public void subscribingTheLastOtherAccountEmptiesTheMainGrid() {
        HangzhouAccountsListActivity list = open("/hangzhou/hangzhouAccountsListActivity", HangzhouAccountsListActivity.class);
        RecyclerView head = list.findViewById(R.id.rv_head);
        RecyclerView others = list.findViewById(R.id.recyclerView);
        waitFor(() -> others.getChildCount() == 2);
        others.getChildAt(0).findViewById(R.id.iv_item_order).performClick();
        // Child counts go from 1 and 2, to 2 and 1, to 3 and 0, so the second subscription leaves
        // the main grid empty.
        waitFor(() -> head.getChildCount() == 2 && others.getChildCount() == 1);
        others.getChildAt(0).findViewById(R.id.iv_item_order).performClick();
        waitFor(() -> head.getChildCount() == 3 && others.getChildCount() == 0);
    }

    @Test
    public void detailShowsTheAccountAndTogglesTheSubscription() {
        HangzhouAccountsListActivity list = open("/hangzhou/hangzhouAccountsListActivity", HangzhouAccountsListActivity.class);
        RecyclerView head = list.findViewById(R.id.rv_head);
        waitFor(() -> head.getChildCount() == 1);
        // Clicking a head row opens its account detail. 杭州发布 is the name of account 201.
        head.getChildAt(0).performClick();
        HangzhouAccountDetailActivity detail = started(HangzhouAccountDetailActivity.class);
        waitFor(() -> "杭州发布".equals(((TextView) detail.findViewById(R.id.tv_toolbarTitle)).getText().toString()));
        ImageView order = detail.findViewById(R.id.iv_governmentOrder);
        order.performClick();
        // The first click unsubscribes and switches the icon to icon_unorder. The second click
        // restores the subscription.
        waitFor(() -> !subscribed("201") && shadowOf(order.getDrawable()).getCreatedFromResId() == R.mipmap.icon_unorder);
        order.performClick();
        waitFor(() -> subscribed("201"));
    }

    @Test
    public void topicDetailListsTheNewsOfTheTopic() {
        // With is_topic set, hangzhouSkipOuterLink must start HangzhouTopicDetailActivity, which
        // started then checks.
        HangzhouMainEntity.NewsListBean topic = new HangzhouMainEntity.NewsListBean();
        topic.setId("111");
        topic.setTitle("专题：城市更新进行时");
        topic.setIs_topic(true);
        // The bare activity serves only as the context the skip starts from.
        NewsSkipUtils.hangzhouSkipOuterLink(Robolectric.buildActivity(Activity.class).setup().get(), topic);
        HangzhouTopicDetailActivity detail = started(HangzhouTopicDetailActivity.class);
        RecyclerView items = detail.findViewById(R.id.recyclerView);
        // Only a lower bound of two items is checked.
        waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() >= 2);
    }

    @Test
    public void mySubscriptionsListTheSubscribedAccountsOrTheEmptyNotice() {
        MyOrderHangzhouNumberListActivity mine = open("/hangzhou/myOrderHangzhouNumberListActivity", MyOrderHangzhouNumberListActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // One row, for the subscription to 201 made before the test.
        waitFor(() -> list.getChildCount() == 1);
        // The predicate matches every record, so all subscriptions are cleared. Reopening the
        // screen must then show the no_order_hangzhou_account text in tv_error_layout.
        NewsBackend.store().remove("subscriptions", s -> true);
        MyOrderHangzhouNumberListActivity empty = open("/hangzhou/myOrderHangzhouNumberListActivity", MyOrderHangzhouNumberListActivity.class);
        waitFor(() -> empty.getString(R.string.no_order_hangzhou_account).equals(
                String.valueOf(((TextView) empty.findViewById(R.id.tv_error_layout)).getText())));
    }
}
