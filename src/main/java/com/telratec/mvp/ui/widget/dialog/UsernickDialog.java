/*
 * Builds a one-field edit dialog whose title and hint are chosen once by the constructor's type
 * argument, with fixed cancel and confirm labels. Callers read the text with getContent, usually
 * inside the positive listener, and close the dialog themselves.
 */
package com.telratec.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telratec.R;
import com.telratec.databinding.DialogEditNickBinding;

/**
 * 修改昵称 / 个人简介的输入对话框:左边取消,右边确定。Both buttons only call their listener;
 * the caller dismisses the dialog.
 */
public class UsernickDialog extends Dialog {

    private final DialogEditNickBinding mBinding;

    /**
     * @param type 0 修改昵称, 1 修改个人简介;决定标题与输入提示
     */
    public UsernickDialog(Context context, int type) {
        super(context, R.style.dialoge);
        mBinding = DialogEditNickBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        // Any type other than 1, not only 0, falls through to the nickname title and hint.
        if (type == 1) {
            mBinding.tvTitle.setText("修改简介");
            mBinding.edName.setHint("请输入个人简介");
        } else {
            mBinding.tvTitle.setText("修改昵称");
            mBinding.edName.setHint(R.string.login_nick_error);
        }
        mBinding.tvLeft.setText("取消");
        mBinding.tvRight.setText("确定");
    }

    /**
     * 输入的内容,去掉首尾空白
     */
    public String getContent() {
        // Input made only of whitespace comes back as an empty string, so callers can test isEmpty
        // for blank entries.
        return mBinding.edName.getText().toString().trim();
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        mBinding.tvRight.setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        mBinding.tvLeft.setOnClickListener(listener);
    }
}
