/*
 * Shows a full-width, vertically centred sheet with three choices: take a photo, pick a local
 * image, or cancel. The photo and local choices each close the dialog and call the matching method
 * of OnEditHeadDialogListener; cancel only closes it.
 */
package com.dorvilio.android.cst.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.telratec.R;

/**
 * 修改头像的弹出框
 */
public class DialogEditHead extends Dialog {

	private OnEditHeadDialogListener onEditHeadDialogListener;

	TextView tvPhoto, tvLocal;
	Button btn;

	public DialogEditHead(Context context, OnEditHeadDialogListener onEditHeadDialogListener) {
		super(context, R.style.dialog);
		this.onEditHeadDialogListener = onEditHeadDialogListener;
		// A touch outside the dialog closes it, and no listener method is called.
		setCanceledOnTouchOutside(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_dialog_edit_head);
		tvPhoto = (TextView) findViewById(R.id.main_dialog_edit_head_photograph);
		tvLocal = (TextView) findViewById(R.id.main_dialog_edit_head_local);
		btn = (Button) findViewById(R.id.main_dialog_edit_head_cancel);
		btn.setOnClickListener(clickListener);
		tvPhoto.setOnClickListener(clickListener);
		tvLocal.setOnClickListener(clickListener);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.CENTER_VERTICAL);
		// The system input-method animation makes the sheet slide like a soft keyboard.
		getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
	}

	/**
	 * 点击事件
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.main_dialog_edit_head_photograph:
				// For the camera choice the dialog is dismissed before the callback; for the local
				// choice the callback runs first and the dialog is dismissed afterwards.
				dismiss();
				onEditHeadDialogListener.openCamera();
				break;
			case R.id.main_dialog_edit_head_local:
				onEditHeadDialogListener.openLocal();
				dismiss();
				break;
			case R.id.main_dialog_edit_head_cancel:
				dismiss();
				break;

			default:
				break;
			}
		}
	};

	public interface OnEditHeadDialogListener {
		/**
		 * 打开相机
		 */
		void openCamera();

		/**
		 * 打开本地
		 */
		void openLocal();
	}
}
