/*
 * Opens the two text-size dialogs the way a user does and sets their slider to the far end. The
 * news page's dialog is reached through the share popup; it applies the size to the article web
 * view by a JavaScript call and stores it. The assistant's dialog is reached through the chat
 * screen's more menu; once confirmed, it stores the size and redraws the sent messages at it. Both
 * tests log in as user 1001 first and close all UI afterwards.
 */
package com.telratec.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.ai.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The text-size dialogs: the news page's (from its share board) and the AI assistant's (from its menu). */
@RunWith(RobolectricTestRunner.class)
public class TextSizeDialogTest extends Ui {

    @Before
    public void logIn() {
        Ui.logIn("1001");
    }

    @After
    public void close() {
        Ui.closeAll();
    }

    /**
     * Waits until the newest dialog holds the slider and no longer holds the opener view, meaning
     * the menu dialog has been replaced by the size dialog. It then sends a down and an up at the
     * slider's right edge and mid height, which is expected to pick the largest step.
     */
    private static Dialog tapLargest(int opener) throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(opener) == null
                && ShadowDialog.getLatestDialog().findViewById(R.id.font_resize_view) != null);
        Dialog sizes = ShadowDialog.getLatestDialog();
        View slider = sizes.findViewById(R.id.font_resize_view);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider.getWidth(), slider.getHeight() / 2f, 0));
        }
        return sizes;
    }

    @Test
    public void newsPageTextSizeResizesTheArticleAndIsKept() throws Exception {
        Activity page = newsPage("103");
        // The click sits inside the wait condition, so it is repeated until a popup window has
        // appeared.
        await(() -> page.findViewById(R.id.ivShare).performClick() && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        panel.getContentView().findViewById(R.id.mChangeFontSize).performClick();

        Dialog sizes = tapLargest(R.id.mChangeFontSize);
        // For the largest step, the article must receive a JavaScript call with factor 2.0.
        await(() -> "javascript:changeNewsContentFontSize(2.0)".equals(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl()));
        // Closing with back must keep the chosen size; HPUtils reads it back as 2.0.
        sizes.onBackPressed();
        assertEquals(2.0f, HPUtils.getNewsTextSize(page), 0f);
    }

    @Test
    public void assistantTextSizeIsKeptAndResizesTheMessages() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ChatActivity.launch(from);
        // A question is sent and answered first, so the message list holds a sent message that can
        // be resized.
        ChatActivity chat = started(from, ChatActivity.class);
        ((EditText) chat.findViewById(R.id.edit_text)).setText("夜游");
        chat.findViewById(R.id.send).performClick();
        await(() -> find(chat.getWindow().getDecorView(), "相关资讯") != null);
        chat.findViewById(R.id.imgMore).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTextSize).performClick();

        // tvRight is clicked to confirm the size, and the largest step is expected to be saved as
        // 24.
        tapLargest(R.id.tvTextSize).findViewById(R.id.tvRight).performClick();
        await(() -> HPUtils.getAiTextSize(chat) == 24f);
        TextView sent = find(chat.findViewById(R.id.rvMessage), "夜游");
        // 24 sp is converted to pixels with the activity's display metrics; the 0.01 tolerance
        // absorbs float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, chat.getResources().getDisplayMetrics()), sent.getTextSize(), 0.01f);
    }
}
