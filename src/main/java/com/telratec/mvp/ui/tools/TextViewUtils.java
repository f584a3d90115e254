/*
 * Colours every occurrence of a keyword inside text shown in a TextView, leaving the rest of the
 * text unstyled.
 */
package com.telratec.mvp.ui.tools;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * 显示文字,并把其中出现的每一处关键词标成指定颜色;关键词为空时原样显示
     *
     * @param textView
     * @param text     文字,null按空串处理
     * @param keyword  关键词
     * @param color    关键词颜色
     */
    public static void setKeyWordsStyle(TextView textView, String text, String keyword, int color) {
        if (textView == null) {
            return;
        }
        if (text == null) {
            text = "";
        }
        // indexOf with an empty keyword returns the same position every time, so the loop below
        // would never end. An empty keyword therefore shows the text plain.
        if (TextUtils.isEmpty(keyword)) {
            textView.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int start = text.indexOf(keyword);
        while (start >= 0) {
            int end = start + keyword.length();
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The next search starts at the end of the previous match, so matches never overlap:
            // "aa" in "aaaa" colours 0–2 and 2–4, not 1–3.
            start = text.indexOf(keyword, end);
        }
        textView.setText(spannable);
    }
}
