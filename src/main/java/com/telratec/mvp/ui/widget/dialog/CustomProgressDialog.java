/*
 * A modal loading dialog whose single text line is set and shown in one call through show(String);
 * touching outside it does not close it, and each call replaces the previous text.
 */
package com.telratec.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.telratec.R;

/**
 * 带提示文字的加载框
 */
public class CustomProgressDialog extends Dialog {
    private TextView tvMessage;

    public CustomProgressDialog(Context context) {
        super(context, R.style.dialoge);
        setContentView(R.layout.common_progress_dialog);
        setCanceledOnTouchOutside(false);
        tvMessage = findViewById(R.id.tvMessage);
    }

    /**
     * Shows the dialog with this message in place of the last one.
     */
    public void show(String message) {
        tvMessage.setText(message);
        show();
    }
}
