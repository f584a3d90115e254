/*
 * Checks the share panel of a web detail page. sharePanel launches WapDetailActivity for news 103
 * through its own launcher and taps the share icon. It then returns the PopupWindow Robolectric
 * recorded last. One test copies the link and expects the clipboard, the toast and the panel to
 * close. The other taps WeChat and expects no new pointsLog row. User 1001 is logged in before
 * each test and Ui.closeAll runs after.
 */
package com.telratec.mvp.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.PopupWindow;

import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;

import backend.NewsBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The share panel of a web page: copying its link, and a platform whose client is not installed. */
@RunWith(RobolectricTestRunner.class)
public class SharePopupWindowTest extends Ui {

    @Before
    public void logIn() {
        Ui.logIn("1001");
    }

    @After
    public void close() {
        Ui.closeAll();
    }

    /**
     * A throwaway activity is set up only to call WapDetailActivity.launcher, so the page starts
     * from the intent that launcher builds; Ui.next(launcher) then picks up the page.
     */
    private PopupWindow sharePanel() throws Exception {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        WapDetailParams params = new WapDetailParams();
        params.setUrl("https://apiv4.newsportal.example/app/v600/news/detail?id=103");
        params.setTitle("西湖景区推出夜游新线路");
        params.setShareUrl("https://apiv4.newsportal.example/app/v600/news/detail?id=103");
        WapDetailActivity.launcher(launcher, params);
        Activity page = Ui.next(launcher);
        page.findViewById(R.id.ivWapShare).performClick();
        // Waits for the popup to be recorded, because tapping the share icon does not hand back
        // the panel.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void copiedLinkIsThePageShareUrl() throws Exception {
        PopupWindow panel = sharePanel();
        panel.getContentView().findViewById(R.id.mShareCopy).performClick();

        ClipboardManager clipboard = (ClipboardManager) panel.getContentView().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the share URL set in sharePanel.
        assertEquals("https://apiv4.newsportal.example/app/v600/news/detail?id=103", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制到您的剪切板", ShadowToast.getTextOfLatestToast());
        // The panel must close itself after copying.
        assertFalse(panel.isShowing());
    }

    @Test
    public void shareToWeChatWithoutItsClientScoresNothing() throws Exception {
        PopupWindow panel = sharePanel();
        // The pointsLog size is taken as a baseline, so the check below compares counts rather
        // than relying on the fixture's total.
        int points = NewsBackend.store().all("pointsLog").size();

        panel.getContentView().findViewById(R.id.mShareWechat).performClick();
        // Waits until the panel closes, so the count below is taken after the tap has been
        // handled.
        await(() -> !panel.isShowing());

        assertEquals(points, NewsBackend.store().all("pointsLog").size());
    }
}
