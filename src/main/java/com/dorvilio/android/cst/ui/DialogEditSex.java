/*
 * Lets the user pick a sex with two radio buttons and reports it through
 * OnCustomDialogListener.back as a code: 1 for male, 2 for female. The starting code given to the
 * constructor selects the matching button in onCreate; any other value leaves both buttons
 * unchecked.
 */
package com.dorvilio.android.cst.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telratec.R;

/**
 * 修改性别的弹出框
 */
public class DialogEditSex extends Dialog {
	private OnCustomDialogListener customDialogListener;

	private RadioGroup sexgroup;
	private RadioButton sexbutton_m, sexbutton_f;
	private Button btn;

	private int sex;

	public DialogEditSex(Context context, int sex, OnCustomDialogListener customDialogListener) {
		super(context, R.style.dialog);
		this.customDialogListener = customDialogListener;
		this.sex = sex;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(true);
		View view = LayoutInflater.from(getContext()).inflate(R.layout.main_dialog_edit_sex, null);
		sexgroup = (RadioGroup) view.findViewById(R.id.main_dialog_edit_sex);
		sexbutton_m = (RadioButton) view.findViewById(R.id.main_dialog_edit_sex_male);
		sexbutton_f = (RadioButton) view.findViewById(R.id.main_dialog_edit_sex_female);
		btn = (Button) view.findViewById(R.id.main_dialog_edit_sex_enter);
		btn.setOnClickListener(clickListener);
		// A code other than 1 or 2 leaves the group with no selection.
		if (sex == 1) {
			sexbutton_m.setChecked(true);
		} else if (sex == 2) {
			sexbutton_f.setChecked(true);
		}
		setContentView(view);
	}

	public interface OnCustomDialogListener {
		/**
		 * 
		 * @param sex
		 *            性别
		 */
		public void back(int sex);
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// When neither button is checked, no callback is made, but the dialog still closes.
			case R.id.main_dialog_edit_sex_enter:
				if (sexbutton_m.isChecked()) {
					customDialogListener.back(1);
				}
				if (sexbutton_f.isChecked()) {
					customDialogListener.back(2);
				}
				break;

			default:
				break;
			}
			// The dismiss call is outside the switch, so any view using this listener closes the
			// dialog.
			dismiss();
		}
	};
}
