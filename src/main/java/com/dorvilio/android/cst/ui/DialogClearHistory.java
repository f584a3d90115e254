/*
 * Confirmation dialog for clearing history, with its view built in onCreate and no title. The sure
 * button calls the caller's clearHistory callback before closing, while cancel only closes.
 */
package com.dorvilio.android.cst.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.telratec.R;

public class DialogClearHistory extends Dialog {
	private OnCustomDialogListener customDialogListener;
	private Button btnCancel;
	private Button btnSure;

	public DialogClearHistory(Context context, OnCustomDialogListener customDialogListener) {
		super(context, R.style.dialog);
		this.customDialogListener = customDialogListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, since a window feature must be requested before content
		// is added.
		this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		this.setCanceledOnTouchOutside(true);

		View view = LayoutInflater.from(this.getContext()).inflate(R.layout.main_dialog_clear_history, null);
		btnCancel = (Button) view.findViewById(R.id.main_dialog_clear_history_cancel);
		btnSure = (Button) view.findViewById(R.id.main_dialog_clear_history_sure);

		btnCancel.setOnClickListener(clickListener);
		btnSure.setOnClickListener(clickListener);

		this.setContentView(view);
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.main_dialog_clear_history_cancel:
				DialogClearHistory.this.dismiss();
				break;
			case R.id.main_dialog_clear_history_sure:
				// The callback runs before dismiss, so it sees the dialog still open.
				customDialogListener.clearHistory();
				DialogClearHistory.this.dismiss();
				break;
			}
		}
	};

	/**
	 * Implemented by the caller to do the actual clearing.
	 */
	public interface OnCustomDialogListener {
		public void clearHistory();
	}
}
