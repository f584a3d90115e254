/*
 * Cycles a list of items through a ViewFlipper, one single-line TextView per item, with the next
 * line sliding up from below as the current one leaves through the top. startWithList resets
 * everything and rebuilds the children. A click reports the line's list position and its view to
 * the listener, which is looked up at click time and so may be set before or after the list.
 */
package com.telratec.mvp.ui.widget.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下翻动的单行文字轮播。条目为IMarqueeItem时显示marqueeMessage()，否则显示toString()；
 * 多于一条时每3秒向上翻一条。
 */
public class MarqueeView<T> extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    /**
     * A private copy of the last list passed in, so later changes to the caller's list do not
     * reach it.
     */
    private final List<T> mItems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the items and starts from the first one.
     */
    public void startWithList(List<T> items) {
        // Flipping stops before the old views are removed and restarts only when the new list has
        // two or more items; with zero or one item the view stays still.
        stopFlipping();
        removeAllViews();
        clearAnimation();
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        for (int i = 0; i < mItems.size(); i++) {
            addView(createTextView(mItems.get(i), i));
        }
        if (mItems.size() > 1) {
            // Values are fractions of the view's own height: the incoming line moves from one full
            // height below (1) to its place (0), and the outgoing line moves from 0 to -1, out
            // through the top.
            Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(ANIM_DURATION);
            Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
            out.setDuration(ANIM_DURATION);
            setInAnimation(in);
            setOutAnimation(out);
            startFlipping();
        }
    }

    private TextView createTextView(T item, final int position) {
        final TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(item instanceof IMarqueeItem ? ((IMarqueeItem) item).marqueeMessage() : String.valueOf(item));
        textView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, textView);
            }
        });
        return textView;
    }
}
