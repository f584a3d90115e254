/*
 * Folds text to a set number of lines with a clickable unfold label, recomputing the shown text
 * during measurement from the width the parent offers. Every outside setText stores the full text
 * and resets the fold state. The view's own setText calls are marked through mInnerSet, so they
 * replace only what is shown. The fold is recomputed only when the width differs from mLastWidth,
 * so setFoldLine, setText and the label click all reset mLastWidth to 0 to force the next measure
 * to redo it.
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
 * 可折叠的文字:超过折叠行数时只显示前几行并以"...全文"结尾,点"全文"展开,展开后点"收起"折叠
 */
public class QFolderTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "...";
    private static final String UNFOLD_TEXT = "全文";
    private static final String FOLD_TEXT = "收起";

    private int mFoldLine;
    private CharSequence mFullText;
    private boolean mUnfolded;
    /**
     * True only during applyFold's own setText, so that call does not overwrite mFullText with the
     * shortened text.
     */
    private boolean mInnerSet;
    private int mLastWidth;

    public QFolderTextView(Context context) {
        super(context);
    }

    public QFolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QFolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 折叠时显示的行数,0为不折叠
     */
    public void setFoldLine(int foldLine) {
        mFoldLine = foldLine;
        mLastWidth = 0;
        requestLayout();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!mInnerSet) {
            mFullText = text;
            mUnfolded = false;
            mLastWidth = 0;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Compound padding is subtracted so the trial layouts use the width the text actually
        // wraps in.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (mFullText != null && mFoldLine > 0 && width > 0 && width != mLastWidth) {
            mLastWidth = width;
            applyFold(width);
        }
        // applyFold runs before super.onMeasure so the superclass measures the folded text rather
        // than the previous text.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void applyFold(int width) {
        CharSequence shown;
        if (createLayout(mFullText, width).getLineCount() <= mFoldLine) {
            shown = mFullText;
        } else if (mUnfolded) {
            shown = withAction(mFullText, FOLD_TEXT);
        } else {
            int end = createLayout(mFullText, width).getLineEnd(mFoldLine - 1);
            CharSequence folded = withAction(trimEnd(mFullText.subSequence(0, end)) + ELLIPSIS, UNFOLD_TEXT);
            // Each pass drops one more character of the full text until the cut text, ellipsis and
            // label fit in mFoldLine lines. Trailing whitespace is trimmed on each pass so the
            // ellipsis follows the last visible character.
            while (end > 0 && createLayout(folded, width).getLineCount() > mFoldLine) {
                end--;
                folded = withAction(trimEnd(mFullText.subSequence(0, end)) + ELLIPSIS, UNFOLD_TEXT);
            }
            shown = folded;
        }
        mInnerSet = true;
        setText(shown);
        mInnerSet = false;
    }

    private static String trimEnd(CharSequence text) {
        String s = text.toString();
        int end = s.length();
        while (end > 0 && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.substring(0, end);
    }

    private CharSequence withAction(CharSequence text, String action) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = builder.length();
        builder.append(action);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                mUnfolded = !mUnfolded;
                // Zeroing mLastWidth makes the next onMeasure rebuild the text. requestLayout
                // alone would skip applyFold because the width has not changed.
                mLastWidth = 0;
                requestLayout();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMovementMethod(LinkMovementMethod.getInstance());
        return builder;
    }

    private StaticLayout createLayout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
