/*
 * Shows the stations of one metro branch as a vertical strip of tappable names. onCreate wires the
 * views, then initData reads the branch number from the launching intent, loads that branch's
 * stations through MetroStationDao and inflates one row per station into llMetroBranchLine. Each
 * name view carries its MetroStationBean as a tag, and onClick uses that tag to open
 * MetroStationInfoActivity with the station's id, name and coordinates. If the branch extra is
 * missing, the activity shows a toast and finishes.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telratec.R;

import java.util.ArrayList;

import logic.bean.MetroStationBean;
import logic.dao.extra.MetroStationDao;
import logic.util.Utils;

/**
 * 地铁线路信息
 *
 */
public class MetroLineActivity extends BaseBusinessActivity implements View.OnClickListener {
	
	private ImageView ivBack;
	private TextView tvTitle;
	private LinearLayout llMetroBranchLine;
	
	/**
	 * Intent extra keys for the title text and the integer branch number that a caller puts on the
	 * starting intent.
	 */
	public final static String TAG_BRANCH_NAME = "metro_branch_name";
	public final static String TAG_BRANCH = "metro_branch";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.metro_branch_line);
		setupView();
		addListener();
		initData();
	}
	
	private void setupView(){
		ivBack = (ImageView)findViewById(R.id.common_back);
		tvTitle = (TextView)findViewById(R.id.common_title_tv);
		//设置title
		tvTitle.setText(getIntent().getStringExtra(TAG_BRANCH_NAME));
		llMetroBranchLine = (LinearLayout)findViewById(R.id.metro_branch_line_ll);
	}
	
	private void addListener(){
		ivBack.setOnClickListener(this);
	}
	
	private void initData(){
		//get metro station
		int branch = getIntent().getIntExtra(TAG_BRANCH, -1);
		if(branch != -1){
			MetroStationDao metroStationDao = new MetroStationDao(this);
			ArrayList<MetroStationBean> metroStations = metroStationDao.getMetroStationByBranch(branch);
			// The database is closed right after the single query, because the station list is
			// already held in memory.
			metroStationDao.closeDB();
			// Clearing first keeps rows from stacking up if this method runs again.
			llMetroBranchLine.removeAllViews();
			for(int i = 0;i< metroStations.size();i++){
				MetroStationBean metroStationBean = metroStations.get(i);
				View view = LayoutInflater.from(this).inflate(R.layout.metro_branch_line_item,null);
				TextView textView = (TextView)view.findViewById(R.id.metro_branch_line_item_name_tv);
				ImageView iv = (ImageView)view.findViewById(R.id.metro_branch_line_item_iv);
				//set bg
				if(i ==0){
					iv.setImageResource(R.drawable.icon_metro_line_detail_normal_bottom);
				}else if(i == metroStations.size() -1){
					iv.setImageResource(R.drawable.icon_metro_line_detail_normal_top);
				}else{
					iv.setImageResource(R.drawable.icon_metro_line_detail_normal_mid);
				}
				//width of a single character, so the name wraps vertically
				int width = (int)textView.getPaint().measureText("一");
				//reset width
				textView.getLayoutParams().width = width;
				textView.setText(metroStationBean.name);
				textView.setTag(metroStationBean);
				textView.setOnClickListener(this);
				llMetroBranchLine.addView(view);
			}
		}else{
			Utils.showToast(this, "传值有误");
			finish();
		}
	}
	

	@Override
	public Handler getUIHandler() {
		return null;
	}

	@Override
	public void onClick(View v) {
		// Only station name views carry a MetroStationBean tag, so any other view falls through to
		// the id switch.
		if(v.getTag()!=null&&v.getTag() instanceof MetroStationBean){
			MetroStationBean metroStation = (MetroStationBean)v.getTag();
			Intent intentMetroStationInfo = new Intent(this,MetroStationInfoActivity.class);
			intentMetroStationInfo.putExtra(MetroStationInfoActivity.TAG_METRO_STATION_ID, metroStation.id);
			intentMetroStationInfo.putExtra(MetroStationInfoActivity.TAG_METRO_STATION_NAME, metroStation.name);
			intentMetroStationInfo.putExtra(MetroStationInfoActivity.TAG_METRO_STATION_LAT, metroStation.lat);
			intentMetroStationInfo.putExtra(MetroStationInfoActivity.TAG_METRO_STATION_LNG, metroStation.lng);
			startActivity(intentMetroStationInfo);
		}else{
			switch(v.getId()){
			case R.id.common_back:
				finish();
				break;
			}
		}
	}

}
