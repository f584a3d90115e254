/*
 * Pull-to-refresh header for the SmartRefreshLayout library, showing a rotating image and a status
 * text. The layout drives it through the RefreshHeader callbacks. onStateChanged sets the text and
 * image visibility for each refresh state, onPulling starts the rotation, and onFinish stops it,
 * shows a success or failure message and returns how long to keep it on screen. onInitialized
 * stores the kernel, which setPrimaryColor then uses to repaint the header background. Colors
 * pushed through setPrimaryColors apply only while no color was set explicitly.
 */
package com.telratec.mvp.ui.widget.smartheader;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telratec.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * @Description: 现代校园风格 智能刷新 头部
 */

public class SmartSchoolHeader extends RelativeLayout implements RefreshHeader {

    private static final String REFRESH_HEADER_PULLDOWN     = "下拉可以刷新";
    private static final String REFRESH_HEADER_REFRESHING   = "正在刷新...";
    private static final String REFRESH_HEADER_LOADING      = "正在加载...";
    private static final String REFRESH_HEADER_FINISH       = "刷新完成";
    private static final String REFRESH_HEADER_FAILED       = "刷新失败";
    private static final String REFRESH_HEADER_RELEASE      = "释放立即刷新";

    private SpinnerStyle mSpinnerStyle;
    protected int mBackgroundColor;
    protected int mFinishDuration = 500;
    protected int mPaddingTop = 20;
    protected int mPaddingBottom = 20;
    protected Integer mPrimaryColor;
    protected Integer mAccentColor;
    protected RefreshKernel mRefreshKernel;

    protected RelativeLayout mRootView;

    protected LinearLayout mllSchoolView;
    protected ImageView mRotateImageView;
    protected TextView mTvStatus;
    protected Animation operatingAnim = null;

    public SmartSchoolHeader(Context context) {
        this(context, null);
    }

    public SmartSchoolHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartSchoolHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Translate style has the layout move the header along with the content as it is pulled.
        mSpinnerStyle = SpinnerStyle.Translate;

        initView(context);
    }

    private void initView(Context context) {
        // With a null parent, the attach flag has no effect, so the inflated root comes back
        // unattached and is added by hand below; the cast requires that root to be a
        // RelativeLayout.
        final View thisView = LayoutInflater.from(context).inflate(R.layout.smart_school_header, null, true);

        mRootView = (RelativeLayout) thisView;
        // Bottom gravity keeps the children pinned to the lower edge while the header's visible
        // height grows during a pull.
        setGravity(Gravity.BOTTOM);

        this.addView(mRootView);

        // Lookups on this view only work because mRootView was already added as a child.
        mllSchoolView = (LinearLayout) findViewById(R.id.llSchoolView);
        mRotateImageView = (ImageView) findViewById(R.id.ivHeaderRotate);

        // The rotation is loaded once and reused; the linear interpolator keeps its speed
        // constant.
        operatingAnim = AnimationUtils.loadAnimation(context, R.anim.refresh_ratote);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);

        mTvStatus = (TextView) findViewById(R.id.tvStatus);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // An empty color array changes nothing.
        if (colors.length > 0) {
            if (!(getBackground() instanceof BitmapDrawable)) {
                // A background that is a BitmapDrawable is left alone; otherwise the color is
                // applied, then mPrimaryColor is set back to null so it still counts as not set
                // and later calls can replace it, while an explicit setPrimaryColor call keeps it
                // non-null and blocks them.
                if (mPrimaryColor == null) {
                    setPrimaryColor(colors[0]);
                    mPrimaryColor = null;
                }
            }
            if (mAccentColor == null) {
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                } else {
                    // With one color only, a white primary gives text color 0xff666666 and any
                    // other primary gives white text.
                    setAccentColor(colors[0] == 0xffffffff ? 0xff666666 : 0xffffffff);
                }
                mAccentColor = null;
            }
        }
    }

    public SmartSchoolHeader setAccentColor(int accentColor) {
        mAccentColor = accentColor;
        mTvStatus.setTextColor(accentColor);
        return this;
    }

    public SmartSchoolHeader setPrimaryColor(int primaryColor) {
        mPrimaryColor = primaryColor;
        mBackgroundColor = primaryColor;
        // Before onInitialized there is no kernel, so the color is only stored in mBackgroundColor
        // and painted there.
        if (mRefreshKernel != null) {
            mRefreshKernel.requestDrawBackgroundForHeader(mPrimaryColor);
        }
        return this;
    }

    public SmartSchoolHeader setFinishDuration(int delay) {
        mFinishDuration = delay;
        return this;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        mRefreshKernel = kernel;
        // Paints whatever background color was set before the kernel existed, 0 if none.
        mRefreshKernel.requestDrawBackgroundForHeader(mBackgroundColor);
    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {
        mRotateImageView.setVisibility(View.VISIBLE);
        if (operatingAnim != null) {
            // Starts the rotation again on each pull callback.
            mRotateImageView.startAnimation(operatingAnim);
        }
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int extendHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (mRotateImageView != null) {
            mRotateImageView.clearAnimation();
        }
        mRotateImageView.setVisibility(View.GONE);
        if (success) {
            mTvStatus.setText(REFRESH_HEADER_FINISH);
        } else {
            mTvStatus.setText(REFRESH_HEADER_FAILED);
        }
        // The library waits this many milliseconds, 500 by default, before closing the header.
        return mFinishDuration;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed here leave the text and image as they are; ReleaseToRefresh changes
        // only the text.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                setVisibility(VISIBLE);
                mTvStatus.setText(REFRESH_HEADER_PULLDOWN);
                mRotateImageView.setVisibility(GONE);
                break;
            case Refreshing:
            case RefreshReleased:
                mTvStatus.setText(REFRESH_HEADER_REFRESHING);
                mRotateImageView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                mTvStatus.setText(REFRESH_HEADER_RELEASE);
                break;
            case Loading:
                mRotateImageView.setVisibility(GONE);
                mTvStatus.setText(REFRESH_HEADER_LOADING);
                break;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact height, top and bottom padding drop to 0 so the fixed height is not
        // reduced; otherwise 20 px of padding is added above and below the content.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) { //是否有指定高度
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
