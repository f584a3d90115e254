/*
 * Works through the ZhengWu accounts reached from the government tab. tab hosts TabZhengwuFmg in a
 * plain activity and waits for its account rows, so every test starts from a loaded tab. The
 * @Before signs in a user already subscribed to account 201 and not to 203. The tests toggle
 * subscriptions from the list and from the detail screen, and check that each change reaches the
 * store and the button label. They also check the my-subscriptions list and its empty view.
 */
package com.telratec.mvp.ui.zhengwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.main.fragment.TabZhengwuFmg;
import com.telratec.mvp.ui.zhengwu.activity.MineOrderZhengWuAct;
import com.telratec.mvp.ui.zhengwu.activity.ZhengWuAccountDetailActivity;
import com.telratec.mvp.ui.zhengwu.activity.ZhengWuAccountListAct;

import backend.NewsBackend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ZhengWu accounts from the government tab: account list with subscribe, account detail, my subscriptions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ZhengWuAccountsTest extends Ui {

    @Before
    public void loginUser() {
        // Account 201 starts subscribed; the detail test's "1人订阅" count and the my-subscriptions
        // row depend on this.
        logInSubscribedTo("201");
    }

    private static FragmentActivity tab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabZhengwuFmg()).commitNow();
        // tab waits for a known row so the tab's views have loaded before callers click through
        // it.
        waitFor(() -> row(host.getWindow().getDecorView(), "西湖区发布") != null);
        return host;
    }

    @Test
    public void listSubscribesAndUnsubscribesFromTheRow() {
        tab().findViewById(R.id.ll_skipAllZhengWuAffairsNumber).performClick();
        ZhengWuAccountListAct list = started(ZhengWuAccountListAct.class);
        waitFor(() -> row(list.getWindow().getDecorView(), "杭州交通") != null);
        // Account 203 starts unsubscribed, so its row's button shows the plain subscribe label.
        assertEquals(list.getString(R.string.subscribe), subscribeText(list));
        row(list.getWindow().getDecorView(), "杭州交通").findViewById(R.id.tv_subscribe).performClick();
        // Uses contains because the subscribed label only has to include the subscribed string;
        // the store must show the subscription as well.
        waitFor(() -> subscribed("203") && subscribeText(list).contains(list.getString(R.string.subscribed)));
        row(list.getWindow().getDecorView(), "杭州交通").findViewById(R.id.tv_subscribe).performClick();
        waitFor(() -> !subscribed("203") && list.getString(R.string.subscribe).equals(subscribeText(list)));
    }

    /**
     * Reads the button text of the 203 row afresh on each call, since the list may rebind the row
     * after a toggle.
     */
    private static String subscribeText(ZhengWuAccountListAct list) {
        return ((TextView) row(list.getWindow().getDecorView(), "杭州交通").findViewById(R.id.tv_subscribe)).getText().toString();
    }

    @Test
    public void detailShowsTheAccountAndItsSubscribeButtonTogglesIt() {
        FragmentActivity host = tab();
        row(host.getWindow().getDecorView(), "杭州发布").performClick();
        ZhengWuAccountDetailActivity detail = started(ZhengWuAccountDetailActivity.class);
        waitFor(() -> "1人订阅".equals(((TextView) detail.findViewById(R.id.tv_subscribe_count)).getText().toString()));
        assertEquals("杭州发布", ((TextView) detail.findViewById(R.id.tv_zhengwu_name)).getText().toString());
        detail.findViewById(R.id.tv_subscribe).performClick();
        // The first tap unsubscribes from 201, and the label must return to subscribe before the
        // second tap subscribes again.
        waitFor(() -> !subscribed("201"));
        waitFor(() -> detail.getString(R.string.subscribe).equals(((TextView) detail.findViewById(R.id.tv_subscribe)).getText().toString()));
        detail.findViewById(R.id.tv_subscribe).performClick();
        waitFor(() -> subscribed("201"));
    }

    @Test
    public void mySubscriptionsShowTheAccountsOrAnEmptyViewLeadingToTheList() {
        tab().findViewById(R.id.tv_skipAllMyOrder).performClick();
        MineOrderZhengWuAct mine = started(MineOrderZhengWuAct.class);
        waitFor(() -> row(mine.getWindow().getDecorView(), "杭州发布") != null);
        assertFalse(shows(mine.getWindow().getDecorView(), "暂无订阅"));
        // All subscriptions are removed, and a new screen is built, so its load sees an empty
        // store.
        NewsBackend.store().remove("subscriptions", s -> true);
        MineOrderZhengWuAct empty = Robolectric.buildActivity(MineOrderZhengWuAct.class).setup().get();
        waitFor(() -> shows(empty.getWindow().getDecorView(), "暂无订阅"));
        assertFalse(row(empty.getWindow().getDecorView(), "杭州发布") != null);
        // The empty view's button must open the account list.
        empty.findViewById(R.id.btn_go_subscribe).performClick();
        started(ZhengWuAccountListAct.class);
    }
}
