/*
 * Tests the shared title/list activity base through MyOrderHangzhouNumberListActivity. The tests
 * read its fields mEmptyLayout, mAdapter, mPage, isRefresh and mPresenter directly. Before each
 * test the session is user "1001" and every subscription row is removed, so the list starts empty.
 * One test checks that clicking the empty layout reloads from page 1. The other checks that
 * destroying the screen clears mPresenter and that a result arriving afterwards never reaches the
 * adapter.
 */
package com.dravator.xinhuasdk.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.hangzhou.activity.MyOrderHangzhouNumberListActivity;

import java.time.Duration;

import backend.NewsBackend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The title/list activity base on a real list screen: the empty layout's states and reload, and the presenter's destroy. */
@RunWith(RobolectricTestRunner.class)
public class HBaseTitleActivityTest extends Ui {

    @Before
    public void loginWithoutSubscriptions() {
        logIn("1001", 0);
        // An always-true predicate removes every subscription row.
        NewsBackend.store().remove("subscriptions", s -> true);
    }

    @Test
    public void emptyListShowsTheClickableEmptyLayoutWhichReloadsFromTheFirstPage() throws Exception {
        HBaseRecyclerViewActivity<?> screen = Robolectric.buildActivity(MyOrderHangzhouNumberListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits until the empty layout is visible, the adapter has no data and the error text
        // equals the no_order_hangzhou_account string.
        tickUntil(() -> screen.mEmptyLayout.getVisibility() == View.VISIBLE && screen.mAdapter.getData().isEmpty()
                && screen.getString(R.string.no_order_hangzhou_account).contentEquals(
                ((TextView) screen.mEmptyLayout.findViewById(R.id.tv_error_layout)).getText()));

        NewsBackend.store().add("subscriptions", JsonParser.parseString("{userId: '1001', accountId: '201'}").getAsJsonObject());
        // mPage is set to 3 so that the click can be seen resetting it to 1.
        screen.mPage = 3;
        screen.mEmptyLayout.performClick();
        assertEquals(1, screen.mPage);
        assertTrue(screen.isRefresh);
        // After the reload the single new subscription fills one row, and the empty layout is
        // hidden.
        tickUntil(() -> screen.mAdapter.getData().size() == 1);
        assertEquals(View.GONE, screen.mEmptyLayout.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void destroyingTheScreenDestroysItsPresenterAndDropsTheLateResult() throws Exception {
        NewsBackend.store().add("subscriptions", JsonParser.parseString("{userId: '1001', accountId: '201'}").getAsJsonObject());
        // The activity is only created, not started or resumed, before it is destroyed.
        ActivityController<MyOrderHangzhouNumberListActivity> controller = Robolectric.buildActivity(MyOrderHangzhouNumberListActivity.class).create();
        HBaseRecyclerViewActivity<?> screen = controller.get();
        controller.destroy();

        assertNull(screen.mPresenter);
        // The real sleep lets background loading finish. Idling for three seconds then runs any
        // late callback, and the adapter must still be empty.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen.mAdapter.getData().isEmpty());
    }
}
