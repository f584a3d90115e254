/*
 * Wraps CommonTitleBar's left, centre and right containers. The left and right click listeners and
 * the right text colour are kept in fields. They are passed on whenever a button is created, and
 * applied at once to buttons already in a container, so the order of setter calls does not matter.
 * The buttons themselves are made by CommonTitleBar's set*Only*Btn methods.
 */
package com.dravator.xinhuasdk.widget.titlebar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar of the base title pages (activity_base_title, fragment_base_title): a
 * {@link CommonTitleBar} with one left button, one right button and a title. Click listeners and
 * the right text colour are kept, so they may be set before or after the buttons.
 */
public class TitleBar extends CommonTitleBar {

    /**
     * Kept so that buttons made later by the image or text setters get the same listener.
     */
    private OnClickListener mLeftListener;
    private OnClickListener mRightListener;
    /**
     * 0 keeps CommonTitleBar's text colour for right text buttons.
     */
    private int mRightTextColor;

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The title's text view, or null when the center slot holds another view.
     */
    public TextView getTitle() {
        // Only the first child of the centre container is checked, and an empty container also
        // gives null.
        View center = getCenterContainer().getChildCount() > 0 ? getCenterContainer().getChildAt(0) : null;
        return center instanceof TextView ? (TextView) center : null;
    }

    public void setTitleColor(int color) {
        setTitleTextColor(color);
    }

    /**
     * Colours the whole bar, this view and its containers.
     */
    public void setTitleBackgroundColor(int color) {
        setBackgroundColor(color);
        setTitleBarBackgroundColor(color);
    }

    /**
     * Replaces the left side with one image button.
     */
    public void setLeftBtnOnlyImage(int resId) {
        // Uses the stored left listener, so one set earlier with setLeftBtnOnClickListen applies
        // to the new button.
        setLeftOnlyImageBtn(resId, mLeftListener);
    }

    public void setLeftBtnOnClickListen(OnClickListener listener) {
        mLeftListener = listener;
        // Also reaches the buttons already shown; null clears their listeners.
        applyListener(getLeftContainer(), listener);
    }

    /**
     * Replaces the right side with one image button.
     */
    public void setRightBtnOnlyImage(int resId) {
        setRightOnlyImageBtn(resId, mRightListener);
    }

    /**
     * Replaces the right side with one text button; "" gives an empty, still clickable button.
     */
    public void setRightBtnOnlyText(String text) {
        TextView view = setRightOnlyTextBtn(text == null ? "" : text, mRightListener);
        // 0 means no colour was set, so a fully transparent colour cannot be kept as an override.
        if (mRightTextColor != 0) {
            view.setTextColor(mRightTextColor);
        }
    }

    /**
     * Replaces the right side with one button: the image when imgResId is not 0, otherwise the text
     * of textResId.
     */
    public void setRightBtn(int textResId, int imgResId, OnClickListener listener) {
        // textResId 0 becomes null, which setRightBtnOnlyText turns into "". With neither id, the
        // right side is an empty text button.
        setRightBtn(textResId != 0 ? getContext().getString(textResId) : null, imgResId, listener);
    }

    /**
     * Replaces the right side with one button: the image when imgResId is not 0, otherwise text.
     */
    public void setRightBtn(String text, int imgResId, OnClickListener listener) {
        // Stored first, because the button created next reads mRightListener.
        mRightListener = listener;
        if (imgResId != 0) {
            setRightBtnOnlyImage(imgResId);
        } else {
            setRightBtnOnlyText(text);
        }
    }

    public void setRightBtnOnClickListen(OnClickListener listener) {
        mRightListener = listener;
        applyListener(getRightContainer(), listener);
    }

    public void setRightBtnTextColor(int color) {
        // Kept for text buttons made later. Current text children are recoloured now, and image
        // buttons are skipped.
        mRightTextColor = color;
        LinearLayout right = getRightContainer();
        for (int i = 0; i < right.getChildCount(); i++) {
            View child = right.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    /**
     * Enables or disables the right text buttons; a disabled button ignores taps.
     */
    public void setRightBtnTextEnabled(boolean enabled) {
        // Not stored, so a text button made later by setRightBtnOnlyText does not get this enabled
        // state.
        LinearLayout right = getRightContainer();
        for (int i = 0; i < right.getChildCount(); i++) {
            View child = right.getChildAt(i);
            if (child instanceof TextView) {
                child.setEnabled(enabled);
            }
        }
    }

    /**
     * Sets the bar's outer margins in pixels, e.g. a top margin of the status bar height under a
     * transparent status bar. Needs layout params that carry margins.
     */
    public void setMargin(int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Without params that carry margins, for example before the bar has any params, nothing
        // changes.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            // Setting the params again makes the parent lay the bar out with the new margins.
            setLayoutParams(params);
        }
    }

    private static void applyListener(LinearLayout container, OnClickListener listener) {
        // Only direct children are reached.
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setOnClickListener(listener);
        }
    }
}
