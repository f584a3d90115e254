/*
 * Confirmation dialog that, when OK is pressed, deletes the contents of the app home folder on the
 * storage card. On success it shows a toast and sends message 83 to the SetActivity's UI handler.
 * It builds on CommonDialog but inflates its own copy of the common dialog layout, sets the
 * confirmation text, and wires its own listeners to that copy.
 */
package com.dorvilio.android.cst.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.SetActivity;

import java.io.File;
import java.io.IOException;

import logic.util.FileUtil;
import logic.util.SDcardUtil;
import logic.util.Utils;

public class ClearCacheDialog extends CommonDialog {
	private SetActivity context;
	private File diskCachePath;

	public ClearCacheDialog(SetActivity context) {
		super(context);
		this.context = context;
		this.setCanceledOnTouchOutside(true);
		// CommonDialog's constructor has already set a layout. This call inflates a second one and
		// replaces the content view, so clicks arrive from these views and reach the overrides
		// below.
		findViews();
		setListeners();
	}

	/**
	 * These fields hide the same-named protected fields of CommonDialog and point into this
	 * class's layout.
	 */
	protected TextView tvText, tvOk, vTitle;
	protected View vDivider, vCancel;

	private void findViews() {
		View view = LayoutInflater.from(context).inflate(R.layout.common_dialog, null);
		tvText = (TextView) view.findViewById(R.id.common_dialog_text);
		tvText.setText("您确定要删除？");
		tvOk = (TextView) view.findViewById(R.id.common_dialog_ok);
		vDivider = view.findViewById(R.id.common_dialog_divider);
		vCancel = view.findViewById(R.id.common_dialog_cancel);
		vTitle = (TextView) view.findViewById(R.id.common_dialog_title);

		setContentView(view);
	}

	private void setListeners() {
		ClickListener clickListener = new ClickListener();
		tvOk.setOnClickListener(clickListener);
		vCancel.setOnClickListener(clickListener);
	}

	private class ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.common_dialog_cancel:
				clickCancel(v);
				break;
			case R.id.common_dialog_ok:
				clickOk(v);
				break;
			}
		}
	}

	/**
	 * The home path is looked up on each press. On IOException the stack trace is printed and the
	 * dialog closes with no toast and no handler message.
	 */
	protected void clickOk(View v) {
		diskCachePath = SDcardUtil.getHomePath(context);
		try {
			FileUtil.deleteFolderFile(diskCachePath.getPath(), false);
			Utils.showToast(context, "清除缓存成功！");
			context.getUIHandler().sendEmptyMessage(83);
			this.dismiss();
		} catch (IOException e) {
			e.printStackTrace();
			this.dismiss();
		}
	}

	protected void clickCancel(View v) {
		this.dismiss();
	}

}
