/*
 * Shows parking lots on an AMap map around the user's position, one marker per lot, with an icon
 * chosen by the lot's status code. Whenever the camera settles at zoom 16.5 or closer,
 * mapCameraChange asks ParkingDao for the lots inside the visible bounds, and addLocationOverlays
 * adds markers for lots not drawn yet. Each lot takes its status from ShareData.parkingBeanMap and
 * is drawn only if that status is in parkingFilters. The filter and search dialogs call back into
 * filter and gotoSearchParking, which clear the map and redraw. Location follows the
 * LocationSource contract: activate starts updates, onLocationChanged feeds the map's blue dot,
 * and deactivate stops them on pause.
 */
package com.dorvilio.android.cst;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.VisibleRegion;
import com.telratec.R;
import com.dorvilio.android.cst.ui.DialogParkingFilter;
import com.dorvilio.android.cst.ui.DialogParkingSearch;
import com.dorvilio.android.cst.ui.ParkSearchDialog;
import com.dorvilio.android.cst.ui.RunTextView;

import java.util.ArrayList;

import logic.action.extra.GetBikeremainAction;
import logic.action.extra.GetCgTCWDataAction;
import logic.bean.ParkingBean;
import logic.dao.extra.ParkingDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;
import logic.util.Utils;

/**
 * Acts as its own listener for the view, map, location and dialog callbacks, so they all read and
 * write the shared fields below.
 */
public class ParkingMapByGaoDeActivity extends BaseBusinessActivity
		implements
			View.OnClickListener,
			LocationSource,
			AMapLocationListener , android.location.LocationListener ,
			AMap.OnMapClickListener ,
			AMap.OnCameraChangeListener,
			AMap.OnMarkerClickListener,
			AMap.OnInfoWindowClickListener,
			AMap.InfoWindowAdapter,
			AMap.OnMapLoadedListener,
			DialogParkingFilter.OnFilterDialogListener,
			DialogParkingSearch.OnSearchDialogListener{
	private Handler handler;
	private TextView tvMsg;
	private ImageView ivBack;
	private RunTextView tvMyLocation;
	private ImageView ivGarden;
	private ImageView ivRefreshMyLocation;
	private ImageView ivRefreshMyLocationWait;
	private AMap aMap;
	private MapView mapView;
	private LocationManagerProxy mAMapLocationManager;

	private boolean popupShowing;
	private ParkingDao parkingDao;
	private ImageView ivParkingFilter;
	private ImageView ivSearch;
	private AMapLocation myALocation;
	/**
	 * Marker treated as the current one, set by a marker tap or by gotoSearchParking; its info
	 * window is hidden before dialogs open, on map taps and on back.
	 */
	private Marker parkingMarker;
	private GetCgTCWDataAction<BaseBusinessActivity> getCgTCWDataAction;
	private LocationSource.OnLocationChangedListener mListener;
	/**
	 * Set by the refresh button so that the next location fix also recentres the camera; cleared
	 * after that one fix.
	 */
	boolean isRequest = false;
	boolean isFirstLoc = true;
	/**
	 * Status codes allowed to show as markers; the whole list is replaced by the one the filter
	 * dialog returns.
	 */
	private ArrayList<Integer> parkingFilters = new ArrayList<Integer>(); // 过滤
	/**
	 * Lots drawn as markers since the map was last cleared; isShown checks it so that repeated
	 * pans over the same area add no second marker for a park_id.
	 */
	private ArrayList<ParkingBean> parkingHasShow = new ArrayList<ParkingBean>();
	/**
	 * Starts with all four status codes enabled, so any lot whose status is 1 to 4 is drawn until
	 * the user filters.
	 */
	public ParkingMapByGaoDeActivity() {
		parkingFilters.add(2); // 繁忙
		parkingFilters.add(3); // 拥挤
		parkingFilters.add(4); // 空闲
		parkingFilters.add(1); // 已满

		// Created without a Looper argument, so it binds to the looper of the thread that
		// constructs the activity.
		handler = new Handler() {
			public void handleMessage(Message msg) {
				Bundle bundle;
				switch (msg.what) {
					case DefaultConsts.UPDATEUI_GET_CGTCW_DATA :// 提示操作超时
						bundle = msg.getData();
						boolean ok = bundle.getBoolean("ok");
						boolean isTimeOut = bundle.getBoolean("time_out");
						// Only a failed request that also timed out resets the stored last-update
						// time to 0; a failure without a time-out leaves it unchanged.
						if (!ok && isTimeOut) {
							GetCgTCWDataAction.lastUpdataBikeRemainTime = 0;
						}
						break;
				}
			}

			

		};
	}

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	/**
	 * Centres on one lot by the same path the search dialog uses.
	 */
	public void setCenter(ParkingBean bean) {
		gotoSearchParking(bean);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parkingDao = new ParkingDao(this);
		setContentView(R.layout.parking_map_gaode);
		setupView();
		addListener();
		// The MapView gets onCreate before init asks it for its map.
		mapView.onCreate(savedInstanceState);
		init();
		Utils.isNetAvailable(this);
	}
	
	private void setupView() {
		tvMsg = (TextView)findViewById(R.id.parking_map_gaode_msg);
		ivGarden = (ImageView)findViewById(R.id.parking_map_gaode_garden);
		tvMsg.setOnClickListener(this);
		mapView = (MapView)findViewById(R.id.parking_map_gaode_mv);
		((TextView)findViewById(R.id.common_title_tv)).setText("爱车停哪儿");
		ivBack = (ImageView)findViewById(R.id.common_back);
		tvMyLocation = (RunTextView)findViewById(R.id.parking_map_gaode_my_location_tv);
		ivRefreshMyLocation = (ImageView)findViewById(R.id.parking_map_gaode_my_location_iv);
		ivRefreshMyLocationWait = (ImageView)findViewById(R.id.parking_map_gaode_my_location_wait_iv);
		ivParkingFilter = (ImageView)findViewById(R.id.parking_map_gaode_paking_filter_iv);
		ivSearch = (ImageView)findViewById(R.id.common_right_iv);
		ivSearch.setBackgroundResource(R.drawable.parking_search_title_icon);
		ivSearch.setVisibility(View.VISIBLE);
	}
	
	private void addListener() {
		ivBack.setOnClickListener(this);
		tvMyLocation.setOnClickListener(this);
		ivRefreshMyLocation.setOnClickListener(this);
		ivParkingFilter.setOnClickListener(this);
		ivSearch.setOnClickListener(this);
	}
	
	/**
	 * 初始化AMap对象
	 */
	private void init() {
		// Guard so map setup runs once; the first view is a fixed coordinate at zoom 16.5, the
		// same zoom that later gates marker loading.
		if (aMap == null) {
			aMap = mapView.getMap();
			aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.264566, 120.15609), 16.5F));
			setUpMap();
		}
	}

	/**
	 * 设置一些amap的属性
	 */
	private void setUpMap() {
		aMap.moveCamera(CameraUpdateFactory.zoomTo(16.5F));
		MyLocationStyle myLocationStyle = new MyLocationStyle();
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));// 设置小蓝点的图标
		// Transparent stroke and fill hide the accuracy circle and leave only the custom icon.
		myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
		myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形的填充颜色
		myLocationStyle.strokeWidth(0.1f);// 设置圆形的边框粗细
		aMap.setMyLocationStyle(myLocationStyle);
		aMap.setMyLocationRotateAngle(180F);
		// With this source set and the location layer enabled, the map itself calls activate to
		// start updates and deactivate to stop them.
		aMap.setLocationSource(this);// 设置定位监听
		aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
		aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		aMap.getUiSettings().setZoomGesturesEnabled(true);
		aMap.getUiSettings().setCompassEnabled(true);
		aMap.getUiSettings().setZoomControlsEnabled(false);
		aMap.getUiSettings().setScaleControlsEnabled(true);
		aMap.setOnCameraChangeListener(this);
		aMap.setOnMarkerClickListener(this);// 对marker标注点点击响应事件
		aMap.setOnInfoWindowClickListener(this);// 对标注窗口点击响应事件
		aMap.setOnMapClickListener(this);
		aMap.setInfoWindowAdapter(this);

		aMap.setOnMapLoadedListener(this);
		
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.common_back :
				finish();
				break;
			case R.id.common_right_iv :
				// Closes any open info window so it does not stay over the dialog.
				if(parkingMarker!=null&&parkingMarker.isVisible())
					parkingMarker.hideInfoWindow();
				showSearchDialog();
				break;
			case R.id.parking_map_gaode_msg:
				// The hint only shows below zoom 16.5; zooming to exactly 16.5 meets the >= test
				// in onCameraChangeFinish, which then loads markers.
				aMap.moveCamera(CameraUpdateFactory.zoomTo(16.5F));
				tvMsg.setVisibility(View.GONE);
				ivGarden.setVisibility(View.GONE);
				break;
			case R.id.parking_map_gaode_paking_filter_iv :
				if(parkingMarker!=null&&parkingMarker.isVisible())
					parkingMarker.hideInfoWindow();
				showFilterDialog();
				break;
			case R.id.parking_map_gaode_my_location_tv :
				// Does nothing until the first fix has been stored by onLocationChanged.
				if (myALocation!=null)
					aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myALocation.getLatitude(),myALocation.getLongitude()), 16.5F));
				break;
			case R.id.parking_map_gaode_my_location_iv :
				// Marks the request so the fix that answers it also moves the camera.
				isRequest = true;
				tvMyLocation.stopScroll();
				// Reuses the manager built in activate, asking with a 5000 ms interval instead of
				// the 60000 ms set there.
				mAMapLocationManager.requestLocationUpdates("lbs", 5000, 10, this);
				// The wait icon replaces the refresh icon until onLocationChanged swaps them back.
				ivRefreshMyLocationWait.setVisibility(View.VISIBLE);
				ivRefreshMyLocation.setVisibility(View.GONE);
				break;
			default :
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
		// aMap is already set in onCreate, so visible lots are loaded on each return to the
		// screen, whatever the zoom.
		mapCameraChange();
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		// Releases the location manager on each pause; since the field ends up null, activate will
		// build a new one.
		deactivate();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	/**
	 * These platform LocationListener callbacks are empty; only the AMapLocation overload below
	 * does work.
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
		// Forces zoom 16.5 once tiles are ready and loads the lots for that first view.
		aMap.moveCamera(CameraUpdateFactory.zoomTo(16.5F));
		mapCameraChange();
	}

	@Override
	public void onLocationChanged(AMapLocation aLocation) {
		// A null mListener means deactivate has run, so late fixes are ignored.
		if (mListener != null && aLocation != null) {
			myALocation = aLocation;
			mListener.onLocationChanged(aLocation);// 显示系统小蓝点
			// Turns the blue dot to match the camera bearing.
			float bearing = aMap.getCameraPosition().bearing;
			aMap.setMyLocationRotateAngle(bearing);// 设置小蓝点旋转角度
			//成功获取当前所在位置时显示出来
			String desc = aLocation.getExtras().getString("desc");
			if (Utils.isNotEmpty(desc)) {
				tvMyLocation.setText("我在:" + aLocation.getExtras().getString("desc"));
				tvMyLocation.requestFocus();
				tvMyLocation.startFor0();
			}
			ivRefreshMyLocationWait.setVisibility(View.GONE);
			ivRefreshMyLocation.setVisibility(View.VISIBLE);
			// Example: after a refresh tap isRequest is true, so this fix zooms to 16.5 on the
			// user; later fixes leave the camera alone.
			if (isRequest) {
				if (myALocation!=null)
					aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myALocation.getLatitude(),myALocation.getLongitude()), 16.5F));
				isRequest = false;
			}
		}
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
		mListener = listener;
		if (mAMapLocationManager == null) {
			mAMapLocationManager = LocationManagerProxy.getInstance(this);
			// Arguments follow Android's provider, minimum time in milliseconds, minimum distance
			// pattern: 60*1000 = 60000 ms and 10.
			mAMapLocationManager.requestLocationUpdates("lbs",60*1000,10, this);
		}
	}

	@Override
	public void deactivate() {
		mListener = null;
		if (mAMapLocationManager != null) {
			mAMapLocationManager.removeUpdates(this);
			mAMapLocationManager.destory();
		}
		// Nulled even when it already was, so the next activate always builds a fresh manager.
		mAMapLocationManager = null;
	}

	@Override
	public void onBackPressed() {
		// A first back press closes an open info window; only a second one leaves the screen.
		if (parkingMarker != null && parkingMarker.isInfoWindowShown())
			parkingMarker.hideInfoWindow();
		else
			super.onBackPressed();
	}
	
	/**
	 * Adds markers for new lots only. Example: a lot is skipped if its park_id is already shown,
	 * if it has no entry in ShareData.parkingBeanMap, or if its status (say 1) is missing from
	 * parkingFilters.
	 */
	private void addLocationOverlays(ArrayList<ParkingBean> pakingBeans) {
		if ((pakingBeans != null) && (pakingBeans.size()>0)) {
			for (ParkingBean parkingBean:pakingBeans) {
				if (isShown(parkingBean))
					continue;
				ParkingBean bean = ShareData.parkingBeanMap.get(parkingBean.park_id);
				if (bean != null) {
					// Copies the live status onto the bean, which is later read back by the info
					// window.
					parkingBean.status = bean.status;
					if (parkingFilters.contains(parkingBean.status)) {
						MarkerOptions markerOption = new MarkerOptions();
						// b_map_y is used as latitude and b_map_x as longitude.
						markerOption.position(new LatLng(parkingBean.b_map_y, parkingBean.b_map_x));
						markerOption.title(parkingBean.park_name).snippet("地址："+parkingBean.address);
						markerOption.perspective(true);
						
						switch (parkingBean.status) {
							case 1: // 已满
								markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.parking_full_marker));
								break;
							case 2: // 繁忙
								markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.parking_busy_marker));
								break;
							case 3: // 拥挤
								markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.parking_crowd_marker));
								break;
							case 4: // 空闲
								markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.parking_empty_marker));
								break;
						}
						markerOption.period(50);
						// The bean is attached to the marker so the info window adapter can cast
						// it back.
						aMap.addMarker(markerOption).setObject(parkingBean);
						parkingHasShow.add(parkingBean);
					}
				}
			}
		}
	}

	/**
	 * Linear scan comparing ids as strings; e.g. ids 7 and 7 both give "7" and match.
	 */
	private boolean isShown(ParkingBean parkingBean) {
		for (ParkingBean shown : parkingHasShow) {
			if (String.valueOf(shown.park_id).equals(String.valueOf(parkingBean.park_id)))
				return true;
		}
		return false;
	}
	
	private void getParkingReamin() {
		// 距上次更新超过15分钟才重新获取
		boolean needUpdate = System.currentTimeMillis() - GetBikeremainAction.lastUpdataBikeRemainTime > 900000L;
		if (needUpdate) {
			if (getCgTCWDataAction == null) {
				// The action is built lazily once and reused for later refreshes.
				getCgTCWDataAction = new GetCgTCWDataAction<BaseBusinessActivity>(this);
			}
			getCgTCWDataAction.start(null,this);
			// Posts the same message code that the constructor's handler checks for a time-out.
			Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_CGTCW_DATA,null);
		}
	}

	private void showFilterDialog() {
		// Hands the current filter list to the dialog, which reports its choice through filter.
		DialogParkingFilter dialogParkingFilter = new DialogParkingFilter(this,parkingFilters,this);
		dialogParkingFilter.show();
	}
	
	private void showSearchDialog() {
		 
		ParkSearchDialog dialog=new ParkSearchDialog(this);
		dialog.show();
	}
	
	@Override
	public void filter(ArrayList<Integer> parkingFileterTypes) {
		aMap.clear();
		parkingFilters = parkingFileterTypes;
		if (aMap.getCameraPosition().zoom >= 16.5F) {
			VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
			LatLngBounds latLngBounds = visibleRegion.latLngBounds;
			ArrayList<ParkingBean> pakingBeans = parkingDao.getParkingBeans(latLngBounds.southwest.latitude, latLngBounds.northeast.latitude, latLngBounds.southwest.longitude, latLngBounds.northeast.longitude);
			parkingHasShow.clear();
			addLocationOverlays(pakingBeans);
			if (ShareData.bikeSportBeansMap == null || ShareData.bikeSportBeansMap.size() == 0)
				getParkingReamin();
		}
	}
	
	@Override
	public void gotoSearchParking(ParkingBean parkingBean) {
		 
		// 隐藏之前的InfoWindow
		if (parkingMarker != null)
			parkingMarker.hideInfoWindow();
		aMap.clear();
		parkingHasShow.clear();
		// Keeps the bean's own status when the shared map has no entry for it.
		ParkingBean bean = ShareData.parkingBeanMap.get(parkingBean.park_id);
		if (bean != null) {
			parkingBean.status = bean.status;
		}
		MarkerOptions markerOption = new MarkerOptions();
		markerOption.position(new LatLng(parkingBean.b_map_y, parkingBean.b_map_x));
		markerOption.perspective(true);
		markerOption.period(50);// 设置更新频率
		markerOption.title(parkingBean.park_name).snippet("地址："+parkingBean.address);
		
		// A status outside 1 to 4 leaves no icon set on the options.
		switch (parkingBean.status) {
			case 1: // 已满
				markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.parking_full_marker));
				break;
			case 2: // 繁忙
				markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.parking_busy_marker));
				break;
			case 3: // 拥挤
				markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.parking_crowd_marker));
				break;
			case 4: // 空闲
				markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.parking_empty_marker));
				break;
		}
		// Stored as parkingMarker so back, map taps and dialogs can close its info window.
		parkingMarker = aMap.addMarker(markerOption);
		parkingMarker.setObject(parkingBean);
		parkingHasShow.add(parkingBean);
		parkingMarker.showInfoWindow();
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(parkingBean.b_map_y,parkingBean.b_map_x), 16.5F));
	}
	
	
	/**
	 * 方法必须重写
	 */
	@Override
	public void onMapClick(LatLng latLng) {
		// Tapping empty map closes the current info window.
		if(parkingMarker!=null)
		     parkingMarker.hideInfoWindow();   
	}
	

	/**
	 * Fills the info window view from the bean: name, status with icon, fee and open time, address
	 * and remark.
	 */
	private void initPopupLayoutView(View view, ParkingBean parkingBean) {
		ScreenUtil.GetInfo(this);
		TextView tvPakingName = (TextView) view.findViewById(R.id.popup_overlay_parking_name_tv);
		TextView tvPakingFee = (TextView) view.findViewById(R.id.popup_overlay_parking_fee_tv);
		TextView tvPakingStatus = (TextView) view.findViewById(R.id.popup_overlay_parking_status_tv);
		TextView tvPakingReamrk = (TextView) view.findViewById(R.id.popup_overlay_parking_remark_tv);
		TextView tvPakingAddr = (TextView) view.findViewById(R.id.popup_overlay_parking_addr_tv);
		// ScreenUtil.GetInfo runs before screenWidth is read; the name spans the screen width
		// minus 20 dp.
		tvPakingName.getLayoutParams().width = ScreenUtil.screenWidth-ScreenUtil.dip2px(20.0F);
		// The img tag is filled by the ImageGetter below with the status icon.
		String str = "状态：<img src='image1'/>";
		Drawable drawable = null;
		switch (parkingBean.status) {
			case 1:
				drawable = this.getResources().getDrawable(R.drawable.parking_full_marker);
				str += "已满";
				break;
			case 2:
				drawable = this.getResources().getDrawable(R.drawable.parking_busy_marker);
				str += "繁忙";
				break;
			case 3:
				drawable = this.getResources().getDrawable(R.drawable.parking_crowd_marker);
				str += "拥挤";
				break;
			case 4:
				drawable = this.getResources().getDrawable(R.drawable.parking_empty_marker);
				str += "空闲";
				break;
			default:
				str += "未获取";
				break;
		}
		
		 
		// Shows the icon at half its intrinsic size; with an unknown status the drawable stays
		// null and is not sized.
		if(drawable!=null)
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth()/2,
				drawable.getIntrinsicHeight()/2);
		final Drawable  drawable2=drawable;
		// The getter ignores the source name and always returns the one status drawable.
		CharSequence str2 = Html.fromHtml(str, new Html.ImageGetter() {
			
			@Override
			public Drawable getDrawable(String source) {
			 
				return drawable2;
			}
		}, null);
		tvPakingStatus.setText(str2);
		tvPakingName.setText(parkingBean.park_name);
		// The fee text ends with spaces so an appended open time is set apart.
		String feeAndOpenTime = "费用：" + parkingBean.park_fee + "元/小时   ";
		
		// Open time is added only when it is non-empty and not the literal text "null".
		if(!Utils.isEmpty(parkingBean.open_time)&&!"null".equals(parkingBean.open_time))
		{
			feeAndOpenTime += "开放时间："+parkingBean.open_time;
		}
		
		tvPakingFee.setText(feeAndOpenTime);
		tvPakingAddr.setText("地址："+Utils.NullToString(parkingBean.address));
		tvPakingReamrk.setText("备注："+Utils.NullToString(parkingBean.remark));
		// Address and remark rows are hidden when empty or the literal "null".
		tvPakingAddr.setVisibility(Utils.isEmpty(parkingBean.address)||"null".equals(parkingBean.address)?View.GONE:View.VISIBLE);
		tvPakingReamrk.setVisibility(Utils.isEmpty(parkingBean.remark)||"null".equals(parkingBean.remark)?View.GONE:View.VISIBLE);
	}

	/*
	 * 监听marker点击事件
	 */
	public boolean onMarkerClick(Marker marker) {
		// Remembers the tapped marker; returning false leaves the map's default click handling,
		// which opens the info window.
		parkingMarker = marker;
		return false;
	}

	@Override
	public View getInfoContents(Marker marker) {
		// Builds the same view as getInfoWindow from the marker's attached bean.
		View popupOverLayView = LayoutInflater.from(this).inflate(R.layout.popup_overlay_layout, null);
		initPopupLayoutView(popupOverLayView, (ParkingBean) marker.getObject());
		return popupOverLayView;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		View popupOverLayView = LayoutInflater.from(this).inflate(R.layout.popup_overlay_layout, null);
		initPopupLayoutView(popupOverLayView, (ParkingBean) marker.getObject());
		return popupOverLayView;
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {
	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
		// At zoom 16.5 or closer loads lots and hides the zoom hint; below it shows the hint and
		// loads nothing.
		if (aMap.getCameraPosition().zoom >= 16.5F) {
			mapCameraChange();
			tvMsg.setVisibility(View.GONE);
			ivGarden.setVisibility(View.GONE);
		}
		else {
			tvMsg.setVisibility(View.VISIBLE);
			ivGarden.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Queries lots inside the visible bounds, passing south latitude, north latitude, west
	 * longitude and east longitude, and adds markers for any not shown yet. The remaining-space
	 * fetch runs only when ShareData.bikeSportBeansMap is null or empty.
	 */
	private void mapCameraChange() {
		VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
		LatLngBounds latLngBounds = visibleRegion.latLngBounds;
		ArrayList<ParkingBean> pakingBeans = parkingDao.getParkingBeans(latLngBounds.southwest.latitude, latLngBounds.northeast.latitude, latLngBounds.southwest.longitude, latLngBounds.northeast.longitude);
		addLocationOverlays(pakingBeans);
		if (ShareData.bikeSportBeansMap == null || ShareData.bikeSportBeansMap.size() == 0)
			getParkingReamin();
	}

  

}
