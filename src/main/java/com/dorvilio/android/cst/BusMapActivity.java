/*
 * Shows bus stops near a point on an AMap map and in a list, both drawn from one stops list. The
 * screen starts at the fixed default point and requests the nearby stops through
 * GetBusInformationNearByAction. When the handler receives the lookup message it redraws the
 * markers and the list, reading the stops from MetroStationInfoActivity.nearbyBusStops. The
 * activity is also the map's location source: the first fix recentres the map and repeats the
 * lookup there. Tapping a row or a marker's info window opens that stop's screen.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.telratec.R;

import java.util.ArrayList;

import logic.action.extra.GetBusInformationNearByAction;
import logic.bean.BusStopBean;
import logic.shared.date.DefaultConsts;

/**
 * 公交首页: the bus stops near the user on the map and in a list; a stop opens its arrivals, the
 * search icon opens the search by line or stop.
 */
public class BusMapActivity extends BaseBusinessActivity implements View.OnClickListener, LocationSource,
		AMapLocationListener, AMap.OnInfoWindowClickListener, AdapterView.OnItemClickListener {

	private ImageView ivBack;
	private TextView tvTitle;
	private ImageView ivSearch;
	private MapView mapView;
	private AMap aMap;
	private ListView lvStops;
	private BusStopAdapter busStopAdapter;

	/**
	 * Set by the map in activate and cleared in deactivate; fixes are forwarded only while it is
	 * set.
	 */
	private LocationSource.OnLocationChangedListener mListener;
	/**
	 * Created lazily in activate and destroyed in deactivate, so each activation starts a fresh
	 * location request.
	 */
	private LocationManagerProxy mAMapLocationManager;

	private GetBusInformationNearByAction<BaseBusinessActivity> getBusInformationNearByAction;

	/** Where the stops shown were looked up around; the list's distances are from here. */
	private double lat = 30.264566;
	private double lng = 120.156090;
	/** True once a location fix has moved the map to the user. */
	private boolean located;

	/**
	 * Shared by the adapter and the click handlers. setBusStops replaces it, so a row position
	 * indexes the same list the adapter draws from.
	 */
	private ArrayList<BusStopBean> busStops = new ArrayList<BusStopBean>();

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 附近公交站
			case DefaultConsts.UPDATEUI_GET_BUSINFORMATION_NEARBY:
				// The stops come from the static list, not from the message; a null list shows as
				// empty.
				setBusStops(MetroStationInfoActivity.nearbyBusStops);
				break;
			default:
				break;
			}
		}
	};

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bus_map);
		setupView();
		addListener();
		// The MapView needs its onCreate before initMap asks it for the map.
		mapView.onCreate(savedInstanceState);
		initMap();
		// Until the first fix, the stops around the city centre.
		getNearbyBusStops();
	}

	private void setupView() {
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("公交");
		ivSearch = (ImageView) findViewById(R.id.common_right_iv);
		ivSearch.setVisibility(View.VISIBLE);
		mapView = (MapView) findViewById(R.id.bus_map_map);
		lvStops = (ListView) findViewById(R.id.bus_map_lv);
		busStopAdapter = new BusStopAdapter();
		lvStops.setAdapter(busStopAdapter);
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		ivSearch.setOnClickListener(this);
		lvStops.setOnItemClickListener(this);
	}

	private void initMap() {
		// The guard makes the map setup run only once per activity.
		if (aMap == null) {
			aMap = mapView.getMap();
			// Starts at the default point at zoom 16.5, the same zoom the first fix uses.
			aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16.5f));
			aMap.setLocationSource(this);// 设置定位监听
			aMap.getUiSettings().setMyLocationButtonEnabled(true);
			// Enabling my-location makes the map call activate with its listener, which starts the
			// location updates.
			aMap.setMyLocationEnabled(true);
			aMap.getUiSettings().setZoomGesturesEnabled(true);
			aMap.setOnInfoWindowClickListener(this);
		}
	}

	private void getNearbyBusStops() {
		// Built once and reused for every later lookup.
		if (getBusInformationNearByAction == null) {
			getBusInformationNearByAction = new GetBusInformationNearByAction<BaseBusinessActivity>(this);
		}
		Bundle bundle = new Bundle();
		// The lookup centre is sent under these keys; lat and lng are also the origin for the
		// distances in the list.
		bundle.putDouble("latitude", lat);
		bundle.putDouble("longitude", lng);
		getBusInformationNearByAction.start(bundle, this);
	}

	private void setBusStops(ArrayList<BusStopBean> stops) {
		// A null result empties the list instead of failing.
		busStops = stops != null ? stops : new ArrayList<BusStopBean>();
		busStopAdapter.notifyDataSetChanged();
		// clear removes every marker from earlier lookups before the new ones are drawn.
		aMap.clear();
		for (BusStopBean busStop : busStops) {
			MarkerOptions markerOption = new MarkerOptions();
			markerOption.position(new LatLng(busStop.lat, busStop.lng));
			markerOption.title(busStop.name).snippet(busStop.cached_lines);
			markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.news_around_marker));
			// The bean is attached to its marker so that onInfoWindowClick can open the stop
			// without searching the list.
			aMap.addMarker(markerOption).setObject(busStop);
		}
	}

	private void openBusStop(BusStopBean busStop) {
		Intent intent = new Intent(this, BusStopInfoActivity.class);
		// Only the stop id travels in the intent.
		intent.putExtra(BusStopInfoActivity.TGA_BUS_STOP_ID, busStop.id);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		case R.id.common_right_iv:
			startActivity(new Intent(this, BusSearchActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		openBusStop(busStops.get(position));
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		// Markers without a BusStopBean object are ignored.
		if (marker.getObject() instanceof BusStopBean) {
			openBusStop((BusStopBean) marker.getObject());
		}
	}

	@Override
	public void onLocationChanged(AMapLocation aLocation) {
		if (mListener != null && aLocation != null) {
			mListener.onLocationChanged(aLocation);// 显示系统小蓝点
			// The first fix moves the map to the user and looks up the stops there.
			if (!located) {
				located = true;
				lat = aLocation.getLatitude();
				lng = aLocation.getLongitude();
				aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16.5f));
				getNearbyBusStops();
			}
		}
	}

	@Override
	public void activate(LocationSource.OnLocationChangedListener listener) {
		mListener = listener;
		if (mAMapLocationManager == null) {
			mAMapLocationManager = LocationManagerProxy.getInstance(this);
			// Asks the "lbs" provider for fixes at most every 60000 ms, or after 10 m of movement.
			mAMapLocationManager.requestLocationUpdates("lbs", 60000, 10, this);
		}
	}

	@Override
	public void deactivate() {
		mListener = null;
		if (mAMapLocationManager != null) {
			mAMapLocationManager.removeUpdates(this);
			// Once the manager is destroyed, the reference is dropped so that the next activate
			// builds a new one.
			mAMapLocationManager.destory();
		}
		mAMapLocationManager = null;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Each lifecycle call is forwarded to the MapView, which relies on them to save, resume,
		// pause and free its own state.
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
		// Location updates stop whenever the screen leaves the foreground.
		deactivate();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	/**
	 * 附近公交站列表
	 */
	private class BusStopAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Rows mirror busStops one to one, so an empty list shows no rows.
			return busStops.size();
		}

		@Override
		public Object getItem(int position) {
			return busStops.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// A row is inflated only when no recycled view is offered; otherwise convertView
				// is reused.
				convertView = LayoutInflater.from(BusMapActivity.this).inflate(R.layout.bus_stop_item, null);
			}
			TextView tvName = (TextView) convertView.findViewById(R.id.bus_stop_item_name);
			TextView tvDis = (TextView) convertView.findViewById(R.id.bus_stop_item_dis_tv);
			TextView tvLines = (TextView) convertView.findViewById(R.id.bus_stop_item_lines);
			BusStopBean busStop = busStops.get(position);
			tvName.setText(busStop.name);
			// Straight-line distance in metres from the lookup centre, truncated by the cast:
			// 123.9 m shows as 123米.
			int dis = (int) AMapUtils.calculateLineDistance(new LatLng(busStop.lat, busStop.lng), new LatLng(lat, lng));
			tvDis.setText(dis + "米");
			tvLines.setText(busStop.cached_lines);
			return convertView;
		}
	}
}
