/*
 * A configurable alert dialog built on the framework DialogFragment, offering either a
 * confirm/cancel message or a single text input. A nested Builder writes straight into the private
 * fields of one CommonDialog instance, and show() attaches it through the activity's
 * FragmentManager. onCreateView inflates the layout and applies every stored field to the views,
 * and onStart then sizes and positions the window. Button taps run the OnDialogClickListener
 * callbacks and then dismiss, while dismiss and cancel events are forwarded to the optional
 * framework listeners.
 */
package com.dravator.xinhuasdk.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.xinhuasdk.R;

/**
 * 通用弹出对话框。可设置两个按钮或者一个按钮，支持确认取消样式和输入样式。
 */

public class CommonDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Only these two values are handled in onCreateView; any other style value leaves both the
     * content text and the input box as the layout defines them.
     */
    public static final int STYLE_CONFIRM = 1;                 //确认取消弹出框
    public static final int STYLE_INPUT = 2;                   //输入弹出框


    /**
     * Default colour strings, parsed with Color.parseColor in the field initialisers below;
     * parseColor throws IllegalArgumentException on a malformed string.
     */
    public static final String COLOR_TITLE_TXT = "#333333";
    public static final String COLOR_CONTENT_TXT = "#333333";
    public static final String COLOR_CANCEL_TXT = "#4766F9";
    public static final String COLOR_CONFIRM_TXT = "#4766F9";

    /**
     * Default text sizes, passed to TextView.setTextSize(float), which reads them as scaled pixels
     * (sp).
     */
    public static final int SIZE_TITLE_TXT = 16;
    public static final int SIZE_CONTENT_TXT = 14;
    public static final int SIZE_CANCEL_TXT = 16;
    public static final int SIZE_CONFIRM_TXT = 16;

    /**
     * Receives button callbacks from onClick; it may stay null, in which case the buttons only
     * dismiss.
     */
    private OnDialogClickListener onDialogClickListener;


    /**
     * Dismiss and cancel listeners are called from the onDismiss and onCancel overrides, while
     * show and key listeners are set directly on the Dialog in onCreateView.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;
    private DialogInterface.OnShowListener mOnShowListener;
    private DialogInterface.OnCancelListener mOnCancelListener;
    private DialogInterface.OnKeyListener mOnKeyListener;

    /**
     * Chooses between the message layout and the input layout when the view is built.
     */
    private int mStyle = STYLE_CONFIRM;  //默认使用确认取消弹出框

    //标题(TV)
    private String mTitle;
    private int mTitleTxtSize = SIZE_TITLE_TXT; //标题字体大小
    private int mTitleTxtColor = Color.parseColor(COLOR_TITLE_TXT);   //标题字体颜色
    /**
     * Margins are raw pixels handed straight to LayoutParams; unlike the width and radius setters,
     * the Builder's margin setters do no dp conversion.
     */
    private int mTitleTopMargin = 34;
    private int mTitleBottomMargin = 20;
    private int mTitleLeftMargin = 50;
    private int mTitleRightMargin = 50;

    //内容(TV)
    private String mContent;
    private int mContentTxtSize = SIZE_CONTENT_TXT; //内容字体大小
    private int mContentTxtColor = Color.parseColor(COLOR_CONTENT_TXT);   //内容字体颜色
    private int mContentTopMargin = 0;
    private int mContentBottomMargin = 30;
    private int mContentLeftMargin = 50;
    private int mContentRightMargin = 50;


    //取消(TV)
    private String mTxtCancel;
    private int mCancelTxtSize = SIZE_CANCEL_TXT; //取消字体大小
    private int mCancelTxtColor = Color.parseColor(COLOR_CANCEL_TXT);   //取消字体颜色

    //确认(TV)
    private String mTxtConfirm;
    private int mConfirmTxtSize = SIZE_CONFIRM_TXT; //确认字体大小
    private int mConfirmTxtColor = Color.parseColor(COLOR_CONFIRM_TXT);   //确认字体颜色

    /**
     * A value of 0 for any of these five fields means "keep the layout's value". That also makes a
     * fully transparent colour (0) impossible to apply over the layout's colour.
     */
    private int mLineHorizontalWeight = 0;  //水平线高度
    private int mLineHorizontalColor = 0x0000;  //水平线颜色
    private int mLineVerticalWeight = 0;    //垂直线宽度
    private int mLineVerticalColor = 0x0000;    //垂直线颜色
    private int mBtnContainerHeight = 0;    //按钮容器的高度

    private LinearLayout mllBtnContainer;   //按钮容器
    private TextView mTvTitle;  //标题
    private TextView mTvContent;    //内容
    private TextView mTvCancel; //取消
    private TextView mTvConfirm;    //确认
    private View mVLineHorizontal;  //水平线
    private View mVLineVertical;    //垂直线
    private View mVContainer;       //弹出框容器

    /*************************** 默认排版 **************************/
    private int mGravity = Gravity.CENTER;   //位置
    /**
     * Pixel width given to the window in onStart; the dp-based Builder setters convert before
     * storing here.
     */
    private int mDialogWidth = 700;         //对话框容器的宽度(px)
    private int mContainerCorner = 40;     //对话框容器的圆角
    private int mContainerBackgroundColor = Color.WHITE; //设置背景色
    /**
     * Created lazily on the first onCreateView and then kept, so later changes to radius or
     * background colour do not reach an already built drawable.
     */
    private GradientDrawable mContainerBackgroundDrawable;


    /*************************** 编辑框相关配置 **************************/
    private EditText mEtInput;      //编辑框
    /**
     * Built lazily, and only in STYLE_INPUT, with a square, white-filled, light-grey stroke of
     * mInputStrokeWeight pixels.
     */
    private GradientDrawable mInputDrawable; //编辑框的Drawable
    private int mInputStrokeWeight = 1;     //EditText 边框宽度
    private String mInputHint = "请输入";       //提示文字。默认“请输入”
    private int mInputTopMargin = 0;
    private int mInputBottomMargin = 30;
    private int mInputLeftMargin = 50;
    private int mInputRightMargin = 50;

    /**
     * When true, onCreateView hides the cancel button and the vertical divider, leaving only
     * confirm.
     */
    private boolean mSingleBtn = false; //默认使用两个按钮的排版
    private boolean mCancelable = true; //是否可以取消，默认可以 canceledOnTouchOutside 必须是可以取消为前提条件
    private boolean mCanceledOnTouchOutside = true; //是否可以通过点击视图以外的区域取消。


    /**
     * Runs after the view exists, so the window can be adjusted once it is attached. Width comes
     * in pixels, for example the default 700 px regardless of screen density.
     */
    @Override
    public void onStart() {

        super.onStart();

        //以下代码用于设置DialogFragment弹出框的大小、背景，等同于原生Dialog的Window设置
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            // A transparent window background lets the rounded drawable on the container show its
            // corners instead of the platform dialog frame.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.getDecorView().getLayoutParams();
            WindowManager.LayoutParams windowParams = dialogWindow.getAttributes();
            if (windowParams != null) {
                // Writing gravity and width back through setAttributes is what moves and resizes
                // the window; changing the params object alone has no effect.
                windowParams.gravity = mGravity;
                windowParams.width = mDialogWidth;
                dialogWindow.setAttributes(windowParams);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates into the container the DialogFragment supplies; each view reference below is
        // kept in a field so the public getters can hand them out after this point, and they are
        // null before it.
        View view = inflater.inflate(R.layout.layout_dialog_common, container);

        mVContainer = view.findViewById(R.id.ll_container);
        mVLineHorizontal = view.findViewById(R.id.v_line_horizontal);
        mVLineVertical = view.findViewById(R.id.v_line_vertical);
        mEtInput = view.findViewById(R.id.et_input);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvContent = view.findViewById(R.id.tv_content);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        mllBtnContainer = view.findViewById(R.id.ll_btn_container);


        // Radius and fill come from the Builder, stroke width 0 means no border, so the stroke
        // colour argument has no visible effect.
        if (mContainerBackgroundDrawable == null) {
            mContainerBackgroundDrawable = getShapeDrawable(mContainerCorner, mContainerBackgroundColor, 0, Color.WHITE);
        }
        mVContainer.setBackground(mContainerBackgroundDrawable);


        // The casts assume these views sit directly inside a LinearLayout in the inflated layout;
        // a different parent type would throw ClassCastException.
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) mTvTitle.getLayoutParams();
        titleParams.topMargin = mTitleTopMargin;
        titleParams.leftMargin = mTitleLeftMargin;
        titleParams.rightMargin = mTitleRightMargin;
        titleParams.bottomMargin = mTitleBottomMargin;
        mTvTitle.setLayoutParams(titleParams);

        // Title and content are shown only when their text is non-empty; a null or "" value
        // collapses the view with GONE so it takes no space.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mTitle);
            mTvTitle.setTextSize(mTitleTxtSize);
            mTvTitle.setTextColor(mTitleTxtColor);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) mTvContent.getLayoutParams();
        contentParams.topMargin = mContentTopMargin;
        contentParams.leftMargin = mContentLeftMargin;
        contentParams.rightMargin = mContentRightMargin;
        contentParams.bottomMargin = mContentBottomMargin;
        mTvContent.setLayoutParams(contentParams);
        if (!TextUtils.isEmpty(mContent)) {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(mContent);
            mTvContent.setTextSize(mContentTxtSize);
            mTvContent.setTextColor(mContentTxtColor);
        } else {
            mTvContent.setVisibility(View.GONE);
        }


        // Button labels are overwritten only when provided, so the layout's own label text remains
        // the default, while size, colour and click handling are always applied.
        if (!TextUtils.isEmpty(mTxtCancel)) {
            mTvCancel.setText(mTxtCancel);
        }
        mTvCancel.setTextSize(mCancelTxtSize);
        mTvCancel.setTextColor(mCancelTxtColor);
        mTvCancel.setOnClickListener(this);


        if (!TextUtils.isEmpty(mTxtConfirm)) {
            mTvConfirm.setText(mTxtConfirm);
        }
        mTvConfirm.setTextSize(mConfirmTxtSize);
        mTvConfirm.setTextColor(mConfirmTxtColor);
        mTvConfirm.setOnClickListener(this);


        //设置线条参数
        if (mLineHorizontalWeight != 0) {
            // Applied only for a non-zero height, so the layout height stays in force unless
            // setHorizontalLineHeight produced at least one pixel.
            LinearLayout.LayoutParams lineHorizontalParams = (LinearLayout.LayoutParams) mVLineHorizontal.getLayoutParams();
            lineHorizontalParams.height = mLineHorizontalWeight;
            mVLineHorizontal.setLayoutParams(lineHorizontalParams);
        }

        if (mLineHorizontalColor != 0x0000) {
            mVLineHorizontal.setBackgroundColor(mLineHorizontalColor);
        }

        if (mLineVerticalWeight != 0) {
            LinearLayout.LayoutParams lineHorizontalParams = (LinearLayout.LayoutParams) mVLineVertical.getLayoutParams();
            lineHorizontalParams.width = mLineVerticalWeight;
            mVLineVertical.setLayoutParams(lineHorizontalParams);
        }

        if (mLineVerticalColor != 0x0000) {
            mVLineVertical.setBackgroundColor(mLineVerticalColor);
        }

        if (mBtnContainerHeight != 0) {
            LinearLayout.LayoutParams btnContainerParams = (LinearLayout.LayoutParams) mllBtnContainer.getLayoutParams();
            btnContainerParams.height = mBtnContainerHeight;
            mllBtnContainer.setLayoutParams(btnContainerParams);
        }


        // Hiding the vertical divider along with the cancel button keeps a lone confirm button
        // from showing a stray separator.
        if (mSingleBtn) {
            mVLineVertical.setVisibility(View.GONE);
            mTvCancel.setVisibility(View.GONE);
        }

        // In confirm style the input box is hidden; in input style the message text is hidden
        // instead, so the title plus the edit box form the body.
        if (mStyle == STYLE_CONFIRM) {
            mEtInput.setVisibility(View.GONE);
        } else if (mStyle == STYLE_INPUT) {
            mTvContent.setVisibility(View.GONE);
            mEtInput.setHint(mInputHint);
            // Reused on later view creations, so a stroke width changed after the first build is
            // not picked up.
            if (mInputDrawable == null) {
                mInputDrawable = getShapeDrawable(0, Color.WHITE, mInputStrokeWeight, Color.LTGRAY);
            }
            mEtInput.setBackground(mInputDrawable);


            LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) mEtInput.getLayoutParams();
            inputParams.topMargin = mInputTopMargin;
            inputParams.leftMargin = mInputLeftMargin;
            inputParams.rightMargin = mInputRightMargin;
            inputParams.bottomMargin = mInputBottomMargin;
            mEtInput.setLayoutParams(inputParams);
        }


        //是否可以通过“back”键取消，默认可以
        setCancelable(mCancelable);

        // The Dialog instance already exists while onCreateView runs, which lets its
        // outside-touch, show and key behaviour be set here.
        Dialog dialog = getDialog();
        if (dialog != null) {
            //是否可以通过点击视图以外的区域取消。
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            dialog.setOnShowListener(mOnShowListener);
            dialog.setOnKeyListener(mOnKeyListener);
        }
        return view;
    }

    /**
     * DialogFragment installs itself as the Dialog's dismiss listener, so the caller's listener is
     * forwarded from here rather than set on the Dialog, where it would replace the fragment's own
     * handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Called for back-key and outside-touch cancels, before onDismiss; button taps go through
     * dismiss() and do not reach this method.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialog);
        }
    }

    /**
     * Both buttons use this one listener; the view id picks the branch, and any other id is
     * ignored.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.tv_cancel) {
            if (onDialogClickListener != null) {
                onDialogClickListener.onCancelClick();
            }
            // Runs even without a click listener, so the cancel button always closes the dialog,
            // and it ends in onDismiss, not onCancel.
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (onDialogClickListener != null) {
                onDialogClickListener.onConfirmClick();
                // onConfirmClick runs first, then onContentInput receives the edit box text. The
                // box is read in both styles, so in confirm style this is whatever the hidden box
                // holds.
                onDialogClickListener.onContentInput(TextUtils.isEmpty(mEtInput.getText().toString()) ? "" : mEtInput.getText().toString());
            }
            dismiss();
        }
    }


    /**
     * 使用Builder 构造器实例化 CommonDialog对象，
     * 显示的方法通过build()方法返回的CommonDialog对象去调用。
     */
    public static class Builder {

        /**
         * The instance the Builder configures; build() returns this same object, so setter calls
         * made after build() still change it.
         */
        private CommonDialog dialog;
        private Activity activity;

        /**
         * Captures the activity's framework FragmentManager and a tag from its simple class name,
         * for example "MainActivity", which show() later uses for the fragment transaction.
         */
        public Builder(Activity activity) {
            this.activity = activity;
            dialog = new CommonDialog();
            // Nested-class access lets the Builder write the dialog's private fields directly,
            // without setters on CommonDialog itself.
            dialog.mTag = activity.getClass().getSimpleName();
            dialog.mFragmentManager = activity.getFragmentManager();
        }

        public Builder setStyle(int style) {
            dialog.mStyle = style;
            return this;
        }

        public Builder setSingleBtn(boolean singleBtn) {
            dialog.mSingleBtn = singleBtn;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.mCancelable = cancelable;
            return this;
        }

        /**
         * 是否可以通过点击视图以外的区域取消
         * 注意必须 Cancelable 是true上面的函数才会生效
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            dialog.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /***************************************************************************************/

        public Builder setWidth(float dpWidth) {
            // Converts with dpToPx, so setWidth(300) on a density-2.0 screen stores 300 × 2 + 0.5
            // = 600.5, truncated to 600 px.
            dialog.mDialogWidth = dpToPx(dpWidth);
            return this;
        }

        /**
         * getDimension already returns pixels for a dimension resource; the int cast truncates any
         * fraction.
         */
        public Builder setWidthResource(int dpWidthResId) {
            dialog.mDialogWidth = (int) activity.getResources().getDimension(dpWidthResId);
            return this;
        }

        /**
         * Sets the corner radius in dp; it only takes effect when the container drawable is first
         * created in onCreateView.
         */
        public Builder setRadius(float dpRadius) {
            dialog.mContainerCorner = dpToPx(dpRadius);
            return this;
        }

        public Builder setRadiusResource(int dpRadiusResId) {
            dialog.mContainerCorner = (int) activity.getResources().getDimension(dpRadiusResId);
            return this;
        }

        /**
         * Expects a packed ARGB colour int, not a resource id; the Resource variant below resolves
         * ids through ContextCompat.
         */
        public Builder setBackgroundColor(int color) {
            dialog.mContainerBackgroundColor = color;
            return this;
        }

        public Builder setBackgroundColorResource(int colorResId) {
            dialog.mContainerBackgroundColor = ContextCompat.getColor(activity, colorResId);
            return this;
        }

        /***************************************************************************************/

        public Builder setTitle(String title) {
            dialog.mTitle = title;
            return this;
        }

        public Builder setTitle(int titleResId) {
            dialog.mTitle = activity.getString(titleResId);
            return this;
        }

        /**
         * Stored as-is and later read as sp by setTextSize.
         */
        public Builder setTitleTxtSize(int titleTxtSize) {
            dialog.mTitleTxtSize = titleTxtSize;
            return this;
        }

        public Builder setTitleTxtColor(int titleTxtColor) {
            dialog.mTitleTxtColor = titleTxtColor;
            return this;
        }

        public Builder setTitleTxtColorResource(int titleTxtColorResId) {
            dialog.mTitleTxtColor = ContextCompat.getColor(activity, titleTxtColorResId);
            return this;
        }

        /**
         * Arguments follow left, top, right, bottom order even though the fields are assigned in a
         * different order; all values are pixels.
         */
        public Builder setTitleMargins(int left, int top, int right, int bottom) {
            dialog.mTitleTopMargin = top;
            dialog.mTitleLeftMargin = left;
            dialog.mTitleRightMargin = right;
            dialog.mTitleBottomMargin = bottom;
            return this;
        }

        /***************************************************************************************/

        public Builder setContent(String content) {
            dialog.mContent = content;
            return this;
        }

        public Builder setContent(int contentResId) {
            dialog.mContent = activity.getString(contentResId);
            return this;
        }

        public Builder setContentTxtSize(int contentTxtSize) {
            dialog.mContentTxtSize = contentTxtSize;
            return this;
        }

        public Builder setContentTxtColor(int contentTxtColor) {
            dialog.mContentTxtColor = contentTxtColor;
            return this;
        }

        public Builder setContentTxtColorResource(int contentTxtColorResId) {
            dialog.mContentTxtColor = ContextCompat.getColor(activity, contentTxtColorResId);
            return this;
        }

        public Builder setContentMargins(int left, int top, int right, int bottom) {
            dialog.mContentTopMargin = top;
            dialog.mContentLeftMargin = left;
            dialog.mContentRightMargin = right;
            dialog.mContentBottomMargin = bottom;
            return this;
        }

        /***************************************************************************************/

        public Builder setEditTextStrokeWidth(float dpStrokeWidth) {
            // Converted to pixels for the input box border; used only in STYLE_INPUT.
            dialog.mInputStrokeWeight = dpToPx(dpStrokeWidth);
            return this;
        }

        public Builder setEditTextStrokeWidthResource(int dpStrokeWidthResId) {
            dialog.mInputStrokeWeight = (int) activity.getResources().getDimension(dpStrokeWidthResId);
            return this;
        }

        public Builder setEditTextHint(String editTextHint) {
            dialog.mInputHint = editTextHint;
            return this;
        }

        public Builder setEditTextHint(int editTextHintResId) {
            dialog.mInputHint = activity.getString(editTextHintResId);
            return this;
        }

        public Builder setEditTextMargins(int left, int top, int right, int bottom) {
            dialog.mInputTopMargin = top;
            dialog.mInputLeftMargin = left;
            dialog.mInputRightMargin = right;
            dialog.mInputBottomMargin = bottom;
            return this;
        }

        /***************************************************************************************/

        public Builder setCancel(String cancel) {
            dialog.mTxtCancel = cancel;
            return this;
        }

        public Builder setCancel(int cancelResId) {
            dialog.mTxtCancel = activity.getString(cancelResId);
            return this;
        }

        public Builder setCancelTxtSize(int cancelTxtSize) {
            dialog.mCancelTxtSize = cancelTxtSize;
            return this;
        }

        public Builder setCancelTxtColor(int cancelTxtColor) {
            dialog.mCancelTxtColor = cancelTxtColor;
            return this;
        }

        public Builder setCancelTxtColorResource(int cancelTxtColorResId) {
            dialog.mCancelTxtColor = ContextCompat.getColor(activity, cancelTxtColorResId);
            return this;
        }

        /***************************************************************************************/

        public Builder setConfirm(String confirm) {
            dialog.mTxtConfirm = confirm;
            return this;
        }

        public Builder setConfirm(int confirmResId) {
            dialog.mTxtConfirm = activity.getString(confirmResId);
            return this;
        }

        public Builder setConfirmTxtSize(int confirmTxtSize) {
            dialog.mConfirmTxtSize = confirmTxtSize;
            return this;
        }

        public Builder setConfirmTxtColor(int confirmTxtColor) {
            dialog.mConfirmTxtColor = confirmTxtColor;
            return this;
        }

        public Builder setConfirmTxtColorResource(int confirmTxtColorResId) {
            dialog.mConfirmTxtColor = ContextCompat.getColor(activity, confirmTxtColorResId);
            return this;
        }

        /***************************************************************************************/

        public Builder setHorizontalLineHeight(float dpLineHorizontalHeight) {
            // At low density a tiny dp value can round to 0, which onCreateView treats as "keep
            // the layout height".
            dialog.mLineHorizontalWeight = dpToPx(dpLineHorizontalHeight);
            return this;
        }

        public Builder setHorizontalLineColor(int lineHorizontalColor) {
            dialog.mLineHorizontalColor = lineHorizontalColor;
            return this;
        }

        public Builder setHorizontalLineColorResource(int lineHorizontalColorResId) {
            dialog.mLineHorizontalColor = ContextCompat.getColor(activity, lineHorizontalColorResId);
            return this;
        }

        public Builder setVerticalLineWidth(float dpLineVerticalWidth) {
            dialog.mLineVerticalWeight = dpToPx(dpLineVerticalWidth);
            return this;
        }

        public Builder setVerticalLineColor(int lineVerticalColor) {
            dialog.mLineVerticalColor = lineVerticalColor;
            return this;
        }

        public Builder setVerticalLineColorResource(int lineVerticalColorResId) {
            dialog.mLineVerticalColor = ContextCompat.getColor(activity, lineVerticalColorResId);
            return this;
        }

        /**
         * Takes whole dp and converts to pixels; 0 leaves the button row at its layout height.
         */
        public Builder setButtonHeight(int btnHeight) {
            dialog.mBtnContainerHeight = dpToPx(btnHeight);
            return this;
        }

        public Builder setButtonHeightResource(int btnHeightResId) {
            dialog.mBtnContainerHeight = (int) activity.getResources().getDimension(btnHeightResId);
            return this;
        }

        public Builder setGravity(int gravity) {
            dialog.mGravity = gravity;
            return this;
        }

        /**
         * Also the only route for the entered text, delivered through onContentInput after a
         * confirm tap.
         */
        public Builder setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
            dialog.onDialogClickListener = onDialogClickListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            dialog.mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            dialog.mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnShowListener(DialogInterface.OnShowListener showListener) {
            dialog.mOnShowListener = showListener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            dialog.mOnKeyListener = onKeyListener;
            return this;
        }

        /**
         * Does not show anything; call show() on the returned dialog.
         */
        public CommonDialog build() {
            return dialog;
        }

    }

    /***************************************************************************************/

    private String mTag;//用于commit 区分dialog 对象使用！
    /**
     * Set only by the Builder, so a CommonDialog created without it has a null manager and tag.
     */
    private FragmentManager mFragmentManager;

    /**
     * Shows through the framework DialogFragment.show, which commits a transaction adding this
     * fragment under mTag.
     */
    public void show() {
        show(mFragmentManager, mTag);
    }

    /**
     * Shared by the container and the input box backgrounds; a stroke width of 0 draws no border.
     */
    private GradientDrawable getShapeDrawable(int radius, int solidColor, int strokeWight, int strokeColor) {
        GradientDrawable containerBackgroundDrawable = new GradientDrawable();
        containerBackgroundDrawable.setCornerRadius(radius);
        containerBackgroundDrawable.setColor(solidColor);
        containerBackgroundDrawable.setStroke(strokeWight, strokeColor);
        return containerBackgroundDrawable;
    }

    /**
     * Uses the system display density rather than the activity's resources, rounding half up for
     * positive values: 1 dp at density 1.5 gives 1.5 + 0.5 = 2.0, so 2 px.
     */
    public static int dpToPx(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * onCancelClick fires for the cancel button. A confirm tap fires onConfirmClick and then
     * onContentInput with the edit box text, which may be empty.
     */
    public interface OnDialogClickListener {
        void onCancelClick();

        void onConfirmClick();

        void onContentInput(String content);
    }

    /**
     * These getters return the views found in onCreateView, so they return null until the dialog's
     * view has been created, for example before show() completes.
     */
    public View getContainer() {
        return mVContainer;
    }

    public View getLineHorizontal() {
        return mVLineHorizontal;
    }

    public View getLineVertical() {
        return mVLineVertical;
    }


    public EditText getEditText() {
        return mEtInput;
    }

    public TextView getTitleTextView() {
        return mTvTitle;
    }

    public TextView getContentTextView() {
        return mTvContent;
    }

    public TextView getCancelTextView() {
        return mTvCancel;
    }

    public TextView getConfirmTextView() {
        return mTvConfirm;
    }

    public LinearLayout getButtonContainer() {
        return mllBtnContainer;
    }
}
