/*
 * Loads every station from MetroStationDao and adds one marker per station, with the station's
 * bean stored as the marker's object. When a station's id equals the intent extra, the camera
 * moves there at zoom 16 and that marker's info window opens. Tapping an info window reads the
 * bean back from the marker and starts MetroStationInfoActivity with its id, name, lat and lng.
 * The MapView is handed each lifecycle call (create, resume, pause, save, destroy) in step with
 * the activity. The DAO is closed in onDestroy.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.telratec.R;

import java.util.ArrayList;

import logic.bean.MetroStationBean;
import logic.dao.extra.MetroStationDao;

/**
 * 地铁站地图: every metro station on the map, centred on the one nearest the user (extra
 * "nearesast_metro_station_id"); a station's window opens its information.
 */
public class MetroStationMapActivity extends BaseBusinessActivity implements View.OnClickListener,
		AMap.OnInfoWindowClickListener {

	private ImageView ivBack;
	private TextView tvTitle;
	private MapView mapView;
	private AMap aMap;

	private MetroStationDao metroStationDao;

	@Override
	public Handler getUIHandler() {
		// No UI handler, so this screen takes no messages.
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.metro_station_map);
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("附近地铁站");
		mapView = (MapView) findViewById(R.id.metro_station_map_map);
		ivBack.setOnClickListener(this);
		// The map view is created with the saved state before its map is read.
		mapView.onCreate(savedInstanceState);
		aMap = mapView.getMap();
		aMap.getUiSettings().setZoomGesturesEnabled(true);
		aMap.setOnInfoWindowClickListener(this);

		metroStationDao = new MetroStationDao(this);
		// If the extra is absent this is -1, and the camera moves only if some station has that
		// id.
		int nearestId = getIntent().getIntExtra("nearesast_metro_station_id", -1);
		ArrayList<MetroStationBean> metroStations = metroStationDao.getAllMetroStation();
		// A null list leaves the map empty; the DAO stays open and is still closed in onDestroy.
		if (metroStations == null) {
			return;
		}
		for (MetroStationBean metroStation : metroStations) {
			LatLng latLng = new LatLng(metroStation.lat, metroStation.lng);
			MarkerOptions markerOption = new MarkerOptions();
			markerOption.position(latLng);
			markerOption.title(metroStation.name);
			markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.news_around_marker));
			Marker marker = aMap.addMarker(markerOption);
			// The bean rides on the marker, so onInfoWindowClick gets the station back without a
			// lookup.
			marker.setObject(metroStation);
			if (metroStation.id == nearestId) {
				aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
				marker.showInfoWindow();
			}
		}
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
	public void onInfoWindowClick(Marker marker) {
		// A marker without a MetroStationBean object does nothing when its window is tapped.
		if (marker.getObject() instanceof MetroStationBean) {
			MetroStationBean metroStation = (MetroStationBean) marker.getObject();
			Intent intent = new Intent(this, MetroStationInfoActivity.class);
			intent.putExtra(MetroStationInfoActivity.TAG_METRO_STATION_ID, metroStation.id);
			intent.putExtra(MetroStationInfoActivity.TAG_METRO_STATION_NAME, metroStation.name);
			intent.putExtra(MetroStationInfoActivity.TAG_METRO_STATION_LAT, metroStation.lat);
			intent.putExtra(MetroStationInfoActivity.TAG_METRO_STATION_LNG, metroStation.lng);
			startActivity(intent);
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
		// The DAO opened in onCreate is closed only here.
		metroStationDao.closeDB();
	}
}
