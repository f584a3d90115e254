/*
 * A link movement method that swallows move events while the static canScroll flag is false, so
 * dragging does not scroll the text. Every other event goes to LinkMovementMethod. One shared
 * instance is created lazily.
 */
package com.telratec.mvp.ui.widget;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {

    private static OverLinkMovementMethod sInstance;
    private static Object FROM_BELOW = new NoCopySpan.Concrete();
    /**
     * This static flag affects every widget that uses this method at once.
     */
    public static boolean canScroll;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_MOVE && !canScroll) {
            // Returning true marks the move as handled, so it never reaches the scrolling logic.
            return true;
        } else
            return super.onTouchEvent(widget, buffer, event);
    }

    public static MovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new OverLinkMovementMethod();
        return sInstance;
    }

}
