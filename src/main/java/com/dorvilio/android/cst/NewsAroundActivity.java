/*
 * Shows a map centred on the device's location and puts a marker on each spot that has nearby
 * news. Each location fix is passed to the map's location layer and also starts a close-info
 * request with that fix's latitude and longitude. The result arrives as a message on handler. The
 * handler removes the previous news markers and adds one marker per key of the static map
 * aroundNewsBeans. Each marker stores its NewsLatLngBean, which getInfoContents uses to look up
 * that spot's news: several items appear as a list and a single item appears as one title, and
 * clicking either one opens the article through Utils.gotoNewsInfo. Location updates run between
 * activate and deactivate, and onPause also calls deactivate.
 */
package com.dorvilio.android.cst;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.telratec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import logic.action.extra.GetCloseInfoAction;
import logic.bean.AroundNewsBean;
import logic.bean.NewsLatLngBean;
import logic.shared.date.DefaultConsts;
import logic.util.ScreenUtil;
import logic.util.Utils;

/**
 * 新闻地图
 */
public class NewsAroundActivity extends BaseBusinessActivity implements
		LocationSource, AMapLocationListener, android.location.LocationListener, AMap.OnMarkerClickListener,
		AMap.InfoWindowAdapter, View.OnClickListener, AMap.OnMapClickListener,
		AdapterView.OnItemClickListener, AMap.OnMapLoadedListener,
		AMap.OnCameraChangeListener {

	private MapView mapView;
	private AMap aMap;

	private ImageView ivBack;
	private TextView tvTitle;

	/**
	 * Gives the base activity and its actions the handler they post UI-update messages to, so
	 * results are handled on the thread that created this activity.
	 */
	@Override
	public Handler getUIHandler() {
		return handler;
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 身边新闻请求结果
			case DefaultConsts.UPDATEUI_GET_CLOSEINFO: {
				// The request reports success through the "ok" boolean in the message bundle; on
				// failure the markers already on the map stay as they are.
				boolean isOK = msg.getData().getBoolean("ok");
				if (isOK) {
					// Old markers are removed before new ones are added, so each result replaces
					// the previous set instead of stacking on top of it.
					for (Marker oldMarker : newsMarkers) {
						oldMarker.remove();
					}
					newsMarkers.clear();
					if (aroundNewsBeans == null || aroundNewsBeans.size() == 0) {
						Utils.showToast(NewsAroundActivity.this, "您的身边没有新闻");
					} else {
						// Adds one marker per coordinate key, so news items that share a point are
						// grouped under a single marker.
						addMarkersToMap(aroundNewsBeans.keySet());
					}
				} else {
					Utils.showToast(NewsAroundActivity.this, "请求失败");
				}
			}
				break;
			default:
				break;
			}
		}
	};
	private GetCloseInfoAction<BaseBusinessActivity> getCloseInfoAction;
	/**
	 * Maps each news coordinate to the list of news at that point. It is static, so it outlives
	 * any one instance; the handler and getInfoContents read it.
	 */
	public static HashMap<NewsLatLngBean, ArrayList<AroundNewsBean>> aroundNewsBeans;
	private LocationManagerProxy mAMapLocationManager;
	private OnLocationChangedListener mListener;
	private Marker currentMarker;
	/**
	 * Keeps the markers added for news so the next successful result can remove them.
	 */
	private ArrayList<Marker> newsMarkers = new ArrayList<Marker>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_around);
		// The map is static, so leftovers from an earlier instance are cleared here and cannot
		// show before the first new result.
		if (aroundNewsBeans != null)
			aroundNewsBeans.clear();
		aroundNewsBeans = null;
		setupView();
		addListener();
		// The MapView must get onCreate before init calls getMap.
		mapView.onCreate(savedInstanceState);// 此方法必须重写
		init();
	}

	private void setupView() {
		mapView = (MapView) findViewById(R.id.news_around_mp);

		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("身边新闻");

	}

	private void addListener() {
		ivBack.setOnClickListener(this);
	}

	private void init() {
		// The null check means the map is set up and the camera placed only once per activity.
		if (aMap == null) {
			aMap = mapView.getMap();
			setUpMap();

			// 移动镜头到默认位置
			aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
					30.264566, 120.15609), 18));
		}

	}

	private void setUpMap() {

		// 我的位置小图标属性的设置
		MyLocationStyle myLocationStyle = new MyLocationStyle();
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory
				.fromResource(R.drawable.location_marker));
		myLocationStyle.strokeColor(0);// 设置圆形的边框颜色（透明）
		myLocationStyle.radiusFillColor(0);// 设置圆形的填充颜色（透明）
		myLocationStyle.strokeWidth(0.1f);// 设置圆形的边框粗细
		aMap.setMyLocationStyle(myLocationStyle);
		aMap.setMyLocationRotateAngle(180);
		// Registering this class as the location source makes the map call activate and
		// deactivate. Enabling the location layer on the next lines is what starts activate.
		aMap.setLocationSource(this);// 设置定位监听
		aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
		aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		aMap.getUiSettings().setZoomGesturesEnabled(true);// 设置地图是否可以手势缩放大小
		aMap.getUiSettings().setCompassEnabled(true);// 显示指南针
		aMap.getUiSettings().setScaleControlsEnabled(true);
		aMap.setOnMarkerClickListener(this);
		aMap.setInfoWindowAdapter(this);
		aMap.setOnMapClickListener(this);
		aMap.setOnMapLoadedListener(this);
		aMap.setOnCameraChangeListener(this);
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		// Stops location updates while the screen is in the background. Because deactivate nulls
		// the manager, the next activate builds a new one.
		deactivate();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	/**
	 * These framework LocationListener callbacks are empty; fixes are handled by the AMapLocation
	 * overload below.
	 */
	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onMapLoaded() {
		// Applies zoom level 18 again once the map has finished loading.
		aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
	}

	@Override
	public void onLocationChanged(AMapLocation aLocation) {

		if (aLocation != null)
			Utils.lhh_d(aLocation + " " + aLocation.getLatitude() + " "
					+ aLocation.getLongitude());
		// mListener is null after deactivate, so fixes that arrive late are only logged and start
		// no request.
		if (mListener != null && aLocation != null) {
			mListener.onLocationChanged(aLocation);// 显示系统小蓝点
			// 设置地图标志的旋转角度
			float bearing = aMap.getCameraPosition().bearing;
			aMap.setMyLocationRotateAngle(bearing);

			// The action is created once and reused, but every fix starts a new request. With the
			// 60 s / 10 m settings in activate, markers refresh at about that rate.
			if (getCloseInfoAction == null)
				getCloseInfoAction = new GetCloseInfoAction<BaseBusinessActivity>(
						this);
			Bundle bundle = new Bundle();
			bundle.putDouble("latitude", aLocation.getLatitude());
			bundle.putDouble("longitude", aLocation.getLongitude());

			getCloseInfoAction.start(bundle, this);

		}
	}

	@Override
	public void onCameraChange(CameraPosition arg0) {
	}

	@Override
	public void onCameraChangeFinish(CameraPosition arg0) {
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
		mListener = listener;
		// The manager is created only if none exists, so a repeated activate does not register for
		// updates twice.
		if (mAMapLocationManager == null) {
			mAMapLocationManager = LocationManagerProxy.getInstance(this);
			// 每60秒或移动10米请求一次定位
			mAMapLocationManager.requestLocationUpdates("lbs", 60 * 1000, 10f,
					this);
		}
	}

	@Override
	public void deactivate() {
		mListener = null;
		if (mAMapLocationManager != null) {
			mAMapLocationManager.removeUpdates(this);
			mAMapLocationManager.destory();
		}
		// Set to null so that a later activate creates a fresh manager instead of reusing the
		// destroyed one.
		mAMapLocationManager = null;
	}

	private void addMarkersToMap(Set<NewsLatLngBean> latLngs) {

		if (aroundNewsBeans != null) {
			for (NewsLatLngBean newslatLng : latLngs) {
				MarkerOptions markerOption = new MarkerOptions();
				markerOption
						.position(new LatLng(newslatLng.lat, newslatLng.lng));
				markerOption.perspective(true);

				markerOption.icon(BitmapDescriptorFactory
						.fromResource(R.drawable.news_around_marker));
				markerOption.period(50);
				markerOption.title("").snippet("");

				Marker marker = aMap.addMarker(markerOption);
				// The coordinate key stored on the marker is the only link from a clicked marker
				// back to its news list in aroundNewsBeans.
				marker.setObject(newslatLng);
				newsMarkers.add(marker);
			}
		}
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Remembers the clicked marker so a later map click can hide its info window. Returning
		// false keeps the map's default marker-click handling.
		currentMarker = marker;
		return false;
	}

	@Override
	public View getInfoContents(Marker marker) {
		View infoContent = null;
		NewsLatLngBean newsLatLng = (NewsLatLngBean) marker.getObject();
		// Looks up the news list using the same key object that was attached to this marker in
		// addMarkersToMap.
		ArrayList<AroundNewsBean> arrayList = aroundNewsBeans.get(newsLatLng);
		// With more than one item the window shows a scrolling list; otherwise it shows only the
		// title of item 0.
		if (arrayList.size() > 1) {
			infoContent = LayoutInflater.from(NewsAroundActivity.this).inflate(
					R.layout.news_around_info_window, null);
			ListView lvNewsAround = (ListView) infoContent
					.findViewById(R.id.news_around_lv);
			// Each opened window gets a new adapter bound to that marker's list.
			aroundNewsAdapter = new AroundNewsAdapter();
			aroundNewsAdapter.setAroundNewsBeans(aroundNewsBeans
					.get(newsLatLng));
			lvNewsAround.setAdapter(aroundNewsAdapter);
			lvNewsAround.setOnItemClickListener(this);
		} else {
			infoContent = LayoutInflater.from(NewsAroundActivity.this).inflate(
					R.layout.around_news_list_item, null);
			TextView textView = (TextView) infoContent
					.findViewById(R.id.around_news_list_item_tv);
			ScreenUtil.GetInfo(NewsAroundActivity.this);
			// The single title is 30 dp narrower than the screen width.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					ScreenUtil.screenWidth - ScreenUtil.dip2px(30),
					LinearLayout.LayoutParams.WRAP_CONTENT);
			textView.setLayoutParams(layoutParams);

			AroundNewsBean aroundNewsBean = arrayList.get(0);
			textView.setText(aroundNewsBean.title);
			infoContent.setBackgroundResource(R.drawable.parking_info_bg);
			// Storing the bean as the tag lets onClick open this article when the window content
			// is tapped.
			infoContent.setTag(arrayList.get(0));
			infoContent.setOnClickListener(this);
		}

		return infoContent;

	}

	@Override
	public View getInfoWindow(Marker marker) {
		// Returning null here makes the map draw its default frame around the view from
		// getInfoContents.
		return null;
	}

	@Override
	public void onMapClick(LatLng arg0) {
		if (currentMarker != null) {
			currentMarker.hideInfoWindow();
		}
	}

	@Override
	public void onClick(View v) {

		// A view tagged with an AroundNewsBean is a single-item info window; any other view is
		// handled by its id, which here is only the back button.
		if (v.getTag() != null && (v.getTag() instanceof AroundNewsBean)) {

			AroundNewsBean aroundNewsBean = (AroundNewsBean) v.getTag();
			Utils.gotoNewsInfo(aroundNewsBean.type, aroundNewsBean.id,
					aroundNewsBean.title, 0, this);
		} else {
			switch (v.getId()) {
			// 返回键
			case R.id.common_back:
				finish();
				break;
			default:
				break;
			}
		}
	}

	private AroundNewsAdapter aroundNewsAdapter;

	private class AroundNewsAdapter extends BaseAdapter {
		private ArrayList<AroundNewsBean> aroundNewsBeansList;

		public void setAroundNewsBeans(ArrayList<AroundNewsBean> aroundNewsBeans) {
			this.aroundNewsBeansList = aroundNewsBeans;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// Reports zero rows until setAroundNewsBeans gives the adapter a list.
			return this.aroundNewsBeansList != null ? this.aroundNewsBeansList
					.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return this.aroundNewsBeansList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row id is 0; onItemClick reads the row's tag instead of the id.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = LayoutInflater.from(NewsAroundActivity.this)
						.inflate(R.layout.around_news_list_item, null);
			}
			TextView textView = (TextView) convertView
					.findViewById(R.id.around_news_list_item_tv);
			// Refreshes the screen metrics before screenWidth is read, so each row is the full
			// screen width.
			ScreenUtil.GetInfo(NewsAroundActivity.this);
			AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
					ScreenUtil.screenWidth,
					AbsListView.LayoutParams.WRAP_CONTENT);
			convertView.setLayoutParams(layoutParams);

			AroundNewsBean aroundNewsBean = (AroundNewsBean) getItem(position);
			textView.setText(aroundNewsBean.title);
			// The row's tag is what onItemClick uses to find which article to open.
			convertView.setTag(aroundNewsBean);
			return convertView;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only rows tagged with an AroundNewsBean open an article; other rows are ignored.
		if (view.getTag() != null && (view.getTag() instanceof AroundNewsBean)) {

			AroundNewsBean aroundNewsBean = (AroundNewsBean) view.getTag();
			Utils.gotoNewsInfo(aroundNewsBean.type, aroundNewsBean.id,
					aroundNewsBean.title, 0, this);
		}
	}
}
