/*
 * Drives the red-pocket flow through the UI. Each test opens a news page and calls redPacket with
 * that news id on Ui.bridge(page). It then works on whichever activity Ui.awaitNext reports after
 * the page. One test claims a pocket and reads the claim code back from the backend store. It then
 * follows the success dialog into the user's pockets and their detail, and expects that same code
 * to be shown. The other test expects only the empty-state text for a news id that has no pockets.
 */
package com.telratec.mvp.ui.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.telratec.host.Ui;
import android.app.Activity;
import android.app.Dialog;


import backend.NewsBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Red pockets as a news page's H5 opens them: the news item's pockets, claiming one, my pockets, the pocket's code. */
@RunWith(RobolectricTestRunner.class)
public class PocketTest extends Ui {

    /**
     * Runs Ui.closeAll after every test, the counterpart of the logIn step that runs before each
     * one.
     */
    @After
    public void close() {
        Ui.closeAll();
    }

    /**
     * Every test starts as user 1001, the same id whose packetsReceived row the claim test reads
     * its code from.
     */
    @Before
    public void logIn() {
        Ui.logIn("1001");
    }

    /**
     * Opens the page first and only then calls the bridge with the same id, so the activity
     * returned is the one started from that page; callers pass "101", which has pockets, or "102",
     * which has none.
     */
    private Activity pocketsOfNews(String newsId) throws Exception {
        Activity page = Ui.newsPage(newsId);
        Ui.bridge(page).redPacket(newsId);
        return Ui.awaitNext(page);
    }

    @Test
    public void claimedPocketShowsInMyPocketsWithItsCode() throws Exception {
        Activity pockets = pocketsOfNews("101");
        // await repeats the check until the pocket title is found, so the expiry assertion below
        // runs on a loaded list rather than racing the load.
        await(() -> find(pockets.getWindow().getDecorView(), "端午红包") != null);
        assertNotNull(find(pockets.getWindow().getDecorView(), "有效期：2025-05-01 00:00"));

        find(pockets.getWindow().getDecorView(), "点击领取").performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "领取成功") != null);
        // The claim code is taken from user 1001's packetsReceived row once the success dialog
        // shows, so the test never hard-codes it; the detail screen must later display exactly
        // this string.
        String code = NewsBackend.store().find("packetsReceived", "userId", "1001").get("code").getAsString();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's button is what starts the user's pocket list, which next(pockets) then
        // picks up.
        find(dialog.getWindow().getDecorView(), "去看看").performClick();

        Activity mine = next(pockets);
        await(() -> find(mine.getWindow().getDecorView(), "查看详情") != null);
        find(mine.getWindow().getDecorView(), "查看详情").performClick();
        Activity detail = next(mine);
        // Matching the stored code ties the detail screen to the claim made above, not to fixed
        // fixture text.
        await(() -> find(detail.getWindow().getDecorView(), code) != null);
        assertNotNull(find(detail.getWindow().getDecorView(), "湖畔咖啡"));
    }

    @Test
    public void otherNewsHasNoPockets() throws Exception {
        Activity pockets = pocketsOfNews("102");
        // Waits for the empty-state text first, so the null check below runs after the list has
        // loaded and cannot pass just because nothing has rendered yet.
        await(() -> find(pockets.getWindow().getDecorView(), "暂无中奖记录") != null);
        assertNull(find(pockets.getWindow().getDecorView(), "端午红包"));
    }
}
