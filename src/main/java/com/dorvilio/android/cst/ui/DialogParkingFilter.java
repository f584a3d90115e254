/*
 * Lets the user choose which parking occupancy states to show, using four rows for empty, crowded,
 * busy and full. Each state has a code: 1 is full, 2 busy, 3 crowded, 4 empty. The constructor
 * keeps the caller's list itself, so every tap on a row edits that same list. onCreate ticks the
 * boxes for the codes already in the list. Confirming dismisses the dialog and hands the list to
 * OnFilterDialogListener.filter.
 */
package com.dorvilio.android.cst.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Html.ImageGetter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telratec.R;

import java.util.ArrayList;

/**
 * 停车场/停车点 类型过滤
 */
public class DialogParkingFilter extends Dialog {

	private ArrayList<Integer> parkingFilters = new ArrayList<Integer>();
	private OnFilterDialogListener filterDialogListener;
	private LinearLayout llEmpty, llCrowd, llBusy, llFull;
	private CheckBox cbEmpty, cbCrowd, cbBusy, cbFull;
	private TextView tvEmpty, tvCrowd, tvBusy, tvFull;
	private Button btn;

	public DialogParkingFilter(Context context, ArrayList<Integer> parkingFilters, OnFilterDialogListener filterDialogListener) {
		super(context, R.style.dialog);
		this.filterDialogListener = filterDialogListener;
		// This stores the caller's list object, so the initial value of the field is replaced and
		// changes made here show up in the caller's list too.
		this.parkingFilters = parkingFilters;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(true);

		View view = LayoutInflater.from(getContext()).inflate(R.layout.main_dialog_parking_filter, null);
		btn = (Button) view.findViewById(R.id.main_dialog_parking_filter_sure_btn);
		btn.setOnClickListener(clickListener);
		llEmpty = (LinearLayout) view.findViewById(R.id.parking_filter_dialog_empty_ll);
		llCrowd = (LinearLayout) view.findViewById(R.id.parking_filter_dialog_crowd_ll);
		llBusy = (LinearLayout) view.findViewById(R.id.parking_filter_dialog_busy_ll);
		llFull = (LinearLayout) view.findViewById(R.id.parking_filter_dialog_full_ll);

		tvEmpty = (TextView) view.findViewById(R.id.parking_filter_dialog_empty_tv);
		tvCrowd = (TextView) view.findViewById(R.id.parking_filter_dialog_crowd_tv);
		tvBusy = (TextView) view.findViewById(R.id.parking_filter_dialog_busy_tv);
		tvFull = (TextView) view.findViewById(R.id.parking_filter_dialog_full_tv);

		cbEmpty = (CheckBox) view.findViewById(R.id.parking_filter_dialog_empty_cb);
		cbCrowd = (CheckBox) view.findViewById(R.id.parking_filter_dialog_crowd_cb);
		cbBusy = (CheckBox) view.findViewById(R.id.parking_filter_dialog_busy_cb);
		cbFull = (CheckBox) view.findViewById(R.id.parking_filter_dialog_full_cb);

		// Each label is HTML whose img tag is drawn with the state's marker drawable, followed by
		// the state's text.
		String text = "<img src='image1'/>";
		setTextContent(text + " 显示空闲", getContext().getResources().getDrawable(R.drawable.parking_empty_marker), tvEmpty);
		setTextContent(text + " 显示拥挤", getContext().getResources().getDrawable(R.drawable.parking_crowd_marker), tvCrowd);
		setTextContent(text + " 显示繁忙", getContext().getResources().getDrawable(R.drawable.parking_busy_marker), tvBusy);
		setTextContent(text + " 显示已满", getContext().getResources().getDrawable(R.drawable.parking_full_marker), tvFull);

		llEmpty.setOnClickListener(clickListener);
		llCrowd.setOnClickListener(clickListener);
		llBusy.setOnClickListener(clickListener);
		llFull.setOnClickListener(clickListener);

		// Codes outside 1 to 4 are ignored; only the boxes named by valid codes start out ticked.
		for (int parkingType : parkingFilters) {
			switch (parkingType) {
			case 1:
				cbFull.setChecked(true);
				break;
			case 2:
				cbBusy.setChecked(true);
				break;
			case 3:
				cbCrowd.setChecked(true);
				break;
			case 4:
				cbEmpty.setChecked(true);
				break;

			default:
				break;
			}
		}

		setContentView(view);
	}

	/**
	 * Renders text as HTML into tv, drawing every img tag with the one given drawable whatever its
	 * source. Bounds are set to half the intrinsic size, so a 48 by 64 marker is drawn at 24 by
	 * 32. When the drawable is null, no bounds are set and the getter returns null.
	 */
	private void setTextContent(String text, final Drawable drawable, TextView tv) {
		if (drawable != null) {
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
		}
		
		Spanned span = Html.fromHtml(text, new ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				return drawable;
			}
		}, null);
		
		tv.setText(span);
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.parking_filter_dialog_empty_ll: {
				// Tapping the whole row toggles the checkbox, and the list then follows the new
				// state: a code is added when the box becomes checked and removed when it becomes
				// unchecked.
				cbEmpty.toggle();
				if (cbEmpty.isChecked()) {
					parkingFilters.add(4);
				} else {
					// indexOf gives a position, so the remove(int) overload takes out one
					// occurrence; if the list held the code twice, one copy stays. This relies on
					// the code being in the list whenever its box was checked.
					parkingFilters.remove(parkingFilters.indexOf(4));
				}
			}
				break;
			case R.id.parking_filter_dialog_crowd_ll: {
				cbCrowd.toggle();
				if (cbCrowd.isChecked()) {
					parkingFilters.add(3);
				} else {
					parkingFilters.remove(parkingFilters.indexOf(3));
				}
			}
				break;
			case R.id.parking_filter_dialog_busy_ll: {
				cbBusy.toggle();
				if (cbBusy.isChecked()) {
					parkingFilters.add(2);
				} else {
					parkingFilters.remove(parkingFilters.indexOf(2));
				}
			}
				break;
			case R.id.parking_filter_dialog_full_ll: {
				cbFull.toggle();
				if (cbFull.isChecked()) {
					parkingFilters.add(1);
				} else {
					parkingFilters.remove(parkingFilters.indexOf(1));
				}
			}
				break;
			case R.id.main_dialog_parking_filter_sure_btn: {
				dismiss();
				// The listener gets the same list object the constructor received, not a copy.
				filterDialogListener.filter(parkingFilters);
			}
				break;

			default:
				break;
			}
		}
	};

	public interface OnFilterDialogListener {
		/**
		 * 
		 * @param parkingFilters
		 *            过滤类型
		 */
		public void filter(ArrayList<Integer> parkingFilters);
	}

}
