/*
 * Shows one of a page's status views (a failure image with text, a loading animation, an empty
 * image with text) or hides itself, all driven by setErrorType. The text and image setters only
 * store values, which setErrorType reads when it next shows the matching state, so they must be
 * called before switching state. Each state sets mClickEnable, which gates both the layout's own
 * tap and the image's tap before either reaches the listener from setOnLayoutClickListener.
 */
package com.dravator.xinhuasdk.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.widget.load.Loading;

/**
 * Placeholder over a page's content for its loading, error and no-data states
 * (R.layout.view_error_layout). setErrorType picks the state; taps reach the layout listener in
 * the error and clickable no-data states only.
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1;
    /**
     * 加载中
     */
    public static final int NETWORK_LOADING = 2;
    /**
     * 没有数据
     */
    public static final int NODATA = 3;
    /**
     * 界面隐藏不显示
     */
    public static final int HIDE_LAYOUT = 4;
    /**
     * 没有数据，点击可重新加载
     */
    public static final int NODATA_ENABLE_CLICK = 5;

    private ImageView mImg;
    private TextView mTv;
    private Loading mLoading;

    /**
     * Starts true so taps pass before any state is chosen; NETWORK_LOADING and NODATA turn it off
     * and HIDE_LAYOUT leaves it as it was.
     */
    private boolean mClickEnable = true;
    private View.OnClickListener mListener;

    /**
     * 0 and "" mean the built-in image and text are used.
     */
    private int mDrawableNoData;
    private int mDrawableNetErr;
    private String mNoDataContent = "";
    private String mNetErrContent = "";

    public EmptyLayout(Context context) {
        super(context);
        init();
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflated with attachToRoot false and added at the end of init, so the inflated view
        // keeps its own layout params and becomes this layout's only child.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_error_layout, this, false);
        mImg = view.findViewById(R.id.img_error_layout);
        mTv = view.findViewById(R.id.tv_error_layout);
        mLoading = view.findViewById(R.id.animProgress);
        setOnClickListener(this);
        // The image has its own listener behind the same gate, so v is the image when it is tapped.
        mImg.setOnClickListener(v -> {
            if (mClickEnable && mListener != null) {
                mListener.onClick(v);
            }
        });
        addView(view);
    }

    /**
     * Receives taps on the layout outside the image, so v passed on is this layout.
     */
    @Override
    public void onClick(View v) {
        if (mClickEnable && mListener != null) {
            mListener.onClick(v);
        }
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    /**
     * Shows one of the states: {@link #NETWORK_ERROR}, {@link #NETWORK_LOADING}, {@link #NODATA},
     * {@link #HIDE_LAYOUT} or {@link #NODATA_ENABLE_CLICK}. Any other value only makes the layout
     * visible.
     */
    public void setErrorType(int type) {
        // Made visible first so every state shows again after HIDE_LAYOUT; only HIDE_LAYOUT then
        // hides it.
        setVisibility(View.VISIBLE);
        switch (type) {
            case NETWORK_ERROR:
                if (!TextUtils.isEmpty(mNetErrContent)) {
                    mTv.setText(mNetErrContent);
                } else if (DeviceUtils.hasInternet(getContext())) {
                    mTv.setText(R.string.error_view_load_error_click_to_refresh);
                } else {
                    mTv.setText(R.string.error_view_network_error_click_to_refresh);
                }
                mImg.setImageResource(mDrawableNetErr != 0 ? mDrawableNetErr : R.mipmap.ic_tip_fail);
                showImage();
                mClickEnable = true;
                break;
            case NETWORK_LOADING:
                mImg.setVisibility(View.GONE);
                mLoading.setVisibility(View.VISIBLE);
                // The animation started here is stopped by showImage or HIDE_LAYOUT, so leaving
                // loading for any of the named states stops it.
                mLoading.start();
                mTv.setText(R.string.error_view_loading);
                mClickEnable = false;
                break;
            case NODATA:
            case NODATA_ENABLE_CLICK:
                mImg.setImageResource(mDrawableNoData != 0 ? mDrawableNoData : R.mipmap.ic_page_empty);
                if (!TextUtils.isEmpty(mNoDataContent)) {
                    // Custom no-data text is parsed as HTML, so markup shows as styling and a
                    // literal "<" must be escaped.
                    mTv.setText(Html.fromHtml(mNoDataContent));
                } else {
                    mTv.setText(R.string.error_view_no_data);
                }
                showImage();
                // NODATA and NODATA_ENABLE_CLICK show the same image and text and differ only
                // here: false for NODATA, true for the clickable one.
                mClickEnable = type == NODATA_ENABLE_CLICK;
                break;
            case HIDE_LAYOUT:
                // Texts, images and mClickEnable stay as they were, so the next setErrorType
                // starts from them.
                mLoading.stop();
                setVisibility(View.GONE);
                break;
            default:
        }
    }

    /**
     * Used by the image states so the spinner stops before the image replaces it.
     */
    private void showImage() {
        mImg.setVisibility(View.VISIBLE);
        mLoading.stop();
        mLoading.setVisibility(View.GONE);
    }

    /**
     * Replaces the text of the state on screen; the state itself is unchanged.
     */
    public void setErrorMessage(String message) {
        // Lasts only until the next setErrorType call, which writes the state's own text again.
        mTv.setText(message);
    }

    /**
     * Text of the no-data states, read as HTML. "" or null restores the built-in text.
     */
    public void setNoDataContent(String content) {
        mNoDataContent = content == null ? "" : content;
    }

    /**
     * Text of the error state. "" or null restores the built-in text, which depends on whether a
     * network is available.
     */
    public void setNetErrContent(String content) {
        mNetErrContent = content == null ? "" : content;
    }

    /**
     * Image of the no-data states; 0 restores the built-in image.
     */
    public void setDrawableNoData(int resId) {
        mDrawableNoData = resId;
    }

    /**
     * Image of the error state; 0 restores the built-in image.
     */
    public void setErrorImag(int resId) {
        mDrawableNetErr = resId;
    }
}
