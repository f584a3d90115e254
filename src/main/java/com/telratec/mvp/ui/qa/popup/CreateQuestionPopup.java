/*
 * Bottom popup for entering a question. The caller's listener is kept from the constructor and
 * onCreate looks up the input and create views. Tapping create either rejects blank input with a
 * toast or hands the text over and dismisses.
 */
package com.telratec.mvp.ui.qa.popup;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telratec.R;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.lxj.xpopup.core.BottomPopupView;

public class CreateQuestionPopup extends BottomPopupView {
    private OnCreateListener onCreateListener;
    EditText etContent;
    TextView tvCreate;

    public CreateQuestionPopup(@NonNull Context context, OnCreateListener onCreateListener) {
        super(context);

        this.onCreateListener = onCreateListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etContent = findViewById(R.id.et_content);
        tvCreate = findViewById(R.id.tv_create);

        tvCreate.setOnClickListener(v->{
            if (etContent.getText().toString().trim().equals("")) {
                FontSongToast.showShort("请输入您的问题");
                return;
            }
            // The listener runs before dismiss. It receives the text untrimmed, although only the
            // trimmed form was checked for blankness.
            onCreateListener.clickCreate(etContent.getText().toString());
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_create_question;
    }

    public interface OnCreateListener{
        void clickCreate(String content);
    }
}
