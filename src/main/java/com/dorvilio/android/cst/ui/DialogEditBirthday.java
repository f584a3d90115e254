/*
 * Shows three cyclic wheels for year, month and day, and passes the chosen date to an
 * OnBirthdayDialogListener when the confirm label is tapped. The constructor stores the start date
 * as wheel positions, and onCreate builds the wheels and their labels from those positions. A
 * shared scroll listener reads all three wheels back into the same fields after every scroll. It
 * also shortens the day wheel to the length of the chosen month. Cancel, or a touch outside the
 * dialog, closes it without a callback.
 */
package com.dorvilio.android.cst.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ui.TimePicker.NumericWheelAdapter;
import com.dorvilio.android.cst.ui.TimePicker.OnWheelScrollListener;
import com.dorvilio.android.cst.ui.TimePicker.WheelView;

import java.util.Calendar;

import logic.util.ScreenUtil;

/**
 * 进入修改生日的对话框
 */
public class DialogEditBirthday extends Dialog implements android.view.View.OnClickListener {

	private OnBirthdayDialogListener onBirthdayDialogListener;
	private TextView tvTimeYear, tvTimeMonth, tvTimeDay;
	private WheelView wvYear, wvMonth, wvDay;
	private TextView tvCancel, tvSure;

	/**
	 * Year is a count of years since 1900 and monthOfYear is zero-based, so both equal wheel
	 * indexes; dayOfMonth is the 1-based day.
	 */
	private int year, monthOfYear, dayOfMonth;

	public DialogEditBirthday(Context context, OnBirthdayDialogListener onBirthdayDialogListener, int year, int monthOfYear, int dayOfMonth) {
		super(context, R.style.dialog);
		this.onBirthdayDialogListener = onBirthdayDialogListener;
		// Taking 1900 off makes the year equal to its index in the year wheel, whose adapter
		// starts at 1900; for example, 1990 becomes index 90.
		this.year = year - 1900;
		this.monthOfYear = monthOfYear;
		this.dayOfMonth = dayOfMonth;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(true);
		View view = LayoutInflater.from(getContext()).inflate(R.layout.main_dialog_edit_birthday, null);
		tvTimeYear = (TextView) view.findViewById(R.id.time_year);
		tvTimeMonth = (TextView) view.findViewById(R.id.time_month);
		tvTimeDay = (TextView) view.findViewById(R.id.time_day);
		tvCancel = (TextView) view.findViewById(R.id.time_picker_cancel);
		tvSure = (TextView) view.findViewById(R.id.time_picker_ok);
		wvYear = (WheelView) view.findViewById(R.id.time_picker_year);
		wvMonth = (WheelView) view.findViewById(R.id.time_picker_month);
		wvDay = (WheelView) view.findViewById(R.id.time_picker_day);
		// The year column is two eighths of the screen width, and the month and day columns are
		// one sixth each; each label shares its wheel's params, so it has the same width as the
		// wheel.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(2 * ScreenUtil.screenWidth / 8, LinearLayout.LayoutParams.WRAP_CONTENT);
		wvYear.setLayoutParams(layoutParams);
		tvTimeYear.setLayoutParams(layoutParams);
		wvYear.setAdapter(new NumericWheelAdapter(1900, 3000));
		wvYear.setLabel("");
		wvYear.setCyclic(true);
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(1 * ScreenUtil.screenWidth / 6, LinearLayout.LayoutParams.WRAP_CONTENT);
		wvMonth.setLayoutParams(layoutParams2);
		tvTimeMonth.setLayoutParams(layoutParams2);
		wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
		wvMonth.setLabel("");
		wvMonth.setCyclic(true);
		wvDay = (WheelView) view.findViewById(R.id.time_picker_day);
		LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(1 * ScreenUtil.screenWidth / 6, LinearLayout.LayoutParams.WRAP_CONTENT);
		wvDay.setLayoutParams(layoutParams3);
		tvTimeDay.setLayoutParams(layoutParams3);
		wvDay.setAdapter(new NumericWheelAdapter(1, 31));
		wvDay.setLabel("");
		wvDay.setCyclic(true);
		wvYear.setCurrentItem(year);
		wvMonth.setCurrentItem(monthOfYear);
		// The day is 1-based while wheel indexes start at 0, so the 15th selects index 14.
		wvDay.setCurrentItem(dayOfMonth - 1);
		tvTimeYear.setText(wvYear.getCurrentItem() + 1900 + "年");
		tvTimeMonth.setText(wvMonth.getCurrentItem() + 1 + "月");
		tvTimeDay.setText((wvDay.getCurrentItem() + 1) + "日");
		tvCancel.setOnClickListener(this);
		tvSure.setOnClickListener(this);
		wvYear.addScrollingListener(scrollListener);
		wvMonth.addScrollingListener(scrollListener);
		wvDay.addScrollingListener(scrollListener);
		setContentView(view);
	}

	OnWheelScrollListener scrollListener = new OnWheelScrollListener() {

		@Override
		public void onScrollingStarted(WheelView wheel) {

		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
			Calendar calendar = Calendar.getInstance();
			// The day is set to 1 before the year and month, so the resolved date stays inside the
			// chosen month; if the current day of 31 were kept, February would roll over into
			// March and give March's maximum.
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			calendar.set(Calendar.YEAR, wvYear.getCurrentItem() + 1900);
			calendar.set(Calendar.MONTH, wvMonth.getCurrentItem());
			year = wvYear.getCurrentItem();
			monthOfYear = wvMonth.getCurrentItem();
			dayOfMonth = wvDay.getCurrentItem() + 1;
			tvTimeYear.setText(wvYear.getCurrentItem() + 1900 + "年");
			tvTimeMonth.setText(wvMonth.getCurrentItem() + 1 + "月");
			tvTimeDay.setText((wvDay.getCurrentItem() + 1) + "日");
			// Days in the chosen month: year index 124 with month index 1 is February 2024, giving
			// 29, so a day wheel at index 30 (the 31st) moves to index 28.
			int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
			if (wvDay.getCurrentItem() + 1 > max) {
				wvDay.setCurrentItem(max - 1);
				// keep the stored day and its label in step with the clamped wheel
				dayOfMonth = max;
				tvTimeDay.setText(max + "日");
			}
			// Swapping in a 1..max adapter limits the day wheel, so later scrolls cannot land on a
			// day the month lacks.
			wvDay.setAdapter(new NumericWheelAdapter(1, max));
		}

	};

	public interface OnBirthdayDialogListener {
		void back(int year, int monthOfYear, int dayOfMonth);
	}

	@Override
	public void onClick(View v) {
		if (v == tvSure) {
			onBirthdayDialogListener.back(year + 1900, monthOfYear, dayOfMonth);// 这里的年份加上1900
			dismiss();
		}

		if (v == tvCancel) {
			dismiss();
		}
	}

}
