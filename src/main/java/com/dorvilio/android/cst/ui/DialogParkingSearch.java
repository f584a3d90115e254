/*
 * Shows a search field at the top of the screen that suggests parking places after one typed
 * character and reports the tapped one to OnSearchDialogListener.gotoSearchParking. All parkings
 * are read once from ParkingDao into a static list, which every instance shares. The adapter tags
 * each suggestion row with its item, so the item-click handler reads the chosen ParkingBean from
 * the row's tag. show and dismiss open and close the soft keyboard around the dialog.
 */
package com.dorvilio.android.cst.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.telratec.R;

import java.util.ArrayList;
import java.util.List;

import logic.bean.BusLineBean;
import logic.bean.ParkingBean;
import logic.dao.extra.ParkingDao;
import logic.util.Utils;

/**
 * 停车点搜索
 */
public class DialogParkingSearch extends Dialog implements android.view.View.OnClickListener, android.widget.AdapterView.OnItemClickListener {

	private OnSearchDialogListener searchDialogListener;

	private AutoCompleteTextView etSearchFilter;
	private TextView tvCancelOrDoSearch;
	/**
	 * Static cache, filled on the first onCreate and reused by every later dialog without reading
	 * ParkingDao again.
	 */
	private static ArrayList<ParkingBean> allParkingBeans;

	// 输入法控制器
	private InputMethodManager inputMethodManager;
	/**
	 * Any message, whatever its what value, shows the soft keyboard for the search field.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Utils.showInputMethodManager(getContext(), etSearchFilter);
		}

	};

	public DialogParkingSearch(Context context, OnSearchDialogListener searchDialogListener) {
		super(context, R.style.dialog);
		this.searchDialogListener = searchDialogListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(true);

		View view = LayoutInflater.from(getContext()).inflate(R.layout.main_dialog_parking_search, null);
		tvCancelOrDoSearch = (TextView) view.findViewById(R.id.main_dialog_parking_search_cancel_or_do_tv);
		etSearchFilter = (AutoCompleteTextView) view.findViewById(R.id.main_dialog_parking_search_et);
		// A threshold of 1 makes suggestions appear after the first typed character.
		etSearchFilter.setThreshold(1);

		tvCancelOrDoSearch.setOnClickListener(this);

		if (allParkingBeans == null) {
			allParkingBeans = new ParkingDao(getContext()).getAllParkings();
		}
		etSearchFilter.setAdapter(new AutoAdapter<>(getContext(), R.layout.bus_search_av_item, R.id.bus_search_av_item_tv, allParkingBeans));
		etSearchFilter.setOnItemClickListener(this);
		setContentView(view);

		view.requestFocus();
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		getWindow().setGravity(Gravity.TOP);
		getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);

		// This keeps the manager returned here so that dismiss can later hide the keyboard with
		// it.
		inputMethodManager = Utils.showInputMethodManager(getContext(), etSearchFilter);
	}

	@Override
	public void onClick(View v) {
		// The cancel label only closes the dialog; no search is started from it.
		switch (v.getId()) {
		case R.id.main_dialog_parking_search_cancel_or_do_tv: {
			dismiss();
		}
			break;

		default:
			break;
		}
	}

	@Override
	public void show() {
		super.show();
		etSearchFilter.requestFocus();
		// Focus is taken at once, and the keyboard is asked for again 100 ms later through the
		// handler.
		handler.sendEmptyMessageDelayed(1, 100);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		Utils.hideInputMethodManager(inputMethodManager, etSearchFilter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only a row whose tag holds a ParkingBean triggers the callback, and the dialog is
		// dismissed before the listener runs.
		if (view.getTag() != null && view.getTag() instanceof ParkingBean) {
			dismiss();
			ParkingBean busLineBean = (ParkingBean) view.getTag();
			searchDialogListener.gotoSearchParking(busLineBean);
		}
	}

	/**
	 * ArrayAdapter whose getView stores each row's item as the row's tag, which onItemClick reads
	 * back.
	 */
	private class AutoAdapter<T extends BusLineBean> extends ArrayAdapter {
		public AutoAdapter(Context context, int resource, int textViewResourceId, List objects) {
			super(context, resource, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = super.getView(position, convertView, parent);
			view.setTag(getItem(position));
			return view;
		}

	}

	public interface OnSearchDialogListener {
		/**
		 * 关键字搜索停车点
		 * 
		 * @param parkingBean
		 *            停车场/停车位
		 */
		public void gotoSearchParking(ParkingBean parkingBean);
	}

}
