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
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.ui.hangzhou.activity.MyOrderHangzhouNumberListActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.NewsBackend;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The title/list activity base on a real list screen: the empty layout's states and reload, and the presenter's destroy. */
@RunWith(RobolectricTestRunner.class)
public class HBaseTitleActivityTest {

    @BeforeClass
    public static void startBackend() {
        NewsBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        NewsBackend.stop();
    }

    @Before
    public void loginWithoutSubscriptions() {
        NewsBackend.store().get("users", "1001").addProperty("userToken", "token1001");
        HPUser user = new HPUser();
        user.setUserId("1001");
        user.setUserToken("token1001");
        HPUtils.saveUser(RuntimeEnvironment.getApplication(), user);
        NewsBackend.store().remove("subscriptions", s -> true);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue(i < 100);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void emptyListShowsTheClickableEmptyLayoutWhichReloadsFromTheFirstPage() throws Exception {
        HBaseRecyclerViewActivity<?> screen = Robolectric.buildActivity(MyOrderHangzhouNumberListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> screen.mEmptyLayout.getVisibility() == View.VISIBLE && screen.mAdapter.getData().isEmpty()
                && screen.getString(R.string.no_order_hangzhou_account).contentEquals(
                ((TextView) screen.mEmptyLayout.findViewById(R.id.tv_error_layout)).getText()));

        NewsBackend.store().add("subscriptions", JsonParser.parseString("{userId: '1001', accountId: '201'}").getAsJsonObject());
        screen.mPage = 3;
        screen.mEmptyLayout.performClick();
        assertEquals(1, screen.mPage);
        assertTrue(screen.isRefresh);
        await(() -> screen.mAdapter.getData().size() == 1);
        assertEquals(View.GONE, screen.mEmptyLayout.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void destroyingTheScreenDestroysItsPresenterAndDropsTheLateResult() throws Exception {
        NewsBackend.store().add("subscriptions", JsonParser.parseString("{userId: '1001', accountId: '201'}").getAsJsonObject());
        ActivityController<MyOrderHangzhouNumberListActivity> controller = Robolectric.buildActivity(MyOrderHangzhouNumberListActivity.class).create();
        HBaseRecyclerViewActivity<?> screen = controller.get();
        controller.destroy();

        assertNull(screen.mPresenter);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen.mAdapter.getData().isEmpty());
    }
}
