/*
 * Returns an AlertDialog.Builder rather than a dialog, so callers can add a title or other options
 * before create or show. The button labels come from the platform's own ok and cancel strings.
 */
package com.dravator.xinhuasdk.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builders for the framework's standard dialogs. The caller shows them.
 */
public class HDialogHelper {

    private HDialogHelper() {
    }

    /**
     * A message with a confirm and a cancel button. onConfirm runs for the confirm button only;
     * cancel just closes the dialog.
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String message,
                                                       DialogInterface.OnClickListener onConfirm) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setNegativeButton(android.R.string.cancel, null);
    }
}
