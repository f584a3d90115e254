/*
 * Turns each web address found in a text into a clickable span without underline and sends its
 * clicks to a listener set beforehand. setTextLink finds the addresses with the platform's
 * web-address pattern when the text is set. The listener field is read only when a click happens,
 * so setting or replacing it later also covers text already shown.
 */
package com.telratec.mvp.ui.tools;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;

/**
 * 把文字里的网址变成可点的链接，点击交给HandleTextLink
 */
public class TextLinkUtil {
    /**
     * Read at each click, not when the spans are made. While it is null, link clicks do nothing.
     */
    private HandleTextLink mHandleTextLink;

    public interface HandleTextLink {
        void onTextLinkClick(View view, String url);
    }

    public void setHandleTextLink(HandleTextLink handleTextLink) {
        this.mHandleTextLink = handleTextLink;
    }

    /**
     * Shows text in textView with every web address in it clickable; text without one is shown as
     * is.
     */
    public void setTextLink(TextView textView, String text) {
        // Null or empty text skips the scan and leaves the view's movement method as it was.
        if (TextUtils.isEmpty(text)) {
            textView.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        boolean hasLink = false;
        while (matcher.find()) {
            // Captured for each match, so every span reports its own address and not the last one
            // found.
            final String url = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mHandleTextLink != null) {
                        mHandleTextLink.onTextLinkClick(widget, url);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // The base class applies the link colour and underline; only the underline is
                    // turned off here.
                    ds.setUnderlineText(false);
                }
            }, matcher.start(), matcher.end(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            hasLink = true;
        }
        textView.setText(spannable);
        // A TextView passes touches to a ClickableSpan only with this movement method. It is set
        // only when at least one link was found, and a view that already has it keeps it when
        // later given plain text.
        if (hasLink) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
