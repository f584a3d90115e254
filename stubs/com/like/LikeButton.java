/*
 * Stand-in for LikeButton (com.like): an icon that a tap turns between liked and unliked (with a
 * small bounce), telling the OnLikeListener. Without images of its own it shows the system's
 * filled star when liked and, unless an unlike image is set, the empty star.
 */
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class LikeButton extends FrameLayout implements View.OnClickListener {

    private final ImageView mIcon;
    private boolean mIsChecked;
    private int mUnlikeDrawableRes = android.R.drawable.btn_star_big_off;
    private OnLikeListener mLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    /**
     * Nothing is read from attrs here, unlike the library's LikeButton with its like and unlike
     * image attributes.
     */
    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(this);
        updateIcon();
    }

    public void setLiked(Boolean status) {
        mIsChecked = status;
        updateIcon();
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        mLikeListener = likeListener;
    }

    public void setUnlikeDrawableRes(int resId) {
        mUnlikeDrawableRes = resId;
        updateIcon();
    }

    @Override
    public void onClick(View v) {
        mIsChecked = !mIsChecked;
        updateIcon();
        mIcon.setScaleX(0.6f);
        mIcon.setScaleY(0.6f);
        mIcon.animate().scaleX(1f).scaleY(1f).setInterpolator(new OvershootInterpolator(4f)).setDuration(300).start();
        if (mLikeListener != null) {
            if (mIsChecked) {
                mLikeListener.liked(this);
            } else {
                mLikeListener.unLiked(this);
            }
        }
    }

    private void updateIcon() {
        mIcon.setImageResource(mIsChecked ? android.R.drawable.btn_star_big_on : mUnlikeDrawableRes);
    }
}
