/*
 * A title bar view that inflates a layout with a left row, a center frame, a right row and a
 * shadow view, then fills the side rows with image, text or custom buttons and puts one view in
 * the center. Static state written by GlobalBuilder is read by each bar as it is constructed:
 * default back, title and right views in a shared map, their resource ids and title text,
 * click-effect and marquee flags, and per-index margin lists. Each add call takes its margin from
 * those lists through getMarginAndSave, which also records defaults for new indexes. On detach a
 * bar swaps the shared default views for fresh ones built on the application context, resets both
 * margin lists and empties its containers. Builder settings therefore reach only bars constructed
 * after them.
 */
package com.dravator.xinhuasdk.widget.titlebar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.xinhuasdk.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CommonTitleBar extends RelativeLayout {

    private LinearLayout mllLeftContainer;//左侧容器,靠左依次添加View
    private LinearLayout mllRightContainer;//右侧容器,靠右依次添加View
    private FrameLayout mflCenterContainer;//中间容器,依次添加View
    /**
     * Root container from the inflated layout; setTitleBarAlpha fades it and
     * getCommonTitleBarContainer returns it.
     */
    private RelativeLayout mrlTitleBarContainer;
    private View mElevation;//title bar side shadow
    /**
     * Context given to the constructor, used to build buttons and resolve strings and colors; its
     * application context builds the replacement defaults in onDetachedFromWindow.
     */
    private Context mContext;

    /**
     * Keys into mDefaultViewMap. In init, the presence of a key, not its value, decides whether
     * that default is added.
     */
    private static final String KEY_VIEW_LEFT_BTN_BACK = "KEY_VIEW_LEFT_BTN_BACK";
    private static final String KEY_VIEW_CENTER_TITLE = "KEY_VIEW_CENTER_TITLE";
    private static final String KEY_VIEW_RIGHT_BTN = "KEY_VIEW_RIGHT_BTN";
    /**
     * Static and shared by every bar; holds at most the three views put by GlobalBuilder, each a
     * single instance that only one bar can hold as a child at a time.
     */
    private static HashMap<String, View> mDefaultViewMap = new HashMap<>(3);

    /**
     * Kept so init and onDetachedFromWindow can build new copies of the defaults without the
     * builder.
     */
    private static int globalLeftBackResId;
    private static int globalRightResId;
    private static String globalTitle;
    private static boolean showClickEffect = true;
    /**
     * Backgrounds for side text buttons: the ripple on API 21 and up, the shape drawable below.
     */
    private static final int DEFAULT_CLICK_EFFECT_RIPPLE = R.drawable.ripple_title_bar_btn;
    private static final int DEFAULT_CLICK_EFFECT_SHAPE = R.drawable.shape_title_bar_btn_click;
    private static final String DEFAULT_TITLE_TEXT_COLOR = "#000000";
    private static final String DEFAULT_SIDE_TEXT_COLOR = "#4766F9";
    private static final int DEFAULT_TITLE_TEXT_SIZE = 20;
    private static final int DEFAULT_SIDE_TEXT_SIZE = 16;
    /**
     * In dp, converted per title view and applied to both sides of the title.
     */
    private static final int DEFAULT_TITLE_TEXT_MARGIN = 30;
    private static boolean showTitleMarquee = true;
    /**
     * Computed once at class load from the system density, e.g. density 3.0 gives (int)(5 * 3 +
     * 0.5) = 15 px, so side padding is 30 px.
     */
    private static final int marginSideDefault = dpToPx(5);
    private static final int paddingSideDefault = marginSideDefault * 2;
    /**
     * Pixel margins by order of addition: entry i belongs to the i-th button added to that side.
     * Static, so all bars share them until a detach replaces both with empty lists.
     */
    private static ArrayList<Integer> mLeftBtnMargins = new ArrayList<>(3);
    private static ArrayList<Integer> mRightBtnMargins = new ArrayList<>(3);


    /**
     * Both constructors run init, which inflates the layout, finds the containers and adds the
     * global defaults.
     */
    public CommonTitleBar(Context context) {
        super(context);
        init(context);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // Attaches the inflated layout to this view, so the lookups below search its children.
        inflate(context, R.layout.layout_title_bar_common, this);
        mrlTitleBarContainer = findViewById(R.id.m_title_bar_container);
        mllLeftContainer = findViewById(R.id.m_title_bar_left_container);
        mllRightContainer = findViewById(R.id.m_title_bar_right_container);
        mflCenterContainer = findViewById(R.id.m_title_bar_center_container);
        mElevation = findViewById(R.id.m_title_bar_elevation);
        // The default views are the static instances from GlobalBuilder, not copies. A view that
        // another bar still holds is replaced here by a fresh copy, because a View accepts only
        // one parent.
        if (mDefaultViewMap.containsKey(KEY_VIEW_LEFT_BTN_BACK)) {
            View backBtn = mDefaultViewMap.get(KEY_VIEW_LEFT_BTN_BACK);
            if (backBtn != null && backBtn.getParent() != null) {
                backBtn = getDefaultLeftImageBtn(mContext, globalLeftBackResId, marginSideDefault);
            }
            // A null map value makes addLeftViewBtn do nothing. At index 0 the margin comes from
            // mLeftBtnMargins, where setDefaultBackBtn stored marginSideDefault.
            addLeftViewBtn(backBtn);
        }
        if (mDefaultViewMap.containsKey(KEY_VIEW_CENTER_TITLE)) {
            View titleView = mDefaultViewMap.get(KEY_VIEW_CENTER_TITLE);
            if (titleView != null && titleView.getParent() != null) {
                titleView = getDefaultTitleView(mContext, globalTitle);
            }
            addCenterView(titleView);
        } else {
            // Without a global title an empty default TextView is still placed, so a later
            // setTitle finds a TextView at child 0 and only changes its text.
            addCenterView(getDefaultTitleView(mContext));
        }

        if (mDefaultViewMap.containsKey(KEY_VIEW_RIGHT_BTN)) {
            View rightBtn = mDefaultViewMap.get(KEY_VIEW_RIGHT_BTN);
            if (rightBtn != null && rightBtn.getParent() != null) {
                rightBtn = getDefaultRightImageBtn(mContext, globalRightResId, marginSideDefault);
            }
            // Right defaults go in at child position 0, as every right add does.
            addRightViewBtn(rightBtn);
        }
    }

    public View getCommonTitleBarContainer() {
        return mrlTitleBarContainer;
    }

    /**
     * The containers are returned live; children added to them directly get no margin from the
     * saved lists.
     */
    public LinearLayout getLeftContainer() {
        return mllLeftContainer;
    }

    public LinearLayout getRightContainer() {
        return mllRightContainer;
    }

    public FrameLayout getCenterContainer() {
        return mflCenterContainer;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Each present default is swapped for one built on the application context. The old
        // instance is still a child here until the containers are emptied below, and the map then
        // holds views that no detached bar holds.
        if (mDefaultViewMap.containsKey(KEY_VIEW_LEFT_BTN_BACK)) {
            mDefaultViewMap.remove(KEY_VIEW_LEFT_BTN_BACK);
            mDefaultViewMap.put(KEY_VIEW_LEFT_BTN_BACK, getDefaultLeftImageBtn(mContext.getApplicationContext(), globalLeftBackResId, marginSideDefault));
        }
        if (mDefaultViewMap.containsKey(KEY_VIEW_CENTER_TITLE)) {
            mDefaultViewMap.remove(KEY_VIEW_CENTER_TITLE);
            mDefaultViewMap.put(KEY_VIEW_CENTER_TITLE, getDefaultTitleView(mContext.getApplicationContext(), globalTitle));
        }
        if (mDefaultViewMap.containsKey(KEY_VIEW_RIGHT_BTN)) {
            mDefaultViewMap.remove(KEY_VIEW_RIGHT_BTN);
            mDefaultViewMap.put(KEY_VIEW_RIGHT_BTN, getDefaultRightImageBtn(mContext.getApplicationContext(), globalRightResId, marginSideDefault));
        }

        // Fresh empty lists, so the next bar's defaults fall back to marginSideDefault through
        // getMarginAndSave, which rebuilds the lists as buttons are added.
        mLeftBtnMargins = new ArrayList<>();
        mRightBtnMargins = new ArrayList<>();

        // Empties all three containers so this bar releases its children, including any shared
        // default instances, before the view is detached.
        removeLeftAllBtn();
        removeCenterView();
        removeRightAllBtn();

        super.onDetachedFromWindow();
    }

    /**
     * Removes only the exact instance now in the map; a copy that init built because that instance
     * had another parent is a different object and stays.
     */
    public void removeLeftBackGlobalBtn() {
        if (mDefaultViewMap.containsKey(KEY_VIEW_LEFT_BTN_BACK)) {
            View view = mDefaultViewMap.get(KEY_VIEW_LEFT_BTN_BACK);
            if (view != null && mllLeftContainer != null && mllLeftContainer.getChildCount() > 0) {
                mllLeftContainer.removeView(view);
            }
        }
    }

    public void removeRightGlobalBtn() {
        if (mDefaultViewMap.containsKey(KEY_VIEW_RIGHT_BTN)) {
            View view = mDefaultViewMap.get(KEY_VIEW_RIGHT_BTN);
            if (view != null && mllRightContainer != null && mllRightContainer.getChildCount() > 0) {
                mllRightContainer.removeView(view);
            }
        }
    }

    public void removeLeftAllBtn() {
        if (mllLeftContainer != null && mllLeftContainer.getChildCount() > 0) {
            mllLeftContainer.removeAllViews();
        }
    }

    public void removeCenterView() {
        if (mflCenterContainer != null && mflCenterContainer.getChildCount() > 0) {
            mflCenterContainer.removeAllViews();
        }
    }

    public void removeRightAllBtn() {
        if (mllRightContainer != null && mllRightContainer.getChildCount() > 0) {
            mllRightContainer.removeAllViews();
        }
    }

    /**
     * With arguments, the dp values replace the saved list as pixels; without arguments the saved
     * list is reapplied. Right buttons are inserted at position 0, so child i gets entry
     * marginCount - 1 - i: with list [a, b, c] and three children, child 0 gets c and child 2 gets
     * a. With [a, b] and three children, child 0 gets b, child 1 gets a, child 2 gets
     * marginSideDefault. Every child must carry LinearLayout.LayoutParams for the cast.
     */
    public void setRightBtnMargin(float... dpArray) {
        if (dpArray.length > 0) {
            mRightBtnMargins.clear();
            for (float dp : dpArray) {
                mRightBtnMargins.add(dpToPx(dp));
            }
        }
        if (mllRightContainer != null && mllRightContainer.getChildCount() > 0) {
            int childCount = mllRightContainer.getChildCount();
            int marginCount = mRightBtnMargins.size();
            for (int i = 0; i < childCount; i++) {
                View child = mllRightContainer.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                if (i < marginCount) {
                    layoutParams.rightMargin = mRightBtnMargins.get(marginCount - 1 - i);
                } else {
                    layoutParams.rightMargin = marginSideDefault;
                }
                child.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Left buttons are appended, so child i takes list entry i as its leftMargin directly;
     * children past the list's end get marginSideDefault.
     */
    public void setLeftBtnMargin(float... dpArray) {
        if (dpArray.length > 0) {
            mLeftBtnMargins.clear();
            for (float dp : dpArray) {
                mLeftBtnMargins.add(dpToPx(dp));
            }
        }
        if (mllLeftContainer != null && mllLeftContainer.getChildCount() > 0) {
            int childCount = mllLeftContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = mllLeftContainer.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                if (i < mLeftBtnMargins.size()) {
                    layoutParams.leftMargin = mLeftBtnMargins.get(i);
                } else {
                    layoutParams.leftMargin = marginSideDefault;
                }
                child.setLayoutParams(layoutParams);
            }
        }
    }

    public void addCenterView(View centerView) {
        addCenterView(centerView, null);
    }

    /**
     * Replaces any center content with the one view. A null view or missing container changes
     * nothing, and a null listener leaves the view's existing listener in place.
     */
    public void addCenterView(View centerView, OnClickListener listener) {
        if (centerView != null && mflCenterContainer != null) {
            if (mflCenterContainer.getChildCount() > 0) {
                mflCenterContainer.removeAllViews();
            }
            if (listener != null) {
                centerView.setOnClickListener(listener);
            }
            mflCenterContainer.addView(centerView);
        }
    }

    public ImageView setRightOnlyImageBtn(int resId) {
        return setRightOnlyImageBtn(resId, null);
    }

    /**
     * Clearing the row does not clear mRightBtnMargins, so the new button takes the margin saved
     * for index 0.
     */
    public ImageView setRightOnlyImageBtn(int resId, OnClickListener listener) {
        if (mllRightContainer.getChildCount() > 0) {
            mllRightContainer.removeAllViews();
        }
        return addRightImageBtn(resId, listener);
    }

    public TextView setRightOnlyTextBtn(int resId) {
        return setRightOnlyTextBtn(resId, null);
    }

    public TextView setRightOnlyTextBtn(int resId, OnClickListener listener) {
        return setRightOnlyTextBtn(mContext.getString(resId), listener);
    }

    public TextView setRightOnlyTextBtn(String text) {
        return setRightOnlyTextBtn(text, null);
    }

    /**
     * As with the image variant, the saved margin for index 0 is reused after the row is cleared.
     */
    public TextView setRightOnlyTextBtn(String text, OnClickListener listener) {
        if (mllRightContainer.getChildCount() > 0) {
            mllRightContainer.removeAllViews();
        }
        return addRightTextBtn(text, listener);
    }

    public TextView addRightTextBtn(int resId) {
        return addRightTextBtn(resId, null);
    }

    public TextView addRightTextBtn(int resId, OnClickListener listener) {
        return addRightTextBtn(mContext.getString(resId), listener);
    }

    public TextView addRightTextBtn(String text) {
        return addRightTextBtn(text, null);
    }

    /**
     * The index is the current child count, i.e. the order of addition, which selects the margin;
     * getDefaultRightTextBtn puts it in rightMargin. The view goes in at child position 0, so
     * getChildAt(0) is always the latest right button.
     */
    public TextView addRightTextBtn(String text, OnClickListener listener) {
        int index = mllRightContainer.getChildCount();
        int margin = getMarginAndSave(mRightBtnMargins, index, marginSideDefault);
        TextView view = getDefaultRightTextBtn(mContext, text, margin);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        mllRightContainer.addView(view, 0);
        return view;
    }

    public ImageView addRightImageBtn(int resId) {
        return addRightImageBtn(resId, null);
    }

    public ImageView addRightImageBtn(int resId, OnClickListener listener) {
        int index = mllRightContainer.getChildCount();
        int margin = getMarginAndSave(mRightBtnMargins, index, marginSideDefault);
        ImageView view = getDefaultRightImageBtn(mContext, resId, margin);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        mllRightContainer.addView(view, 0);
        return view;
    }

    public void addRightViewBtn(View rightView) {
        addRightViewBtn(rightView, null);
    }

    /**
     * Existing params are reused when they are present, and must be LinearLayout.LayoutParams for
     * the cast; otherwise width wraps and height matches the row. The saved margin is written to
     * leftMargin.
     */
    public void addRightViewBtn(View rightView, OnClickListener listener) {
        if (rightView != null && mllRightContainer != null) {
            int index = mllRightContainer.getChildCount();
            int margin = getMarginAndSave(mRightBtnMargins, index, marginSideDefault);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            layoutParams.leftMargin = margin;
            rightView.setLayoutParams(layoutParams);
            if (listener != null) {
                rightView.setOnClickListener(listener);
            }
            mllRightContainer.addView(rightView, 0);
        }
    }

    public ImageView setLeftOnlyImageBtn(int resId) {
        return setLeftOnlyImageBtn(resId, null);
    }

    /**
     * The left margin list is kept, so the new button reuses the index-0 margin.
     */
    public ImageView setLeftOnlyImageBtn(int resId, OnClickListener listener) {
        if (mllLeftContainer.getChildCount() > 0) {
            mllLeftContainer.removeAllViews();
        }
        return addLeftImageBtn(resId, listener);
    }

    public TextView setLeftOnlyTextBtn(int resId) {
        return setLeftOnlyTextBtn(resId, null);
    }

    public TextView setLeftOnlyTextBtn(int resId, OnClickListener listener) {
        return setLeftOnlyTextBtn(mContext.getString(resId), listener);
    }

    public TextView setLeftOnlyTextBtn(String text) {
        return setLeftOnlyTextBtn(text, null);
    }

    public TextView setLeftOnlyTextBtn(String text, OnClickListener listener) {
        if (mllLeftContainer.getChildCount() > 0) {
            mllLeftContainer.removeAllViews();
        }
        return addLeftTextBtn(text, listener);
    }

    /**
     * Same as the two-argument form with no listener.
     */
    public TextView addLeftTextBtn(int resId) {
        return addLeftTextBtn(mContext.getString(resId), null);
    }

    public TextView addLeftTextBtn(int resId, OnClickListener listener) {
        return addLeftTextBtn(mContext.getString(resId), listener);
    }

    public TextView addLeftTextBtn(String text) {
        return addLeftTextBtn(text, null);
    }

    /**
     * Appended at the end, so the child index equals the addition index used for the margin.
     */
    public TextView addLeftTextBtn(String text, OnClickListener listener) {
        int index = mllLeftContainer.getChildCount();
        int margin = getMarginAndSave(mLeftBtnMargins, index, marginSideDefault);
        TextView view = getDefaultLeftTextBtn(mContext, text, margin);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        mllLeftContainer.addView(view);
        return view;
    }

    public ImageView addLeftImageBtn(int resId) {
        return addLeftImageBtn(resId, null);
    }

    public ImageView addLeftImageBtn(int resId, OnClickListener listener) {
        int index = mllLeftContainer.getChildCount();
        int margin = getMarginAndSave(mLeftBtnMargins, index, marginSideDefault);
        ImageView imageView = getDefaultLeftImageBtn(mContext, resId, margin);
        if (listener != null) {
            imageView.setOnClickListener(listener);
        }
        mllLeftContainer.addView(imageView);
        return imageView;
    }

    public void addLeftViewBtn(View leftView) {
        addLeftViewBtn(leftView, null);
    }

    /**
     * Same rules as addRightViewBtn, but the view is appended rather than inserted at position 0.
     */
    public void addLeftViewBtn(View leftView, OnClickListener listener) {
        if (leftView != null && mllLeftContainer != null) {
            int index = mllLeftContainer.getChildCount();
            int margin = getMarginAndSave(mLeftBtnMargins, index, marginSideDefault);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) leftView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            layoutParams.leftMargin = margin;
            leftView.setLayoutParams(layoutParams);
            if (listener != null) {
                leftView.setOnClickListener(listener);
            }
            mllLeftContainer.addView(leftView);
        }
    }

    /**
     * If the list has an entry at index, that saved value wins and the default argument is
     * ignored. Otherwise the list is padded with the default up to index and the default is
     * appended, e.g. [8], index 3, default 15 becomes [8, 15, 15, 15] and 15 is returned. The list
     * only grows here; removing buttons never shrinks it, so a cleared row reuses earlier margins
     * by position.
     */
    private int getMarginAndSave(ArrayList<Integer> marginArray, int index, int margin) {
        if (marginArray.size() > index) {
            margin = marginArray.get(index);
        } else {
            while (marginArray.size() < index) {
                marginArray.add(margin);
            }
            marginArray.add(index, margin);
        }
        return margin;
    }

    /**
     * Padding values are dp; an index outside the current children is ignored.
     */
    public void setLeftBtnPadding(int index, int left, int top, int right, int bottom) {
        if (mllLeftContainer != null && mllLeftContainer.getChildCount() > 0) {
            if (index >= 0 && index < mllLeftContainer.getChildCount()) {
                View target = mllLeftContainer.getChildAt(index);
                target.setPadding(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
            }
        }
    }

    /**
     * Index 0 is the most recently added right button, since right buttons are inserted at the
     * front.
     */
    public void setRightBtnPadding(int index, int left, int top, int right, int bottom) {
        if (mllRightContainer != null && mllRightContainer.getChildCount() > 0) {
            if (index >= 0 && index < mllRightContainer.getChildCount()) {
                View target = mllRightContainer.getChildAt(index);
                target.setPadding(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
            }
        }
    }

    /**
     * A null listener removes the current one from the child at that index.
     */
    public void setLeftBtnOnClickListener(int index, OnClickListener listener) {
        if (mllLeftContainer != null && mllLeftContainer.getChildCount() > 0) {
            if (index >= 0 && index < mllLeftContainer.getChildCount()) {
                View target = mllLeftContainer.getChildAt(index);
                target.setOnClickListener(listener);
            }
        }
    }

    public void setRightBtnOnClickListener(int index, OnClickListener listener) {
        if (mllRightContainer != null && mllRightContainer.getChildCount() > 0) {
            if (index >= 0 && index < mllRightContainer.getChildCount()) {
                View target = mllRightContainer.getChildAt(index);
                target.setOnClickListener(listener);
            }
        }
    }

    /**
     * A null title or missing container returns null with no change. A TextView already at child 0
     * keeps its styling and only gets new text; anything else is cleared and replaced by a fresh
     * default title built with the current static style flags.
     */
    public TextView setTitle(String title) {
        TextView titleView = null;
        if (title == null || mflCenterContainer == null) {
            return titleView;
        }
        if (mflCenterContainer.getChildCount() == 0 || !(mflCenterContainer.getChildAt(0) instanceof TextView)) {
            removeCenterView();
            titleView = getDefaultTitleView(mContext, title);
            addCenterView(titleView);
        } else {
            titleView = (TextView) mflCenterContainer.getChildAt(0);
            titleView.setText(title);
        }
        return titleView;
    }

    /**
     * Resource id 0 returns null without a string lookup.
     */
    public TextView setTitle(int titleId) {
        TextView titleView = null;
        if (titleId != 0) {
            titleView = setTitle(mContext.getString(titleId));
        }
        return titleView;
    }

    /**
     * The size is in sp, as TextView.setTextSize(float) takes; 0 is ignored. Only a TextView at
     * child 0 is affected.
     */
    public void setTitleTextSize(int titleSize) {
        if (titleSize == 0) {
            return;
        }
        if (mflCenterContainer != null && mflCenterContainer.getChildCount() > 0) {
            View target = mflCenterContainer.getChildAt(0);
            if (target instanceof TextView) {
                ((TextView) target).setTextSize(titleSize);
            }
        }
    }

    /**
     * Takes a resolved ARGB color, not a resource id; setTitleTextColorResource resolves ids.
     */
    public void setTitleTextColor(int color) {
        if (mflCenterContainer != null && mflCenterContainer.getChildCount() > 0) {
            View target = mflCenterContainer.getChildAt(0);
            if (target instanceof TextView) {
                ((TextView) target).setTextColor(color);
            }
        }
    }

    public void setTitleTextColorResource(int colorResId) {
        if (colorResId != 0) {
            setTitleTextColor(ContextCompat.getColor(mContext, colorResId));
        }
    }

    /**
     * Margins are dp. A view added to the FrameLayout carries FrameLayout.LayoutParams, so the
     * cast holds for the center child.
     */
    public void setTitleMargin(float left, float right) {
        if (mflCenterContainer != null && mflCenterContainer.getChildCount() > 0) {
            View target = mflCenterContainer.getChildAt(0);
            if (target instanceof TextView) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) target.getLayoutParams();
                layoutParams.leftMargin = dpToPx(left);
                layoutParams.rightMargin = dpToPx(right);
                target.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * The width is dp, converted with the system density.
     */
    public void setTitleMaxWidth(float maxWidthDp) {
        if (mflCenterContainer != null && mflCenterContainer.getChildCount() > 0) {
            View target = mflCenterContainer.getChildAt(0);
            if (target instanceof TextView) {
                ((TextView) target).setMaxWidth(dpToPx(maxWidthDp));
            }
        }
    }

    /**
     * The shadow methods do nothing when the layout has no shadow view.
     */
    public void hideElevation() {
        if (mElevation != null) {
            mElevation.setVisibility(GONE);
        }
    }

    public void showElevation() {
        if (mElevation != null) {
            mElevation.setVisibility(VISIBLE);
        }
    }

    public void setElevationBackground(Drawable drawable) {
        if (mElevation != null) {
            mElevation.setBackground(drawable);
        }
    }

    public void setElevationBackgroundColor(int backgroundColor) {
        if (mElevation != null) {
            mElevation.setBackgroundColor(backgroundColor);
        }
    }

    public void setElevationBackgroundResource(int backgroundResource) {
        if (mElevation != null) {
            mElevation.setBackgroundResource(backgroundResource);
        }
    }

    /**
     * Colors only the three containers, not the root container or the shadow view.
     */
    public void setTitleBarBackgroundColor(int backgroundColor) {
        mllLeftContainer.setBackgroundColor(backgroundColor);
        mllRightContainer.setBackgroundColor(backgroundColor);
        mflCenterContainer.setBackgroundColor(backgroundColor);
    }

    /**
     * Alpha on the root container fades all children together; View.setAlpha expects 0 to 1.
     */
    public void setTitleBarAlpha(float alpha) {
        mrlTitleBarContainer.setAlpha(alpha);
    }


    /**
     * Uses the system density, not the context's, and adds 0.5 before truncating to round positive
     * values: 5 dp at 2.75 is 13.75 + 0.5 = 14.25, giving 14.
     */
    private static int dpToPx(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Returns the system display width in pixels, as a float.
     */
    public float getScreenWidth() {
        float scale = Resources.getSystem().getDisplayMetrics().widthPixels;
        return (int) (scale + 0.5f);
    }

    /**
     * Each call makes a new builder, but all builders write the same static state.
     */
    public static GlobalBuilder Builder(Context context) {
        return new GlobalBuilder(context);
    }

    /**
     * Empty text; used when no global title is set.
     */
    private static TextView getDefaultTitleView(Context context) {
        return getDefaultTitleView(context, "");
    }

    private static TextView getDefaultTitleView(Context context, int titleId) {
        return getDefaultTitleView(context, context.getString(titleId));
    }

    /**
     * The style flags are read on every call, so a title built later follows the latest builder
     * settings. A marquee runs only on a focused view, hence the focusable calls; a repeat limit
     * of -1 scrolls without end. The text is one line, with 30 dp margins on both sides and
     * vertical centering.
     */
    private static TextView getDefaultTitleView(Context context, String title) {
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(DEFAULT_TITLE_TEXT_SIZE);
        titleView.setTextColor(Color.parseColor(DEFAULT_TITLE_TEXT_COLOR));
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        if (showTitleMarquee) {
            titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            titleView.setFocusable(true);
            titleView.setFocusableInTouchMode(true);
            titleView.setMarqueeRepeatLimit(-1);
        } else {
            titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = dpToPx(DEFAULT_TITLE_TEXT_MARGIN);
        layoutParams.rightMargin = layoutParams.leftMargin;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        titleView.setLayoutParams(layoutParams);
        return titleView;
    }

    private static ImageView getDefaultLeftImageBtn(Context context, int resId, int margin) {
        return getDefaultSideImageBtn(context, true, resId, margin);
    }

    private static ImageView getDefaultRightImageBtn(Context context, int resId, int margin) {
        return getDefaultSideImageBtn(context, false, resId, margin);
    }

    /**
     * Padding is twice marginSideDefault on both sides. The margin goes to leftMargin for left
     * buttons and rightMargin for right ones, the side that faces the outer edge.
     */
    private static ImageView getDefaultSideImageBtn(Context context, boolean isLeft, int resId,
                                                    int margin) {
        ImageView imgView = new ImageView(context);
        imgView.setImageResource(resId);
        imgView.setPadding(paddingSideDefault, 0, paddingSideDefault, 0);
        imgView.setClickable(true);
        if (showClickEffect) {
            // RippleDrawable exists only from API 21, so older versions get the shape drawable.
            if (Build.VERSION.SDK_INT >= 21) {
                imgView.setBackgroundResource(R.drawable.ripple_title_bar_btn);
            } else {
                imgView.setBackgroundResource(R.drawable.shape_title_bar_btn_click);
            }
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (isLeft) {
            layoutParams.leftMargin = margin;
        } else {
            layoutParams.rightMargin = margin;
        }
        imgView.setLayoutParams(layoutParams);
        return imgView;
    }

    private static TextView getDefaultLeftTextBtn(Context context, String text, int margin) {
        return getDefaultSideTextBtn(context, true, text, margin);
    }

    private static TextView getDefaultRightTextBtn(Context context, String text, int margin) {
        return getDefaultSideTextBtn(context, false, text, margin);
    }

    /**
     * Built like the image button but with a single line of text in sp units and the side text
     * color.
     */
    private static TextView getDefaultSideTextBtn(Context context, boolean isLeft, String text,
                                                  int margin) {
        TextView txtView = new TextView(context);
        txtView.setTextSize(DEFAULT_SIDE_TEXT_SIZE);
        txtView.setTextColor(Color.parseColor(DEFAULT_SIDE_TEXT_COLOR));
        txtView.setText(text);
        txtView.setPadding(paddingSideDefault, 0, paddingSideDefault, 0);
        txtView.setGravity(Gravity.CENTER);
        txtView.setClickable(true);
        txtView.setSingleLine(true);
        if (showClickEffect) {
            if (Build.VERSION.SDK_INT >= 21) {
                txtView.setBackgroundResource(DEFAULT_CLICK_EFFECT_RIPPLE);
            } else {
                txtView.setBackgroundResource(DEFAULT_CLICK_EFFECT_SHAPE);
            }
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (isLeft) {
            layoutParams.leftMargin = margin;
        } else {
            layoutParams.rightMargin = margin;
        }
        txtView.setLayoutParams(layoutParams);
        return txtView;
    }

    /**
     * Its setters write the outer class's static fields and map at once; build only returns this.
     * Views built here use the builder's context until a bar's detach replaces them.
     */
    public static class GlobalBuilder {
        private Context mContext;

        public GlobalBuilder(Context context) {
            mContext = context;
        }

        /**
         * Also appends marginSideDefault to the left margin list, so index 0 has a saved margin
         * for the back button when init adds it.
         */
        public GlobalBuilder setDefaultBackBtn(int imgResId) {
            globalLeftBackResId = imgResId;
            ImageView backImgBtn = getDefaultLeftImageBtn(mContext, imgResId, marginSideDefault);
            mLeftBtnMargins.add(marginSideDefault);
            mDefaultViewMap.put(KEY_VIEW_LEFT_BTN_BACK, backImgBtn);
            return this;
        }

        public GlobalBuilder setDefaultTitleView(int titleId) {
            // The string is resolved once and kept so copies of the title can be made later.
            globalTitle = mContext.getString(titleId);
            TextView defaultTitleView = getDefaultTitleView(mContext, titleId);
            mDefaultViewMap.put(KEY_VIEW_CENTER_TITLE, defaultTitleView);
            return this;
        }

        public GlobalBuilder setDefaultTitleView(String title) {
            globalTitle = title;
            TextView defaultTitleView = getDefaultTitleView(mContext, title);
            mDefaultViewMap.put(KEY_VIEW_CENTER_TITLE, defaultTitleView);
            return this;
        }

        /**
         * Like setDefaultBackBtn, it stores a margin for index 0 of the right list.
         */
        public GlobalBuilder setDefaultRightBtn(int imgResId) {
            globalRightResId = imgResId;
            ImageView rightImgBtn = getDefaultRightImageBtn(mContext, imgResId, marginSideDefault);
            mRightBtnMargins.add(marginSideDefault);
            mDefaultViewMap.put(KEY_VIEW_RIGHT_BTN, rightImgBtn);
            return this;
        }

        /**
         * Views already built keep their background, so this must come before the setDefault calls
         * in a chain for the default buttons to follow it; copies built later read the current
         * value.
         */
        public GlobalBuilder showClickEffect(boolean enable) {
            showClickEffect = enable;
            return this;
        }

        /**
         * Like showClickEffect, this affects only title views built after it is called.
         */
        public GlobalBuilder showTitleMarquee(boolean enable) {
            showTitleMarquee = enable;
            return this;
        }

        public GlobalBuilder build() {
            return this;
        }
    }

}
