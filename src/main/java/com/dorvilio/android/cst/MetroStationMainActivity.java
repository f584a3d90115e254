/*
 * Builds the metro home screen: one tappable row per branch name in a string array, each showing
 * that branch's station count from the local DAO and opening the line screen for its index. It
 * also requests location updates and feeds each fix to the nearest-station action. The handler
 * then copies the shared static nearestMetroStation into the nearby label, and stores its id in
 * that row's tag so a tap can open the map screen. The DAO and the location listener are opened
 * during creation and released in onDestroy.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.telratec.R;
import com.dorvilio.android.cst.ui.MetroStationBranchItemView;

import logic.action.extra.GetNeareastMetroStationAction;
import logic.bean.MetroStationBean;
import logic.dao.extra.MetroStationDao;
import logic.shared.date.DefaultConsts;

public class MetroStationMainActivity extends BaseBusinessActivity implements View.OnClickListener,AMapLocationListener{

	/**返回*/
	private ImageView ivBack;
	/**标题*/
	private TextView tvTitle;
	/**地铁站点附近*/
	private TextView tvMetroStationNearBy;
	/**地铁线路分支的容器*/
	private LinearLayout llBranchView;
	/**地铁线路分支*/
	private MetroStationBranchItemView [] branchViews;
	/**最近的地铁站*/
	public static MetroStationBean nearestMetroStation;
	/**附近 地铁站名称 容器*/
	private LinearLayout llNearByStation;
	
	/**
	 * Created on the first location fix and reused for every later fix.
	 */
	private GetNeareastMetroStationAction<BaseBusinessActivity> getNeareastMetroStationAction;

	@Override
	public Handler getUIHandler() {
		return handler;
	}
	
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			
			switch(msg.what){
			// The station comes from the static field, not from the message, so
			// nearestMetroStation must already be set when this message is handled.
			case DefaultConsts.UPDATEUI_GET_NEAREAST_METROSTATION:
				tvMetroStationNearBy.setText(nearestMetroStation.name);
				// The id tag is what enables the nearby row: onClick ignores taps while the tag is
				// still null.
				llNearByStation.setTag(nearestMetroStation.id);
				break;
			}
			
		};
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The DAO must exist before setupView runs, because setupView reads the per-branch station
		// counts from it.
		metroStationDao = new MetroStationDao(this);
		setContentView(R.layout.metro_station_main);
		setupView();
		addListener();

	}

	private void setupView(){
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("杭州地铁");
		tvMetroStationNearBy = (TextView) findViewById(R.id.metro_station_mian_nearby_tv);
		llBranchView = (LinearLayout) findViewById(R.id.metro_station_main_branch_ll);
		llNearByStation = (LinearLayout) findViewById(R.id.metro_station_mian_nearby_ll);
		// The static value survives from an earlier instance, so a known station shows at once
		// instead of waiting for a new fix.
		if(nearestMetroStation != null){
			tvMetroStationNearBy.setText(nearestMetroStation.name);
			llNearByStation.setTag(nearestMetroStation.id);
		}
		
		String [] branchs = getResources().getStringArray(R.array.metro_station_branch_array);
		
		branchViews = new MetroStationBranchItemView[3];
		
		View.OnClickListener click = new View.OnClickListener() {//分支按钮的监听
			public void onClick(View v) {
				// The tag is the row's index in the string array, set in the loop below, and is
				// the same index passed to getCountByBranch.
				int branch = (Integer) v.getTag();
				String branchName = (String) v.getTag(R.id.metro_branch_name);
				Intent intent = new Intent(MetroStationMainActivity.this, MetroLineActivity.class);
				intent.putExtra("metro_branch", branch);
				intent.putExtra("metro_branch_name", branchName);
				startActivity(intent);
			}
		};
		
		// Backgrounds follow position: a lone row gets the full background, the first row gets the
		// top one, the last gets the bottom one and the rest get the middle one. A divider goes in
		// before every row except the first, so three rows give row0, divider, row1, divider,
		// row2.
		for(int i=0;i<branchs.length;i++){
			branchViews[i] = (MetroStationBranchItemView) LayoutInflater.from(this).inflate(R.layout.metro_station_branch_item, null);
			branchViews[i].setName(branchs[i]);
			branchViews[i].setCount(metroStationDao.getCountByBranch(i));
			branchViews[i].setTag(i);
			branchViews[i].setTag(R.id.metro_branch_name, branchs[i]);
			branchViews[i].setOnClickListener(click);
			if(branchs.length == 1){
				branchViews[i].setBackgroundResource(R.drawable.customer_item_bg);
			}else{
				if(i==0){
					branchViews[i].setBackgroundResource(R.drawable.customer_item_up_bg);
				}else if(i==branchs.length-1){
					branchViews[i].setBackgroundResource(R.drawable.customer_item_buttom_bg);
					View line = new View(this);//添加分割线
					line.setBackgroundResource(R.drawable.news_list_divider);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
					
					llBranchView.addView(line, params);
					
				}else{
					branchViews[i].setBackgroundResource(R.drawable.customer_item_middle_bg);
					View line = new View(this);//添加分割线
					line.setBackgroundResource(R.drawable.news_list_divider);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 1);
					llBranchView.addView(line, params);
					
				}
			}
			
			// The row is added after its divider, so the divider sits between it and the previous
			// row.
			llBranchView.addView(branchViews[i]);
			
		}
		
		//定位附近地铁站
		LocationManagerProxy.getInstance(this).requestLocationUpdates("lbs", 60000, 100, this);
		
	}

	private void addListener(){
		ivBack.setOnClickListener(this);
		
		llNearByStation.setOnClickListener(this);
	}



	public void onClick(View v) {

		switch(v.getId()){
		case R.id.common_back:
			finish();
			break;
		case R.id.metro_station_mian_nearby_ll:
			// The tag stays null until a nearest station has been found, so until then a tap does
			// nothing.
			if(v.getTag() != null){
				Intent i = new Intent(this,MetroStationMapActivity.class);
				i.putExtra("nearesast_metro_station_id", (Integer)v.getTag());
				startActivity(i);
			}
			break;
		}
	}

	/**
	 * These listener callbacks are empty; only the AMapLocation overload below acts on a fix.
	 */
	public void onLocationChanged(Location location) {}

	public void onStatusChanged(String provider, int status, Bundle extras) {}

	public void onProviderEnabled(String provider) {}

	public void onProviderDisabled(String provider) {}

	/**
	 * Each fix packs its coordinates into a new Bundle and restarts the same action instance, so
	 * the nearest station is looked up again on every update.
	 */
	public void onLocationChanged(AMapLocation location) {
		
		if(getNeareastMetroStationAction == null){
			getNeareastMetroStationAction = new GetNeareastMetroStationAction<BaseBusinessActivity>(this);
		}
		Bundle bundle = new Bundle();
		bundle.putDouble("latitude", location.getLatitude());
		bundle.putDouble("longitude", location.getLongitude());
		getNeareastMetroStationAction.start(bundle,this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes this listener before the proxy is destroyed, then closes the database opened in
		// onCreate.
		LocationManagerProxy.getInstance(this).removeUpdates(this);
		LocationManagerProxy.getInstance(this).destory();
		metroStationDao.closeDB();
	}
	private MetroStationDao metroStationDao;
}
