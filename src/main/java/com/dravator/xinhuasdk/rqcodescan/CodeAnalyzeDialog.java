/*
 * Shows a bottom-anchored action sheet for a web image, with share, save and QR-code analysis rows
 * plus a cancel item. Callers set the image path, the three need-flags and the callbacks, then
 * call checkShow. It hides every row, reveals the enabled ones and decides whether to show the
 * dialog at all. With analysis enabled, showing waits until CodeUtils reports success or failure.
 * Each click is first handled here where the dialog has work of its own, such as sharing or
 * forwarding a decoded result, and is then passed to DialogItemClickListener with a position
 * constant. The dialog never dismisses itself, and setCancelable(false) blocks the back key, so
 * closing is up to the listener.
 */
package com.dravator.xinhuasdk.rqcodescan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;

public class CodeAnalyzeDialog extends Dialog implements View.OnClickListener {

    /**
     * Positions reported to DialogItemClickListener.onItemClick, one for each clickable text view.
     */
    public static final int WEB_IMAGE_SHARE_POSITION = 0;
    public static final int WEB_IMAGE_SAVE_POSITION = 1;
    public static final int WEB_IMAGE_CODE_ANALYZE_POSITION = 2;
    public static final int WEB_IMAGE_CANCEL_POSITION = 3;

    private Activity activity;

    private DialogItemClickListener dialogItemClickListener;

    private LinearLayout llWebImageShare;
    private LinearLayout llWebImageSave;
    private LinearLayout llWebImageCodeAnalyze;
    private TextView tvWebImageShare;
    private TextView tvWebImageSave;
    private TextView tvAnalyzeCode;
    private TextView tvAnalyzeCancel;
    private boolean isNeedImageSave;
    private boolean isNeedImageCodeAnalyze;
    private boolean isNeedImageShare;
    private String webImagePath;
    private WebLongPressAction.CodeAnalyzeResult codeAnalyzeResultCall;
    private WebLongPressAction.CustomHandleShareEvent customHandleShareEvent;

    public CodeAnalyzeDialog(Context context) {
        this(context, R.style.user_default_dialog);
    }

    public CodeAnalyzeDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The cast needs an Activity context; any other Context throws ClassCastException here.
        // The activity is kept so onClick can build the default share handler.
        activity = (Activity) context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // Bottom gravity, match-parent width and zero decor padding make the dialog span the
        // screen edge to edge at the bottom, with its height following the content.
        window.setGravity(Gravity.BOTTOM);
        //此处可以设置dialog显示的动画
        window.setWindowAnimations(R.style.dialog_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.setAttributes(wlp);
        window.setContentView(R.layout.dialog_qrcode_analyz);
        //设置此dialog不能手动取消，即不受物理返回按钮的影响
        setCancelable(false);

        llWebImageShare = window.findViewById(R.id.ll_web_image_share);
        llWebImageSave = window.findViewById(R.id.ll_web_image_save);
        llWebImageCodeAnalyze = window.findViewById(R.id.ll_web_code_analyze);
        tvWebImageShare = window.findViewById(R.id.tv_webImageShare);
        tvWebImageSave = window.findViewById(R.id.tv_webImageSave);
        tvAnalyzeCode = window.findViewById(R.id.tv_analyzeQrCode);
        tvAnalyzeCancel = window.findViewById(R.id.tv_analyzCancel);

        tvAnalyzeCode.setOnClickListener(this);
        tvAnalyzeCancel.setOnClickListener(this);
        tvWebImageSave.setOnClickListener(this);
        tvWebImageShare.setOnClickListener(this);
    }

    /**
     * Decoded QR text, set only by the success callback in checkShow; until then it stays null and
     * the analyze click forwards nothing.
     */
    private String mCodeAnalyzeResult;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_webImageShare) {
            //分享
            if (!TextUtils.isEmpty(webImagePath)) {
                // With no custom handler set, a DefaultWebImageShareEvent is created once and
                // stored in the field, so later share clicks and getCustomHandleShareEvent see the
                // same instance.
                if (customHandleShareEvent == null) {
                    if (activity != null) {
                        customHandleShareEvent = new DefaultWebImageShareEvent(activity);
                    }
                }
                if (customHandleShareEvent != null) {
                    customHandleShareEvent.onPerformWebImageShare(webImagePath);
                }
            }
            // The listener is told about the share click even when the path is empty and no share
            // was started.
            if (dialogItemClickListener != null) {
                dialogItemClickListener.onItemClick(this, WEB_IMAGE_SHARE_POSITION);
            }
        } else if (view.getId() == R.id.tv_webImageSave) {
            //保存图片
            if (dialogItemClickListener != null) {
                dialogItemClickListener.onItemClick(this, WEB_IMAGE_SAVE_POSITION);
            }
        } else if (view.getId() == R.id.tv_analyzeQrCode) {
            //分析二维码
            if (codeAnalyzeResultCall != null && !TextUtils.isEmpty(mCodeAnalyzeResult)) {
                codeAnalyzeResultCall.onRqCodeAnalyzeResult(mCodeAnalyzeResult);
            }
            if (dialogItemClickListener != null) {
                dialogItemClickListener.onItemClick(this, WEB_IMAGE_CODE_ANALYZE_POSITION);
            }
        } else if (view.getId() == R.id.tv_analyzCancel) {
            //取消
            if (dialogItemClickListener != null) {
                dialogItemClickListener.onItemClick(this, WEB_IMAGE_CANCEL_POSITION);
            }
        }
    }

    public boolean isNeedImageSave() {
        return isNeedImageSave;
    }

    public void setNeedImageSave(boolean needImageSave) {
        isNeedImageSave = needImageSave;
    }

    public boolean isNeedImageCodeAnalyze() {
        return isNeedImageCodeAnalyze;
    }

    public void setNeedImageCodeAnalyze(boolean needImageCodeAnalyze) {
        isNeedImageCodeAnalyze = needImageCodeAnalyze;
    }

    public String getWebImagePath() {
        return webImagePath;
    }

    public void setWebImagePath(String webImagePath) {
        this.webImagePath = webImagePath;
    }

    public WebLongPressAction.CodeAnalyzeResult getCodeAnalyzeResultCall() {
        return codeAnalyzeResultCall;
    }

    public void setCodeAnalyzeResultCall(WebLongPressAction.CodeAnalyzeResult codeAnalyzeResultCall) {
        this.codeAnalyzeResultCall = codeAnalyzeResultCall;
    }

    public boolean isNeedImageShare() {
        return isNeedImageShare;
    }

    public void setNeedImageShare(boolean needImageShare) {
        isNeedImageShare = needImageShare;
    }

    public WebLongPressAction.CustomHandleShareEvent getCustomHandleShareEvent() {
        return customHandleShareEvent;
    }

    public void setCustomHandleShareEvent(WebLongPressAction.CustomHandleShareEvent customHandleShareEvent) {
        this.customHandleShareEvent = customHandleShareEvent;
    }

    /**
     * This is the method that shows the dialog, so the path, flags and callbacks must be set
     * before calling it.
     */
    public void checkShow() {
        llWebImageShare.setVisibility(View.GONE);
        llWebImageSave.setVisibility(View.GONE);
        llWebImageCodeAnalyze.setVisibility(View.GONE);
        // Rows start hidden and stay hidden on these early returns, and show() is not called, so
        // nothing appears for an empty path or when all three flags are false.
        if (TextUtils.isEmpty(webImagePath)) {
            return;
        }
        if (!isNeedImageShare && !isNeedImageSave && !isNeedImageCodeAnalyze) {
            return;
        }
        if (isNeedImageShare) {
            llWebImageShare.setVisibility(View.VISIBLE);
        } else {
            llWebImageShare.setVisibility(View.GONE);
        }
        if (isNeedImageSave) {
            llWebImageSave.setVisibility(View.VISIBLE);
        } else {
            llWebImageSave.setVisibility(View.GONE);
        }
        if (isNeedImageCodeAnalyze) {
            // Example: share true, save false and analyze true leaves the share row visible and
            // the save row hidden, then waits. Success also reveals the analyze row and shows the
            // dialog. Failure hides that row and still shows the dialog, because share is on. With
            // only analyze on, a failure shows nothing.
            CodeUtils.analyzeRqCodeNetUrl(webImagePath, new CodeUtils.AnalyzeCallback() {
                @Override
                public void onAnalyzeSuccess(String result) {
                    mCodeAnalyzeResult = result;
                    llWebImageCodeAnalyze.setVisibility(View.VISIBLE);
                    show();
                }

                @Override
                public void onAnalyzeFailed() {
                    llWebImageCodeAnalyze.setVisibility(View.GONE);
                    if (isNeedImageShare || isNeedImageSave) {
                        show();
                    }
                }
            });
        } else {
            llWebImageCodeAnalyze.setVisibility(View.GONE);
            show();
        }
    }

    public DialogItemClickListener getDialogItemClickListener() {
        return dialogItemClickListener;
    }

    public void setDialogItemClickListener(DialogItemClickListener dialogItemClickListener) {
        this.dialogItemClickListener = dialogItemClickListener;
    }

    /**
     * Receives this dialog and one of the position constants: 0 share, 1 save, 2 analyze, 3
     * cancel.
     */
    public interface DialogItemClickListener {

        /**
         * @param position 保存-1
         */
        void onItemClick(Dialog dialog, int position);
    }
}
