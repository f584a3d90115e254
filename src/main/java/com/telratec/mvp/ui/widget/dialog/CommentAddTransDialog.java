/*
 * Provides a bottom input dialog for writing a comment, with a send button whose state follows the
 * text. The constructor inflates the layout and wires three listeners: a text watcher that enables
 * or disables send, a send handler that checks the trimmed length against inclusive bounds, and a
 * background tap that dismisses. A valid send goes to the caller's listener, and the dialog stays
 * open. show focuses the field and toggles the keyboard after a 200 ms delay. show and dismiss
 * each report mDocId to the optional InputViewStateListener.
 */
package com.telratec.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telratec.R;
import com.telratec.mvp.ui.widget.DetailsBottomBar;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.utils.DeviceUtils;

public class CommentAddTransDialog extends Dialog {
    private EditText edInpunt;
    private TextView tvSend;
    /**
     * Inclusive bounds on the trimmed text length, checked only when send is clicked; defaults
     * accept 1 to 100 characters.
     */
    private int minTxtLength = 1;
    private int maxTxtLength = 100;
    private LinearLayout line_bg;
    private View.OnClickListener sendListener;
    private String mDocId;

    private DetailsBottomBar.InputViewStateListener mDialogStateListener;

    public CommentAddTransDialog(Context context) {
        super(context, R.style.dialoge);
        setCustomDialog();
        // Send starts enabled before any typing; the click handler's length check still rejects
        // empty input.
        tvSend.setEnabled(true);

        edInpunt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text trims to length 0 and disables send, so "   " greys the
                // button out.
                if (s.toString().trim().length() > 0) {
                    tvSend.setEnabled(true);
                    tvSend.setBackgroundResource(R.drawable.bg_send_click);
                } else {
                    tvSend.setEnabled(false);
                    tvSend.setBackgroundResource(R.drawable.bg_send_unclick);
                }
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the trimmed text, so with the defaults "  hi " (length 2) passes, while 101
                // characters shows the range toast and sends nothing.
                if (getEditTextContent().length() < minTxtLength || getEditTextContent().length() > maxTxtLength) {
                    FontSongToast.showShort("内容长度必须在：" + minTxtLength + "至" + maxTxtLength + "之间");
                } else {
                    if (sendListener != null) {
                        sendListener.onClick(v);
                    }

                    // The keyboard is hidden only after a valid send; closing the dialog is left
                    // to the send listener.
                    DeviceUtils.hideSoftKeyboard(getContext(), edInpunt);
                }
            }
        });

        line_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    /**
     * 设置输入内容长度的过滤范围
     */
    public void setContentFilter(int minTxtLength, int maxTxtLength) {
        // Stored as given and read on each send click, so new bounds take effect from the next
        // click.
        this.minTxtLength = minTxtLength;
        this.maxTxtLength = maxTxtLength;
    }

    /**
     * 设置 EditText Hint 提示文本
     */
    public void setInputHint(String hintStr) {
        // A null or empty hint keeps whatever hint the layout defines.
        if (TextUtils.isEmpty(hintStr)) return;
        edInpunt.setHint(hintStr);
    }

    public void setDefaultText(String defaultText) {
        // Setting text fires the TextWatcher, so the send button's enabled state and background
        // follow the default text.
        this.edInpunt.setText(defaultText);
    }

    /**
     * Must run in the constructor before any field is used. It calls super.setContentView because
     * this class's own setContentView overrides do nothing.
     */
    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.common_inpunt_new_view, null);
        line_bg = (LinearLayout) mView.findViewById(R.id.line_bg);
        edInpunt = (EditText) mView.findViewById(R.id.edInpunt);
        tvSend = (TextView) mView.findViewById(R.id.tvSend);
        super.setContentView(mView);
    }

    public String getEditTextContent() {
        return edInpunt.getText().toString().trim();
    }

    /**
     * This and the two overloads below ignore their arguments, so the layout installed by
     * setCustomDialog cannot be replaced from outside.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {

    }

    @Override
    public void setContentView(int layoutResID) {

    }

    @Override
    public void setContentView(View view) {

    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Every dismissal hides the keyboard and reports mDocId, which is null if setDocId was
        // never called.
        DeviceUtils.hideSoftKeyboard(getContext(), edInpunt);

        if (mDialogStateListener != null)
            mDialogStateListener.onDismiss(mDocId);
    }

    public void setOnCloseListener(View.OnClickListener listener) {
    }

    public void setOnSendListener(View.OnClickListener listener) {
        this.sendListener = listener;
    }

    @Override
    public void show() {
        super.show();

        // The handler is bound to the calling thread's looper; 200 ms after show it makes the
        // field focusable, requests focus and toggles the keyboard.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                edInpunt.setFocusable(true);
                edInpunt.setFocusableInTouchMode(true);
                edInpunt.requestFocus();
                DeviceUtils.toogleSoftKeyboard(getContext(), edInpunt);
            }
        }.sendEmptyMessageDelayed(0, 200);

        // Fires right away, before the delayed focus and keyboard step above.
        if (mDialogStateListener != null)
            mDialogStateListener.onDisplay(mDocId);
    }

    public void setDocId(String mDocId) {
        this.mDocId = mDocId;
    }

    public DetailsBottomBar.InputViewStateListener getDialogStateListener() {
        return mDialogStateListener;
    }

    public void setDialogStateListener(DetailsBottomBar.InputViewStateListener mDialogStateListener) {
        this.mDialogStateListener = mDialogStateListener;
    }
}
