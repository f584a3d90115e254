/*
 * Bottom popup that collects answer text and passes it to the listener given at construction.
 * onCreate finds the input and create views and wires the create tap; on a valid tap the listener
 * receives the text and the popup closes itself.
 */
package com.telratec.mvp.ui.qa.popup;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telratec.R;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.lxj.xpopup.core.BottomPopupView;

public class CreateAnswerPopup extends BottomPopupView {
    private OnCreateListener onCreateListener;
    EditText etContent;
    TextView tvCreate;

    public CreateAnswerPopup(@NonNull Context context, OnCreateListener onCreateListener) {
        super(context);

        this.onCreateListener = onCreateListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etContent = findViewById(R.id.et_content);
        tvCreate = findViewById(R.id.tv_create);

        tvCreate.setOnClickListener(v->{
            // Blankness is judged on the trimmed text, but the untrimmed text is what gets passed
            // on, so " a " arrives with its spaces. Whitespace-only input shows a toast and keeps
            // the popup open.
            if (etContent.getText().toString().trim().equals("")) {
                FontSongToast.showShort("请输入您的内容");
                return;
            }
            onCreateListener.clickCreate(etContent.getText().toString());
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_create_answer;
    }

    public interface OnCreateListener{
        void clickCreate(String content);
    }
}
