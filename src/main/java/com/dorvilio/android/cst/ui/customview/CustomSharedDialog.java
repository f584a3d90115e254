/*
 * Two-button confirmation dialog. setContent stores the title, intro and both button labels, and
 * onCreate copies them into the inflated views. setContent must therefore come before the dialog
 * is first shown. Clicks on either button reach onClick, which calls the optional listener and
 * then dismisses the dialog.
 */
package com.dorvilio.android.cst.ui.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ui.CustomAlertDialogClickListener;

public class CustomSharedDialog extends Dialog implements View.OnClickListener{

	private Context context;
	private TextView title;
	private TextView intro;
	private TextView cancle;
	private TextView ok;
	
	private String titleString;
	private String introString;
	private String cancleString;
	private String okString;
	
	/**
	 * Optional; when it is null, both buttons still dismiss the dialog.
	 */
	private CustomAlertDialogClickListener listener;
	
	public CustomSharedDialog(Context context) {
		super(context, R.style.no_title_dialog);
		this.context = context;
	}
	
	public void setContent(String titleString, String introString, String cancleString, String okString){
		this.titleString = titleString;
		this.introString = introString;
		this.cancleString = cancleString;
		this.okString = okString;
	}

	public void setListener(CustomAlertDialogClickListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.custom_shared_dialog, null);
		title = (TextView) v.findViewById(R.id.custom_shared_title);
		intro = (TextView) v.findViewById(R.id.custom_shared_intro);
		cancle = (TextView) v.findViewById(R.id.custom_shared_cancle);
		ok = (TextView) v.findViewById(R.id.custom_shared_ok);
		// If setContent was never called, these strings are null when passed to setText.
		title.setText(titleString);
		intro.setText(introString);
		cancle.setText(cancleString);
		ok.setText(okString);
		
		// The dialog itself handles clicks, and onClick tells the two buttons apart by view id.
		cancle.setOnClickListener(this);
		ok.setOnClickListener(this);
		setContentView(v);
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.CENTER);
	}

	@Override
	public void onClick(View v) {
		// Views with any other id fall through without dismissing the dialog.
		switch (v.getId()) {
		case R.id.custom_shared_cancle:
			if(listener != null){
				listener.cancelListener(v);
			}
			// The dialog is dismissed after the callback, so the listener runs while it is still
			// showing.
			dismiss();
			break;
		case R.id.custom_shared_ok:
			if(listener != null){
				listener.okListener(v);
			}
			dismiss();
			break;
		}
	}
}
