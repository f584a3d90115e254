/*
 * Builds a two-button dialog from a layout inflated in the constructor, then lets callers set
 * text, colours, typeface and style. The text and style setters both end in updateVisibility,
 * which derives title, cancel-button and divider visibility from the current flags and the title's
 * text, so the two setters can be called in either order. The dialog itself is the click listener
 * for both buttons and tells them apart by view id.
 */
package com.telratec.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telratec.R;

/**
 * 确认对话框：标题、内容、确定与取消两个按钮。
 * Either button first calls the listener, then closes the dialog.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * 对话框样式
     */
    public enum DialogType {
        /**
         * 提醒
         */
        REMIND
    }

    private TextView tvTitle;
    private TextView tvContent;
    private TextView sureTV;
    private TextView cancelTV;
    private View lineBottom;

    private DialogType mDialogType = DialogType.REMIND;
    /**
     * Set by setDigShowStyle. Until then the title shows whenever it has text.
     */
    private boolean isShowTitle = true;
    /**
     * When true, the cancel button and the lineBottom divider are hidden together.
     */
    private boolean isSingleBtn = false;

    private OnActionBtnClickListener mActionBtnClickListener;

    public ConfirmDialog(Context context) {
        super(context, R.style.dialoge);
        // The views are looked up once here, so every setter works right after construction,
        // before show.
        setCustomDialog();
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.confirm_dialog_layout, null);
        tvTitle = mView.findViewById(R.id.tvTitle);
        tvContent = mView.findViewById(R.id.tvContent);
        sureTV = mView.findViewById(R.id.sureTV);
        cancelTV = mView.findViewById(R.id.cancelTV);
        lineBottom = mView.findViewById(R.id.lineBottom);
        sureTV.setOnClickListener(this);
        cancelTV.setOnClickListener(this);
        setContentView(mView);
    }

    /**
     * 设置显示样式
     *
     * @param type       样式
     * @param showTitle  是否显示标题
     * @param singleBtn  是否只显示确定按钮
     */
    public void setDigShowStyle(DialogType type, boolean showTitle, boolean singleBtn) {
        this.mDialogType = type;
        this.isShowTitle = showTitle;
        this.isSingleBtn = singleBtn;
        updateVisibility();
    }

    /**
     * 设置文本：标题、内容、确定按钮、取消按钮。A null or empty title hides the title.
     */
    public void setDigViewTxt(String title, String content, String sureTxt, String cancelTxt) {
        tvTitle.setText(title);
        tvContent.setText(content);
        sureTV.setText(sureTxt);
        cancelTV.setText(cancelTxt);
        updateVisibility();
    }

    /**
     * 设置文字颜色(颜色资源id)：确定按钮、取消按钮、标题、内容。0 keeps the layout's colour.
     */
    public void setTextColor(int sureColorRes, int cancelColorRes, int titleColorRes, int contentColorRes) {
        setTextColorRes(sureTV, sureColorRes);
        setTextColorRes(cancelTV, cancelColorRes);
        setTextColorRes(tvTitle, titleColorRes);
        setTextColorRes(tvContent, contentColorRes);
    }

    /**
     * 设置所有文字的字体
     */
    public void setTypeFace(Typeface typeface) {
        // A null typeface returns early and leaves all four views unchanged.
        if (typeface == null) {
            return;
        }
        tvTitle.setTypeface(typeface);
        tvContent.setTypeface(typeface);
        sureTV.setTypeface(typeface);
        cancelTV.setTypeface(typeface);
    }

    public void setActionBtnClickListener(OnActionBtnClickListener listener) {
        this.mActionBtnClickListener = listener;
    }

    private void setTextColorRes(TextView textView, int colorRes) {
        // colorRes is a resource id, not a colour value. ContextCompat resolves it against the
        // dialog's context.
        if (colorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    private void updateVisibility() {
        // The title shows only when the flag allows it and it has text; for example,
        // setDigShowStyle(type, true, false) with an empty title still hides it.
        boolean titleVisible = isShowTitle && !TextUtils.isEmpty(tvTitle.getText());
        tvTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        cancelTV.setVisibility(isSingleBtn ? View.GONE : View.VISIBLE);
        lineBottom.setVisibility(isSingleBtn ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // A click from any other view id calls no listener method but still closes the dialog.
        if (v.getId() == R.id.sureTV) {
            if (mActionBtnClickListener != null) {
                mActionBtnClickListener.onSure();
            }
        } else if (v.getId() == R.id.cancelTV) {
            if (mActionBtnClickListener != null) {
                mActionBtnClickListener.onCancel();
            }
        }
        // If the listener has already dismissed the dialog, this check prevents a second dismiss
        // call.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * 按钮点击回调
     */
    public interface OnActionBtnClickListener {
        void onSure();

        void onCancel();
    }
}
