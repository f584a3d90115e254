/*
 * A LinearLayout placeholder that shows one of several states over content: loading spinner,
 * network error, no data, not logged in, or hidden. setErrorType drives everything by setting
 * mErrorState, the text, the image, the spinner's visibility and whether clicks reach the
 * registered listener. The chained setters (noDataTip, netErrorImg and the rest) only store values
 * that setErrorType reads, so they must be called before it to show up. The setVisibility override
 * records HIDE_LAYOUT whenever the view goes GONE, which keeps the state in step with visibility.
 */
package com.telratec.mvp.ui.widget.hpempty;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telratec.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.widget.load.Loading;

public class HpEmptyLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Kept for DeviceUtils.hasInternet when choosing the network-error text, and passed to
     * changeErrorLayoutBgMode.
     */
    protected final Context context;
    public ImageView img;

    protected TextView tv;

    /**
     * 加载中
     */
    public static final int NETWORK_LOADING = 2;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1;
    /**
     * 没有数据
     */
    public static final int NODATA = 3;
    /**
     * Looks the same as NODATA, but clicks are forwarded to the listener.
     */
    public static final int NODATA_ENABLE_CLICK = 5;
    /**
     * Uses the no-data image with the login tip text.
     */
    public static final int NO_LOGIN = 6;
    /**
     * 界面隐藏不显示
     */
    public static final int HIDE_LAYOUT = 4;

    /**
     * Starts at 0, which matches no constant, until setErrorType, dismiss or a GONE visibility
     * sets it.
     */
    protected int mErrorState;
    protected View.OnClickListener listener;

    /**
     * A single gate for both layout and image clicks, set for each state in setErrorType.
     */
    protected boolean clickEnable = true;

    protected Loading mLoading;

    /**
     * 0 means the default image is used; the same holds for mDrawableNetErr.
     */
    protected int mDrawableNoData;

    protected int mDrawableNetErr;

    public HpEmptyLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public HpEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    protected void init() {
        // Inflated with attachToRoot false and then attached explicitly by addView below.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.hp_view_error_layout, this, false);
        img = (ImageView) view.findViewById(R.id.img_error_layout);
        tv = (TextView) view.findViewById(R.id.tv_error_layout);
        mLoading = (Loading) view.findViewById(R.id.animProgress);
        setOnClickListener(this);
        // The image forwards clicks under the same clickEnable check as onClick, but passes the
        // image view rather than the layout.
        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickEnable && null != listener)
                    listener.onClick(v);
            }
        });
        addView(view);
        // Empty here; it is a hook for subclasses to restyle the background.
        changeErrorLayoutBgMode(context);
    }

    /**
     * 隐藏当前视图不显示
     */
    public void dismiss() {
        mErrorState = HIDE_LAYOUT;
        setVisibility(GONE);
    }

    public int getErrorState() {
        return mErrorState;
    }

    /**
     * 是否是网络错误提示
     */
    public boolean isLoadError() {
        return mErrorState == NETWORK_ERROR;
    }

    /**
     * 是否是加载提示
     */
    public boolean isLoading() {
        return mErrorState == NETWORK_LOADING;
    }

    @Override
    public void onClick(View v) {
        if (clickEnable)
            if (null != listener)
                listener.onClick(v);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach so subclasses can refresh colours or images.
        onSkinChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    //===========需要定制
    public void changeErrorLayoutBgMode(Context context) {

    }

    /**
     * 提供额外的方法，触发皮肤变动的时候，更换颜色或图片
     */
    public void onSkinChanged() {
    }

    /**
     * Makes the layout visible first, so an unknown value leaves the state and content unchanged
     * but still shown. For example, NODATA shows ic_page_empty (unless noDataImg was set) with
     * error_view_no_data text, and clicks are ignored.
     */
    public void setErrorType(int i) {
        setVisibility(View.VISIBLE);
        switch (i) {
            case NETWORK_ERROR:

                mErrorState = NETWORK_ERROR;
                setTvNetErrContent();
                setIvDrawableNetErr();
                img.setVisibility(View.VISIBLE);
                mLoading.stop();
                mLoading.setVisibility(GONE);
                clickEnable = true;
                break;
            case NETWORK_LOADING:

                mErrorState = NETWORK_LOADING;
                mLoading.setVisibility(View.VISIBLE);
                mLoading.start();
                img.setVisibility(GONE);
                // The loading text is fixed; custom tips are not used for this state.
                tv.setText(R.string.error_view_loading);
                clickEnable = false;
                break;
            case NODATA_ENABLE_CLICK:

                mErrorState = NODATA_ENABLE_CLICK;
                setIvDrawableNoData();
                setNoDataContent();
                img.setVisibility(View.VISIBLE);
                mLoading.stop();
                mLoading.setVisibility(GONE);
                clickEnable = true;
                break;
            case NODATA:

                mErrorState = NODATA;
                setIvDrawableNoData();
                setNoDataContent();
                img.setVisibility(View.VISIBLE);
                mLoading.stop();
                mLoading.setVisibility(GONE);
                clickEnable = false;
                break;
            case NO_LOGIN:

                mErrorState = NO_LOGIN;
                setIvDrawableNoData();
                setNoLoginContent();
                img.setVisibility(View.VISIBLE);
                mLoading.stop();
                mLoading.setVisibility(GONE);
                clickEnable = true;
                break;
            // No explicit state assignment is needed, because setVisibility(GONE) records
            // HIDE_LAYOUT.
            case HIDE_LAYOUT:
                mLoading.stop();
                setVisibility(View.GONE);
                break;
        }

    }

    /**
     * An empty string means the default string resource is used instead.
     */
    protected String strNoDataContent = "";
    protected String strNetErrContent = "";
    protected String strNoLoginContent = "";

    public HpEmptyLayout noDataTip(String value) {
        strNoDataContent = value;
        return this;
    }

    public HpEmptyLayout noLoginTip(String value) {
        strNoLoginContent = value;
        return this;
    }

    public HpEmptyLayout netErrorTip(String value) {
        strNetErrContent = value;
        return this;
    }

    private void setTvNetErrContent() {
        if (!strNetErrContent.equals(""))
            tv.setText(strNetErrContent);
        else {
            // With no custom tip, the message depends on connectivity: connected gives the
            // load-error text, offline gives the network-error text.
            if (DeviceUtils.hasInternet(context))
                tv.setText(R.string.error_view_load_error_click_to_refresh);
            else
                tv.setText(R.string.error_view_network_error_click_to_refresh);
        }

    }

    public HpEmptyLayout noDataImg(int id) {
        mDrawableNoData = id;
        return this;
    }

    public HpEmptyLayout netErrorImg(int id) {
        mDrawableNetErr = id;
        return this;
    }

    /**
     * 显示错误信息
     */
    public void showErrMsg(String str) {
        // Changes only the text; the state and image stay as they are, and the next setErrorType
        // overwrites it.
        tv.setText(str);
    }

    private void setIvDrawableNoData() {
        if (mDrawableNoData != 0)
            img.setImageResource(mDrawableNoData);
        else
            img.setImageResource(R.mipmap.ic_page_empty);
    }

    private void setIvDrawableNetErr() {
        if (mDrawableNetErr != 0)
            img.setImageResource(mDrawableNetErr);
        else
            img.setImageResource(R.mipmap.ic_tip_fail);
    }

    private void setNoDataContent() {
        // The custom no-data tip is parsed as HTML, while the network-error tip is shown as plain
        // text.
        if (!strNoDataContent.equals(""))
            tv.setText(Html.fromHtml(strNoDataContent));
        else
            tv.setText(R.string.error_view_no_data);
    }

    private void setNoLoginContent() {
        // When no login tip is set, this falls back to the same no-data string.
        if (!strNoLoginContent.equals(""))
            tv.setText(Html.fromHtml(strNoLoginContent));
        else
            tv.setText(R.string.error_view_no_data);
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        // Any GONE, including from dismiss or setErrorType(HIDE_LAYOUT), records HIDE_LAYOUT;
        // INVISIBLE leaves the state unchanged.
        if (visibility == GONE) {
            mErrorState = HIDE_LAYOUT;
        }
        super.setVisibility(visibility);
    }
}
