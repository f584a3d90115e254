/*
 * Renders text at a numeric font weight. Each constructor reads a weight from XML attributes, then
 * applyFontWeight clamps and rounds it to a multiple of 100 and applies it. On API 28+ it builds a
 * typeface with that exact weight and keeps italics; below that it picks a bold or normal typeface
 * style and tunes the Paint's fake-bold, stroke width and style. setFontWeight runs the same path
 * again, but only when the value differs from the stored one.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telratec.R;

/**
 * 自定义TextView，支持动态设置字重
 * 字重范围：100-900（增量100）
 */
public class FontWeightTextView extends AppCompatTextView {

    private static final String TAG = "FontWeightTextView";
    private static final int DEFAULT_FONT_WEIGHT = 400;

    private int mFontWeight = DEFAULT_FONT_WEIGHT;

    public FontWeightTextView(Context context) {
        super(context);
        init(context, null);
    }

    public FontWeightTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontWeightTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // The first styleable attribute wins over the second when both are set; if neither is
            // set the weight stays 400.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontWeightTextView);
            if (a.hasValue(0)) {
                mFontWeight = a.getInt(0, DEFAULT_FONT_WEIGHT);
            } else if (a.hasValue(1)) {
                mFontWeight = a.getInt(1, DEFAULT_FONT_WEIGHT);
            }
            // The TypedArray must be recycled after reading, and before applyFontWeight runs.
            a.recycle();
        }
        applyFontWeight();
    }

    /**
     * 应用字重到TextView
     */
    private void applyFontWeight() {
        // 确保字重在有效范围内（100-900），并取整到100的倍数
        int originalWeight = mFontWeight;
        mFontWeight = Math.max(100, Math.min(900, mFontWeight));
        // The value is clamped first and then rounded to the nearest hundred: 1000 becomes 900, 50
        // becomes 100, 449 becomes 400 and 450 becomes 500 (4.5 rounds up).
        mFontWeight = Math.round(mFontWeight / 100f) * 100;
        if (originalWeight != mFontWeight) {
            Log.w(TAG, String.format("Font weight normalized: %d -> %d", originalWeight, mFontWeight));
        }

        // API 28+ 使用 Typeface.create() 直接支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Starting from the current typeface keeps its family; a null typeface falls back to
            // the default.
            Typeface currentTypeface = getTypeface();
            if (currentTypeface == null) {
                currentTypeface = Typeface.DEFAULT;
            }
            // 保留斜体信息
            boolean isItalic = currentTypeface.isItalic();
            Typeface typefaceWithWeight = Typeface.create(
                    currentTypeface,
                    mFontWeight,
                    isItalic
            );
            setTypeface(typefaceWithWeight);
            Log.d(TAG, String.format("Applied font weight %d (API %d+)", mFontWeight, Build.VERSION_CODES.P));
        } else {
            // 低版本用 Typeface 样式和 Paint 模拟
            applyFontWeightForLowVersion();
            Log.d(TAG, String.format("Applied font weight %d (simulated for API < %d)", mFontWeight, Build.VERSION_CODES.P));
        }
    }

    /**
     * API 28 以下用 Typeface 样式和 Paint 模拟字重
     */
    private void applyFontWeightForLowVersion() {
        Paint paint = getPaint();
        // Paint settings from an earlier weight are reset first, so that a switch from 900 to 400
        // leaves no stroke behind.
        paint.setFakeBoldText(false);
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);

        // 字重模拟逻辑
        if (mFontWeight >= 700) {
            // w700~w900：使用系统Bold字体作为基础
            setTypeface(getTypeface(), Typeface.BOLD);
            // 对于w800、w900，再加描边加粗
            if (mFontWeight >= 800) {
                paint.setFakeBoldText(true);
                // 900 gets a 1.2 stroke and 800 gets 0.8. The stroke only thickens glyphs because
                // the style is set to FILL_AND_STROKE next.
                float strokeWidth = (mFontWeight == 900) ? 1.2f : 0.8f; // w900描边稍大
                paint.setStrokeWidth(strokeWidth);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
            } else if (mFontWeight == 700) {
                // w700：系统Bold字体已足够
                paint.setFakeBoldText(false);
            }
        } else if (mFontWeight == 600) {
            // w600：系统Bold字体
            setTypeface(getTypeface(), Typeface.BOLD);
            paint.setFakeBoldText(false);
            paint.setStrokeWidth(0); // 系统Bold已足够
        } else if (mFontWeight == 500) {
            // w500 (Medium)：系统Regular字体，轻微描边加粗
            setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            paint.setFakeBoldText(true);
            paint.setStrokeWidth(0.5f); // 轻微描边，比bold轻
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else if (mFontWeight == 400) {
            // w400 (Regular)：系统Regular字体
            setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            paint.setFakeBoldText(false);
        } else {
            // w100~w300：使用Regular字体
            setTypeface(Typeface.create(getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            paint.setFakeBoldText(false);
            if (mFontWeight <= 200) {
                // 尝试描边减细（效果有限）
                paint.setStrokeWidth(0.5f);
                // STROKE draws only glyph outlines, and only for 100 and 200; 300 stays plain
                // regular.
                paint.setStyle(Paint.Style.STROKE);
            }
        }
    }

    /**
     * 设置字重（100-900，增量100）
     * @param fontWeight 字重值，会被限制在100-900范围内
     */
    public void setFontWeight(int fontWeight) {
        // The check compares against the stored, already normalized value. Setting 450 while 500
        // is stored still reapplies, and the result normalizes back to 500.
        if (mFontWeight != fontWeight) {
            mFontWeight = fontWeight;
            applyFontWeight();
            invalidate(); // 强制重绘
        }
    }

    /**
     * 获取当前字重值
     */
    public int getFontWeight() {
        // Returns the normalized weight, so a request of 1000 reads back as 900.
        return mFontWeight;
    }
}
