/*
 * Robolectric tests of the lottery that a news page's H5 bridge starts. Most tests log a user in,
 * open a news page and fire award() through the bridge, then check the result screen, the records
 * screen or the backend's "awards" store. The @After step closes every screen Ui opened, so no
 * activity carries over into the next test. One test launches LotteryResultActivity directly from
 * a won entity and recreates it.
 */
package com.telratec.mvp.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telratec.app.util.PageSkip;
import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.user.LotteyEntity;
import com.telratec.mvp.ui.user.activity.LotteryResultActivity;


import backend.NewsBackend;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The lottery a news page's H5 starts: the draw's result screen and the records of draws. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest extends Ui {

    @After
    public void close() {
        Ui.closeAll();
    }

    @Test
    public void lostDrawIsShownAndRecorded() throws Exception {
        Ui.logIn("1001");
        // Clears the prize flag on every coupon in the backend store, so the draw for user 1001
        // can only lose.
        NewsBackend.store().all("coupons").forEach(c -> c.addProperty("prize", false));
        Activity page = Ui.newsPage("101");
        Ui.bridge(page).award();

        Activity result = Ui.awaitNext(page);
        result.findViewById(R.id.resultBtn).performClick();
        await(() -> find(result.getWindow().getDecorView(), "很遗憾，没有中奖") != null);
        // Opens the records screen by its route string, and next(result) then takes the activity
        // that result started.
        PageSkip.startActivity(result, "/user/luckyRecordsActivity");
        Activity records = next(result);
        await(() -> find(records.getWindow().getDecorView(), "未中奖") != null);
    }

    @Test
    public void wonDrawStaysWonWhenTheScreenIsRecreated() {
        LotteyEntity won = new LotteyEntity();
        won.setIsWin(1);
        won.setAwardTitle("满50减10优惠券");
        // A bare activity that only serves as the context luncher starts from; its recorded intent
        // carries the won entity.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        LotteryResultActivity.luncher(page, won);
        Intent intent = shadowOf(page).getNextStartedActivity();
        ActivityController<LotteryResultActivity> result = Ui.setUp(Robolectric.buildActivity(LotteryResultActivity.class, intent));

        // recreate() destroys the result screen and builds it again, so the win text must survive
        // rebuilding the activity from its intent.
        result.recreate();
        result.get().findViewById(R.id.resultBtn).performClick();
        tickUntil(() -> find(result.get().getWindow().getDecorView(), "恭喜你，中奖了！") != null);
    }

    @Test
    public void secondDrawOnTheSameNewsIsRefused() throws Exception {
        Ui.logIn("1002");
        Activity page = Ui.newsPage("101");
        Ui.bridge(page).award();
        // Takes the first draw's result screen off the started list, so the null check below sees
        // only what the second draw started.
        Ui.awaitNext(page);

        Ui.bridge(page).award();
        await(() -> "您已参与过抽奖".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(page).getNextStartedActivity());
        // Exactly one award record for user 1002 shows the refused draw wrote nothing to the
        // store.
        assertEquals(1, NewsBackend.store().where("awards", "userId", "1002").size());
    }
}
