/*
 * Shows text either in full or cut to three lines with a clickable label. A clickable span flips
 * mExpanded and calls showText again to switch between the two states. Line counts come from
 * StaticLayout trials at the width stored by initWidth, not from the view's measured width, so the
 * cut follows that stored width even if the view is laid out wider or narrower.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的文字:超过3行时显示前3行并以"...展开"结尾,点"展开"显示全文,全文后点"收起"。
 * 折叠位置按initWidth给的宽度计算,需先调用initWidth再setOriginalText
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int MAX_LINES = 3;
    private static final String ELLIPSIS = "...";
    private static final String EXPAND_TEXT = "展开";
    private static final String COLLAPSE_TEXT = "收起";

    /**
     * Layout width in pixels. While it is 0 or negative, showText always sets the full text with
     * no label.
     */
    private int mTextWidth;
    private CharSequence mOriginalText;
    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 文字的排版宽度,单位dp
     */
    public void initWidth(int width) {
        // For example, 300 dp at a density of 2.0 gives 600 px.
        mTextWidth = (int) (width * getResources().getDisplayMetrics().density);
    }

    public void setOriginalText(CharSequence originalText) {
        mOriginalText = originalText;
        mExpanded = false;
        showText();
    }

    private void showText() {
        if (mOriginalText == null) {
            return;
        }
        // Text that already fits in three lines gets no label, so neither expand nor collapse
        // appears.
        if (mTextWidth <= 0 || createLayout(mOriginalText).getLineCount() <= MAX_LINES) {
            setText(mOriginalText);
            return;
        }
        if (mExpanded) {
            setText(withAction(mOriginalText, COLLAPSE_TEXT));
            return;
        }
        // Starting at the end of the third line, the loop removes one character at a time until
        // the cut text plus the ellipsis and label fits in three lines. Reaching end 0 stops the
        // loop even if the text never fits.
        int end = createLayout(mOriginalText).getLineEnd(MAX_LINES - 1);
        CharSequence collapsed = withAction(mOriginalText.subSequence(0, end) + ELLIPSIS, EXPAND_TEXT);
        while (end > 0 && createLayout(collapsed).getLineCount() > MAX_LINES) {
            end--;
            collapsed = withAction(mOriginalText.subSequence(0, end) + ELLIPSIS, EXPAND_TEXT);
        }
        setText(collapsed);
    }

    private CharSequence withAction(CharSequence text, String action) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = builder.length();
        builder.append(action);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mExpanded = !mExpanded;
                showText();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        return builder;
    }

    private StaticLayout createLayout(CharSequence text) {
        return new StaticLayout(text, getPaint(), mTextWidth, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
