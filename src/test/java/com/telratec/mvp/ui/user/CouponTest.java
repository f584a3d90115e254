/*
 * Drives coupon 1201 as news page 101 hands it out through its JavaScript bridge, checked against
 * NewsBackend's couponsReceived rows. The first test claims the coupon and follows the success
 * dialog to my coupons. From there it opens the coupon's detail, checks its serial number, reaches
 * its rules page and uses it. The second test shows that the same user's second claim is refused
 * and leaves a single row.
 */
package com.telratec.mvp.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.telratec.R;

import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;

import backend.NewsBackend;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Coupons as a news page's H5 hands them out: claiming, my coupons, the coupon's code, its rules page and using it. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends Ui {

    @After
    public void close() {
        Ui.closeAll();
    }

    @Test
    public void claimedCouponIsListedShownAndUsed() throws Exception {
        Ui.logIn("1001");
        Activity page = Ui.newsPage("101");
        Ui.bridge(page).coupon("1201");
        // A successful claim shows a dialog, and the test waits for one containing 领取成功 before it
        // taps 去看看.
        await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "领取成功") != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去看看").performClick();

        Activity mine = next(page);
        // The list loads asynchronously, and the validity text showing marks its arrival.
        await(() -> find(mine.getWindow().getDecorView(), "2025-05-01 00:00- -2030-01-01 00:00") != null);
        ((View) find(mine.getWindow().getDecorView(), "湖畔咖啡").getParent()).performClick();
        // The row holding the title was tapped rather than the text view itself, and awaitNext
        // returns the detail screen it opens.
        Activity detail = Ui.awaitNext(mine);
        // The serialNo the backend gave this claim must be the code shown on the detail page.
        JsonObject mineRow = NewsBackend.store().find("couponsReceived", "userId", "1001");
        await(() -> find(detail.getWindow().getDecorView(), mineRow.get("serialNo").getAsString()) != null);

        detail.findViewById(R.id.tvLookMore).performClick();
        // The rules link opens a page whose params extra carries the coupon's URL.
        WapDetailParams rules = Ui.awaitNext(detail).getIntent().getParcelableExtra("params");
        assertEquals("https://shop.news.example/coupon/1201", rules.getUrl());
        find(detail.getWindow().getDecorView(), "立即使用").performClick();
        await(() -> find(detail.getWindow().getDecorView(), "已用") != null);
        // Status 1 in the backend row marks the coupon as used, beyond the 已用 label.
        assertEquals(1, mineRow.get("status").getAsInt());
    }

    @Test
    public void secondClaimOfTheSameCouponIsRefused() throws Exception {
        Ui.logIn("1002");
        Activity page = Ui.newsPage("101");
        Ui.bridge(page).coupon("1201");
        await(() -> ShadowDialog.getLatestDialog() != null);
        // The first claim's dialog is dismissed so the later check can see that no dialog is
        // showing.
        ShadowDialog.getLatestDialog().dismiss();

        Ui.bridge(page).coupon("1201");
        await(() -> "您已领取过".equals(ShadowToast.getTextOfLatestToast()));

        // The refused claim shows only a toast and no new dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Exactly one row for user 1002 shows the second claim was not stored.
        assertEquals(1, NewsBackend.store().where("couponsReceived", "userId", "1002").size());
    }
}
