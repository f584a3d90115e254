/*
 * Dialog that lists the tip-off types returned by TipOff_Dao and hands the chosen TipOffBean back
 * to the hosting TipofftipoffActivity. The list is loaded once in the constructor and shown
 * through an inner BaseAdapter. A row click dismisses the dialog and then calls setTipOff on the
 * activity.
 */
package com.dorvilio.android.cst.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.TipofftipoffActivity;

import java.util.ArrayList;

import logic.bean.TipOffBean;
import logic.dao.extra.TipOff_Dao;

public class BrokeTypeDialog extends Dialog {

	private TipofftipoffActivity activity;
	private ListView lvList;
	private Adapter adapter;
	private ArrayList<TipOffBean> tipOffBeans;

	public BrokeTypeDialog(Activity activity) {
		super(activity, R.style.common_dialog);
		this.setCanceledOnTouchOutside(true);

		TipOff_Dao tipOff_Dao = new TipOff_Dao(activity);
		tipOffBeans = tipOff_Dao.getTipoffBean();
		// The activity must be a TipofftipoffActivity or this cast throws. It is assigned before
		// findViews because the layout is inflated from it.
		this.activity = (TipofftipoffActivity) activity;

		findViews();
		setListeners();

		adapter = new Adapter();
		lvList.setAdapter(adapter);
	}

	private void findViews() {
		View view = LayoutInflater.from(activity).inflate(R.layout.broke_type, null);
		lvList = (ListView) view.findViewById(R.id.broke_type_list);
		setContentView(view);
	}

	private void setListeners() {
		lvList.setOnItemClickListener(new ItemClickListener());
	}

	private class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The dialog is dismissed before the choice is passed on, so setTipOff runs while the
			// dialog is already closing.
			TipOffBean tipOffBean = (TipOffBean) adapter.getItem(position);
			dismiss();
			activity.setTipOff(tipOffBean);
		}
	}

	private class Adapter extends BaseAdapter {

		@Override
		public int getCount() {
			return tipOffBeans.size();
		}

		@Override
		public Object getItem(int position) {
			return tipOffBeans.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0; rows are identified by position.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses the recycled row view when the list supplies one, so a row is inflated only
			// on first use.
			if (convertView == null) {
				convertView = activity.getLayoutInflater().inflate(R.layout.broke_type_list_item, null);
			}
			TipOffBean tipOffBean = (TipOffBean) getItem(position);
			TextView tvName = (TextView) convertView.findViewById(R.id.broke_type_list_item_name);
			tvName.setText(tipOffBean.name);
			return convertView;
		}
	}
}
