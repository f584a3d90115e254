/*
 * Builds and shows a small centered loading dialog made from an inflated layout. The constructor
 * inflates the views, creates the Dialog once with a transparent, 115 dp wide, wrap-content
 * window, and sets default background and text colors. The nested Builder writes straight into the
 * outer instance's fields. show() then applies those fields to the views (rounded background,
 * text, image, optional spin, cancel flags) before displaying. Because styling is reapplied on
 * every show(), field changes made after build() take effect on the next show().
 */
package com.dravator.xinhuasdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class LoadingDialog {

    private Context mContext;
    private Dialog mLoadingDialog;
    private LinearLayout mLayout;
    private ImageView mImageView;
    private TextView mTipTextView;

    // 是否可以取消
    private Boolean mCancelable = true;
    // 点击对话框外是否可以取消
    private Boolean mCanceledOnTouchOutside = true;

    // 加载文字
    private String mMessage;
    // 加载图片
    private int mImageRes = 0;
    //是否需要转动动画，默认不需要
    private boolean isNeedAnimation;
    // 背景色
    private int mBackgroundColor;

    // 文字大小
    private float mTextSize = 15;
    // 文字颜色
    private int mTextColor;

    // 加载框圆角, 默认10
    private int mRadius = 10;

    //设置动画转动时长，默认800ms
    private int mAnimationDuration = 800;

    /**
     * Views and window are ready before any Builder setter runs, so setters only store values that
     * show() applies later.
     */
    public LoadingDialog(Context context) {
        mContext = context;
        setContentView();
    }


    private void setContentView() {

        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_loading, null);
        mLayout = (LinearLayout) dialogView.findViewById(R.id.dialog_loading_view);
        mImageView = (ImageView) dialogView.findViewById(R.id.image_view_upload);
        mTipTextView = (TextView) dialogView.findViewById(R.id.tipTextView);

        // On the constructor's single call the field is still null, so the Dialog is created
        // exactly once per instance.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(mContext);

            Window window = mLoadingDialog.getWindow();
            if(window != null){
                window.getDecorView().getLayoutParams();
                WindowManager.LayoutParams params = window.getAttributes();
                if (params != null) {
                    params.gravity = Gravity.CENTER;
                    // Width is converted with system density, e.g. at density 2.0 it is (int)(230
                    // + 0.5) = 230 px.
                    params.width = dpToPx(115);
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(params);
                }
            }

            if(window != null) {
                // A transparent window background leaves the rounded drawable on mLayout as the
                // only visible backdrop.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // 设置布局
        mLoadingDialog.setContentView(mLayout);

        //默认属性设置
        mBackgroundColor = Color.parseColor("#80222222");
        mTextColor = ContextCompat.getColor(mContext, R.color.white);
    }

    /**
     * 初始化自定义view
     */
    private void initWidgetData() {

        if (mLayout != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(mBackgroundColor);
            // mRadius is used as raw pixels, not converted from dp, so the default gives 10 px
            // corners.
            drawable.setCornerRadius(mRadius);
            mLayout.setBackground(drawable);
        }

        // Size and color are applied only with a non-empty message; otherwise the text view keeps
        // the layout's own text and styling.
        if (mTipTextView != null && !TextUtils.isEmpty(mMessage)) {
            mTipTextView.setText(mMessage);
            mTipTextView.setTextSize(mTextSize);
            mTipTextView.setTextColor(mTextColor);
        }

        // Runs on every show, using the default 0 when no image resource was set.
        ImageLoader.with(mContext).load(mImageRes).into(mImageView);

        if (isNeedAnimation) {
            // Turns 0 to 359 degrees about the view's center; infinite repeats with a linear
            // interpolator give a steady spin of one turn per mAnimationDuration ms (default 800).
            RotateAnimation animation = new RotateAnimation(0, 359,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(mAnimationDuration);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setInterpolator(new LinearInterpolator());
            mImageView.startAnimation(animation);
        }
        // Cancel flags are pushed to the Dialog only here, so Builder values take effect at show
        // time.
        mLoadingDialog.setCancelable(mCancelable);
        mLoadingDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
    }

    public void show() {
        initWidgetData();
        if (mLoadingDialog != null)
            mLoadingDialog.show();
    }

    public boolean isShowing() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    public void dismiss() {
        // Does nothing when the dialog is not showing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public static int dpToPx(float dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Adding 0.5 before the cast rounds positive results to the nearest pixel, e.g. 115 dp at
        // density 2.625 gives 301.875 + 0.5, cast to 302.
        int px = (int) (dp * displayMetrics.density + 0.5f);
        return px;
    }

    /**
     * Creates its LoadingDialog at construction; each setter mutates that instance and returns the
     * Builder for chaining.
     */
    public static class Builder {

        private Context context;
        public LoadingDialog dialog;

        public Builder(Context context) {
            this.context = context;
            dialog = new LoadingDialog(context);
        }

        public Builder setMessage(String message) {
            dialog.mMessage = message;
            return this;
        }

        public Builder setImageRes(int imageRes) {
            dialog.mImageRes = imageRes;
            return this;
        }

        public Builder setNeedAnimation(){
            dialog.isNeedAnimation = true;
            return this;
        }

        public Builder setAnimationDuration(int duration){
            dialog.mAnimationDuration = duration;
            return this;
        }

        public Builder setCancelable(Boolean cancelable) {
            dialog.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(Boolean cancel) {
            dialog.mCanceledOnTouchOutside = cancel;
            return this;
        }

        /**
         * The int is stored as a float and later used in sp units by setTextSize.
         */
        public Builder setTextSize(int size) {
            dialog.mTextSize = size;
            return this;
        }

        public Builder setTextColor(int color){
            dialog.mTextColor = color;
            return this;
        }

        /**
         * Resolves the color resource immediately with the Builder's context, storing the
         * resulting color value.
         */
        public Builder setTextColorResource(int color) {
            dialog.mTextColor = ContextCompat.getColor(context, color);
            return this;
        }

        public Builder setRadius(int radius) {
            dialog.mRadius = radius;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            dialog.mBackgroundColor = color;
            return this;
        }

        public Builder setBackgroundColorResource(int color) {
            dialog.mBackgroundColor = ContextCompat.getColor(context, color);
            return this;
        }

        /**
         * Returns the same instance every time, so repeated build() calls share one dialog.
         */
        public LoadingDialog build() {
            return dialog;
        }
    }
}
