/*
 * Receives CustomAlertDialog's OK and cancel clicks with the clicked view.
 */
package com.dorvilio.android.cst.ui;

import android.view.View;

/**
 * 自定义对话框的按钮监听回调接口
 */
public interface CustomAlertDialogClickListener {
	public void okListener(View v);
	public void cancelListener(View v);
}
