// Stand-in for XPopup 2.x (com.lxj.xpopup): a popup view shown in its own full-screen Dialog over a dimmed background, with the show/dismiss callbacks subclasses override.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * show(): the first time (again after a destroy) the implementation layout is inflated and
 * onCreate() runs; then the dialog shows and onShow() runs. dismiss(): the dialog closes,
 * onDismiss() runs, and with destroy-on-dismiss onDestroy() runs. Back first asks onBackPressed()
 * (true = handled), then dismisses if allowed; a tap outside the content dismisses if allowed.
 * The view-mode setting is kept but popups are always hosted in a Dialog.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();

    private Dialog dialog;
    private boolean isCreated;
    private boolean isShowing;
    private View popupContent;
    private float downX;
    private float downY;

    public BasePopupView(Context context) {
        super(context);
        // The dim is fixed and shows at once here; the real popup fades it and animates its
        // content on show and dismiss.
        setBackgroundColor(0x7F000000);
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** A content taller than this (when > 0) is cut to it. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** @return true when the popup handled back itself */
    protected boolean onBackPressed() {
        return false;
    }

    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            addPopupContent(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
        }
    }

    protected void addPopupContent(View content) {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        LayoutParams lp = params instanceof LayoutParams ? (LayoutParams) params
                : params != null ? new LayoutParams(params) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        placePopupContent(lp);
        popupContent = content;
        addView(content, lp);
    }

    /** Where the content sits in the screen-sized popup: centred. */
    protected void placePopupContent(LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    protected void init() {
        if (!isCreated) {
            isCreated = true;
            initPopupContent();
            onCreate();
        }
    }

    public BasePopupView show() {
        if (isShowing) {
            return this;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        init();
        isShowing = true;
        dialog.show();
        // Runs right after the dialog shows here; the real popup calls onShow after its show
        // animation ends.
        onShow();
        return this;
    }

    public void dismiss() {
        if (!isShowing) {
            return;
        }
        isShowing = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        afterDismiss();
    }

    private void afterDismiss() {
        // Runs at once here; the real popup calls onDismiss after its dismiss animation ends.
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            dialog = null;
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
            }
            removeAllViews();
            popupContent = null;
            isCreated = false;
        }
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (!BasePopupView.this.onBackPressed() && popupInfo.isDismissOnBackPressed) {
                    BasePopupView.this.dismiss();
                }
            }
        };
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        d.setCanceledOnTouchOutside(false);
        // Closed from outside (e.g. cancel()): run the same callbacks.
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                if (isShowing && di == dialog) {
                    isShowing = false;
                    afterDismiss();
                }
            }
        });
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(popupInfo.isMoveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        return d;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxHeight = getMaxHeight();
        if (maxHeight > 0 && popupContent != null && popupContent.getMeasuredHeight() > maxHeight) {
            popupContent.measure(
                    MeasureSpec.makeMeasureSpec(popupContent.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
        }
    }

    private boolean isInContent(float x, float y) {
        return popupContent != null && x >= popupContent.getLeft() && x < popupContent.getRight()
                && y >= popupContent.getTop() && y < popupContent.getBottom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (popupInfo.isDismissOnTouchOutside && !isInContent(downX, downY) && !isInContent(event.getX(), event.getY())) {
                    dismiss();
                }
                break;
            default:
        }
        return true;
    }
}
