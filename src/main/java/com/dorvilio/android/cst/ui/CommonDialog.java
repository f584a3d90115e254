/*
 * Base for two-button confirmation dialogs. The constructor inflates the common_dialog layout and
 * keeps its text, title, OK and cancel views in protected fields. It routes OK and cancel clicks
 * to clickOk and clickCancel, which by default only dismiss, and subclasses override those two
 * methods.
 */
package com.dorvilio.android.cst.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telratec.R;

public abstract class CommonDialog extends Dialog {
	private Context context;

	public CommonDialog(Context context) {
		super(context, R.style.common_dialog);
		// Assigned before findViews, which inflates through this context. findViews and
		// setListeners run inside this constructor, before any subclass fields are set.
		this.context = context;
		this.setCanceledOnTouchOutside(true);
		findViews();
		setListeners();
	}

	protected TextView tvText, tvOk, vTitle;
	protected View vDivider, vCancel;

	private void findViews() {
		View view = LayoutInflater.from(context).inflate(R.layout.common_dialog, null);
		tvText = (TextView) view.findViewById(R.id.common_dialog_text);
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

	protected void clickOk(View v) {
		this.dismiss();
	}

	protected void clickCancel(View v) {
		this.dismiss();
	}
}
