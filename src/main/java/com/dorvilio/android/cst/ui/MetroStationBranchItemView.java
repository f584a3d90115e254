/*
 * A row view for a metro branch that fills in its name and station-count labels; each label is
 * looked up on first use, so the row's layout must already contain those ids.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telratec.R;

public class MetroStationBranchItemView extends LinearLayout{
	private TextView tvName,tvCount;
	public MetroStationBranchItemView(Context context,AttributeSet attrs) {
		super(context,attrs);
	}
	
	public void setName(String name) {
		if (tvName==null) {
			tvName=(TextView) findViewById(R.id.metro_station_branch_item_name_tv);
		}
		tvName.setText(name);
	}
	
	public void setCount(int count) {
		if (tvCount==null) {
			tvCount=(TextView) findViewById(R.id.metro_station_branch_item_count_tv);
		}
		// The count is shown with a fixed suffix, e.g. 5 becomes "5个站点".
		tvCount.setText(count+"个站点");
	}
}
