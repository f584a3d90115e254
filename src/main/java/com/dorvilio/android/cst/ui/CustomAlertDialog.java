/*
 * Dialog whose layout is built in onCreate. An optional caller-supplied view goes in the content
 * frame, with OK and cancel buttons and an optional intro line below it. Button labels and the
 * intro are stored by the three-argument setButtonText and applied when onCreate runs. Clicks are
 * forwarded to the CustomAlertDialogClickListener given through setPageListener. Methods that
 * touch the views need onCreate to have run first, which happens on the first show.
 */
package com.dorvilio.android.cst.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telratec.R;

import logic.util.Utils;

public class CustomAlertDialog extends Dialog {
	TextView cancelBtn, okBtn, tvIntro;
	LinearLayout cancleLL, okLL, buttonLL;
	private LayoutInflater mInflater;
	private View customView;
	private String okValue, cancelValue, intro;
	FrameLayout contentView;
	private CustomAlertDialogClickListener dialogListener;

	/**
	 * Forwards to the listener registered with setPageListener, so that must be called before the
	 * dialog can be clicked.
	 */
	private View.OnClickListener okListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dialogListener.okListener(v);
		}
	};
	private View.OnClickListener cancelListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			dialogListener.cancelListener(v);
		}
	};

	/**
	 * Only stores the values; they reach the views in onCreate, so call this before show. After
	 * onCreate, the no-argument setButtonText re-applies the labels.
	 */
	public void setButtonText(String okValue, String cancelValue, String intro) {
		this.okValue = okValue;
		this.cancelValue = cancelValue;
		this.intro = intro;
	}

	/**
	 * onCreate inflates with mInflater and adds customView when one is set; only the
	 * three-argument constructor sets customView.
	 */
	public CustomAlertDialog(Context context, int theme) {
		super(context, theme);
		mInflater = LayoutInflater.from(context);
	}

	public CustomAlertDialog(Context context, View customView, int theme) {
		this(context, theme);
		this.customView = customView;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = mInflater.inflate(R.layout.custom_dialog, null);
		contentView = (FrameLayout) view.findViewById(R.id.custom_content);
		if (customView != null) {
			contentView.addView(customView);
		}

		buttonLL = (LinearLayout) view.findViewById(R.id.custom_button_ll);
		okBtn = (TextView) view.findViewById(R.id.custom_ok);
		cancelBtn = (TextView) view.findViewById(R.id.custom_cancle);
		tvIntro = (TextView) view.findViewById(R.id.custom_intro);
		okBtn.setOnClickListener(okListener);
		cancelBtn.setOnClickListener(cancelListener);

		okLL = (LinearLayout) view.findViewById(R.id.custom_ok_ll);
		cancleLL = (LinearLayout) view.findViewById(R.id.custom_cancle_ll);

		setContentView(view);
		setButtonText();
		setIntro();
		// Makes the window span the full width and wrap its height, centered.
		getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.CENTER);
	}

	public void setButtonText() {
		okBtn.setText(okValue);
		cancelBtn.setText(cancelValue);
	}

	/**
	 * Needs okBtn, so it works only after onCreate.
	 */
	public void setOkButtonText(String okValue) {
		okBtn.setText(okValue);
	}

	public void setIntro() {
		// The intro is shown only when Utils.isNotEmpty accepts it; otherwise the line is GONE and
		// takes no space.
		if (Utils.isNotEmpty(intro)) {
			tvIntro.setVisibility(View.VISIBLE);
			tvIntro.setText(intro);
		} else {
			tvIntro.setVisibility(View.GONE);
		}
	}

	public void setBtnTextColor(int color) {
		okBtn.setTextColor(color);
		cancelBtn.setTextColor(color);
	}

	public void setPageListener(CustomAlertDialogClickListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	/**
	 * Hides the whole button row and keeps the content frame visible.
	 */
	public void setButtonGone() {
		buttonLL.setVisibility(View.GONE);
		contentView.setVisibility(View.VISIBLE);
	}

	public void setCancelBtnVisiable(boolean isVisiable) {
		if (isVisiable) {
			cancleLL.setVisibility(View.VISIBLE);
		} else {
			cancleLL.setVisibility(View.GONE);
		}
	}

	/**
	 * Sets the enabled state on the button containers okLL and cancleLL.
	 */
	public void setButtonEnable(boolean isEnable) {
		cancleLL.setEnabled(isEnable);
		okLL.setEnabled(isEnable);
	}
}
