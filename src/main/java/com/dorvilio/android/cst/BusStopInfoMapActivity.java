/*
 * Centres an AMap map on one bus stop, loaded from BusStopDao by the id in the intent. A marker
 * bubble opens with the stop name and its next stop. An unknown id shows a toast and closes the
 * screen. Lifecycle calls are forwarded to the MapView, and the DAO's database is closed in
 * onDestroy.
 */
package com.dorvilio.android.cst;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.telratec.R;

import logic.bean.BusStopBean;
import logic.dao.extra.BusStopDao;
import logic.util.Utils;

/**
 * 站点地图: where one bus stop is (extra "bus_stop_id"), and its next stop.
 */
public class BusStopInfoMapActivity extends BaseBusinessActivity implements View.OnClickListener {

	private ImageView ivBack;
	private TextView tvTitle;
	private MapView mapView;
	private AMap aMap;

	private BusStopDao busStopDao;

	@Override
	public Handler getUIHandler() {
		// No background action reports to this screen, so there is no handler.
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bus_stop_info_map);
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		mapView = (MapView) findViewById(R.id.bus_stop_info_map_map);
		ivBack.setOnClickListener(this);
		// onCreate must reach the MapView before getMap is called.
		mapView.onCreate(savedInstanceState);
		aMap = mapView.getMap();
		aMap.getUiSettings().setZoomGesturesEnabled(true);

		// Created before the lookup, so onDestroy always has a DAO to close, even after the early
		// finish below.
		busStopDao = new BusStopDao(this);
		// A missing extra becomes -1; any id that finds no stop takes the null branch.
		BusStopBean busStop = busStopDao.getBusStopById(getIntent().getIntExtra(BusStopInfoActivity.TGA_BUS_STOP_ID, -1));
		if (busStop == null) {
			Utils.showToast(this, "没有找到该站点");
			finish();
			return;
		}
		tvTitle.setText(busStop.name);
		LatLng latLng = new LatLng(busStop.lat, busStop.lng);
		// Zoom 17 shows the area close around the stop.
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
		MarkerOptions markerOption = new MarkerOptions();
		markerOption.position(latLng);
		markerOption.title(busStop.name).snippet("下一站：" + Utils.NullToString(busStop.next_stop_name));
		markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.news_around_marker));
		// showInfoWindow opens the bubble at once instead of waiting for a tap.
		aMap.addMarker(markerOption).showInfoWindow();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
		// The database is closed only here, after the map, once the activity is being destroyed.
		busStopDao.closeDB();
	}
}
