/*
 * Shows what surrounds one metro station: a list of nearby bus stops, and a map centered on the
 * station that fills with bike-station markers. onCreate builds the views, starts
 * GetBusInformationNearByAction with the station's coordinates, and configures the map. When a
 * UPDATEUI_GET_BUSINFORMATION_NEARBY message reaches the handler, the adapter re-reads the static
 * nearbyBusStops. Each finished camera move at zoom 16.5 or closer queries BikeSportDao for the
 * visible bounds and adds markers for bike stations not yet shown. Remaining-bike counts come from
 * ShareData.bikeSportBeansMap, which supplies the marker icons and info-window text. Tapping a bus
 * row or a bike info window opens the matching detail activity.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.telratec.R;
import com.dorvilio.android.cst.ui.TitlleItemView;

import java.util.ArrayList;

import logic.action.extra.GetBikeremainAction;
import logic.action.extra.GetBusInformationNearByAction;
import logic.bean.BikeSportBean;
import logic.bean.BusStopBean;
import logic.dao.extra.BikeSportDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;
import logic.util.Utils;

/**
 * 地铁站信息
 *
 */
public class MetroStationInfoActivity extends BaseBusinessActivity implements View.OnClickListener ,AdapterView.OnItemClickListener
,AMap.OnCameraChangeListener,AMap.OnMarkerClickListener,AMap.OnInfoWindowClickListener,AMap.InfoWindowAdapter
,AMap.OnMapClickListener{
	private ImageView ivBack;
	private TextView ivTitle;
	private ListView lvBusLines;
	private MapView mpBikes;
	private AMap aMap;
	
	/**
	 * Station coordinates, set in initMap. The adapter measures each bus stop's distance from this
	 * point. Both are -1 when the intent carries no coordinates.
	 */
	private double lat;
	private double lng;
	
	/**
	 * The marker tapped last, so that a tap on empty map can hide its info window.
	 */
	private Marker currentMarker;

	/**
	 * 纬度间夹角偏差
	 */
	public final static double latNearAngleDiffer = 0.00782;

	/**
	 * 经度间夹角偏差
	 */
	public final static double lngNearAngleDiffer = 0.01259;

	/**
	 * 自行车站集合
	 */
	private ArrayList<BikeSportBean> nearbybikeSports = new ArrayList<BikeSportBean>();

	/**
	 * 附近公交线路
	 */
	public static ArrayList<BusStopBean> nearbyBusStops;
	/**
	 * 获取附近公交线路Action
	 */
	private GetBusInformationNearByAction<BaseBusinessActivity> getBusInformationNearByAction;
	/**
	 * DB操作类
	 */
	private BikeSportDao bikeDao;
	
	/**
	 * Intent extra keys that a caller fills before starting this activity; latitude and longitude
	 * are doubles.
	 */
	public final static String TAG_METRO_STATION_NAME = "metro_station_name";
	public final static String TAG_METRO_STATION_ID = "metro_station_id";
	public final static String TAG_METRO_STATION_LAT = "metro_station_lat";
	public final static String TAG_METRO_STATION_LNG = "metro_station_lng";

	private TitlleItemView titlleItemViewBus;
	private TitlleItemView titlleItemViewBike;
	
	private BusStopAdapter busStopAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.metro_station_info);
		// The DAO stays open for the activity's life, because every qualifying camera move queries
		// it. onDestroy closes it.
		bikeDao = new BikeSportDao(this);
		setupView();
		addListener();
		initListView();
		// The MapView receives the saved state here, before initMap configures aMap.
		mpBikes.onCreate(savedInstanceState);
		initMap();
		Utils.isNetAvailable(this);
	}
	
	private void setupView(){
		ivBack = (ImageView)findViewById(R.id.common_back);
		ivTitle = (TextView)findViewById(R.id.common_title_tv);
		ivTitle.setText("地铁:"+getIntent().getStringExtra(TAG_METRO_STATION_NAME));
		
		lvBusLines = (ListView)findViewById(R.id.metro_station_near_bus_lv);
		//设置adapter
		 busStopAdapter = new BusStopAdapter();
		lvBusLines.setAdapter(busStopAdapter);
		mpBikes = (MapView)findViewById(R.id.metro_station_near_bike_mp);
		
		titlleItemViewBus = (TitlleItemView)findViewById(R.id.metro_station_near_transport_bus);
		titlleItemViewBus.setTitleContent("公交换乘");
		titlleItemViewBus.changeStatus(true);

		titlleItemViewBike = (TitlleItemView)findViewById(R.id.metro_station_near_transport_bike);
		titlleItemViewBike.setTitleContent("自行车点");
		
	}
	
	
	private void addListener(){
		ivBack.setOnClickListener(this);
		titlleItemViewBus.setOnClickListener(this);
		titlleItemViewBike.setOnClickListener(this);
		lvBusLines.setOnItemClickListener(this);
	}
	
	private void initListView(){
		// The coordinates default to -1 when absent, and they are passed under the keys "latitude"
		// and "longitude" as the action's input bundle.
		getBusInformationNearByAction = new GetBusInformationNearByAction<BaseBusinessActivity>(this);
		
		double lat =  getIntent().getDoubleExtra(TAG_METRO_STATION_LAT, -1d);
		double lng =  getIntent().getDoubleExtra(TAG_METRO_STATION_LNG, -1d);
		Bundle bundle = new Bundle();
		bundle.putDouble("latitude",lat);
		bundle.putDouble("longitude",lng);
		getBusInformationNearByAction.start(bundle, this);
	}

	
	private void initMap(){
		// The null check makes the map configuration run only once per activity instance.
		if (aMap == null) {
			aMap = mpBikes.getMap();
			//移动镜头到当前的视角
			aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
					30.264566, 120.15609), 17));
			// 显示自己的位置
			aMap.setMyLocationEnabled(true);
			// 设置是否可缩放
			aMap.getUiSettings().setZoomGesturesEnabled(true);
			// 监听地图变化
			aMap.setOnCameraChangeListener(this);
			// 设置点击marker事件监听器
			aMap.setOnMarkerClickListener(this);
			// 设置点击infoWindow事件监听器
			aMap.setOnInfoWindowClickListener(this);
			// 设置自定义InfoWindow样式
			aMap.setInfoWindowAdapter(this);
			// 监听地图点击事件
			aMap.setOnMapClickListener(this);
			// 设置指南针
			aMap.getUiSettings().setCompassEnabled(true);
			
			//置于中位
			lat =  getIntent().getDoubleExtra(TAG_METRO_STATION_LAT, -1d);
			lng =  getIntent().getDoubleExtra(TAG_METRO_STATION_LNG, -1d);
			String name = getIntent().getStringExtra(TAG_METRO_STATION_NAME);
			// -1 marks a missing extra. With both coordinates present, the camera centers on the
			// station at zoom 16.5 and a station marker is added with no attached object;
			// otherwise only the zoom changes, to 16.5.
			if(lat!=-1&&lng!=-1){
				//set mark
				aMap.moveCamera(CameraUpdateFactory
						.newCameraPosition(new CameraPosition(
								new LatLng(lat, lng), 16.5f, 0f,
								0f)));
				MarkerOptions markerOption = new MarkerOptions();
				markerOption.position(new LatLng(lat, lng));
				markerOption.title(name);
				markerOption.perspective(true);
				markerOption
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.news_around_marker));
				// 让marker动一下
				markerOption.period(50);
				Marker marker = aMap.addMarker(markerOption);
				marker.showInfoWindow();
			}else{
				aMap.moveCamera(CameraUpdateFactory.zoomTo(16.5f));
			}
			
		}
	}

	@Override
	public void onClick(View v) {
		// The two title items act as tabs that are always set opposite each other. Choosing bus
		// shows the list, and choosing bike hides it.
		switch(v.getId()){
		case R.id.common_back:
			finish();
			break;
		case R.id.metro_station_near_transport_bus:
			titlleItemViewBike.changeStatus(false);
			titlleItemViewBus.changeStatus(true);
			lvBusLines.setVisibility(View.VISIBLE);
			break;
		case R.id.metro_station_near_transport_bike:
			titlleItemViewBus.changeStatus(false);
			titlleItemViewBike.changeStatus(true);
			lvBusLines.setVisibility(View.GONE);
			break;
		}
	}

	@Override
	public Handler getUIHandler() {
		// Exposes the handler below, which refreshes the bus list when the nearby bus data message
		// arrives.
		return handler;
	}

	/**
	 * UI处理
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DefaultConsts.UPDATEUI_GET_BUSINFORMATION_NEARBY:
				//刷新adapter
				busStopAdapter.notifyDataSetChanged();
				break;
			}
		};
	};


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// getView stores each row's BusStopBean as the row tag, so the stop id is read from the
		// clicked view rather than from position.
		if(view.getTag()!=null&& view.getTag() instanceof BusStopBean){
			BusStopBean busStop = (BusStopBean) view.getTag();
			Intent intent = new Intent(this,BusStopInfoActivity.class);
			intent.putExtra("bus_stop_id", busStop.id);
			startActivity(intent);
		}
	}
	/**
	 * 公交线路列表adatper
	 *
	 */
	private class BusStopAdapter extends BaseAdapter{
		
		@Override
		public int getCount() {
			// nearbyBusStops is read on every call, so the list is empty until that static field
			// is non-null, and notifyDataSetChanged picks up its contents.
			return nearbyBusStops!=null?nearbyBusStops.size():0;
		}
		

		@Override
		public Object getItem(int position) {
			return nearbyBusStops.get(position);
		}
		

		@Override
		public long getItemId(int position) {
			return 0;
		}
		

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are reused when the ListView passes one back; the fields are rewritten every
			// time, so a recycled row shows no stale data.
			if(convertView==null){
				convertView = LayoutInflater.from(MetroStationInfoActivity.this).inflate(R.layout.bus_stop_item,
						null);
			}
			TextView tvName = (TextView)convertView.findViewById(R.id.bus_stop_item_name);
			TextView tvDis = (TextView)convertView.findViewById(R.id.bus_stop_item_dis_tv);
			TextView tvLines = (TextView)convertView.findViewById(R.id.bus_stop_item_lines);
			
			BusStopBean busStop = (BusStopBean)getItem(position);
			tvName.setText(busStop.name);
			//计算距离
			int dis = (int)AMapUtils.calculateLineDistance(
					new LatLng(busStop.lat, busStop.lng), new LatLng(lat, lng));
			tvDis.setText(dis+"米");
			tvLines.setText(busStop.cached_lines);
			convertView.setTag(busStop);
			return convertView;
		}
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		mpBikes.onPause();
	}

	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mpBikes.onSaveInstanceState(outState);
	}
	@Override
	protected void onResume() {
		super.onResume();
		mpBikes.onResume();
	}
	@Override
	public void onBackPressed() {	
		super.onBackPressed();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mpBikes.onDestroy();
		bikeDao.closeDB();
	}
	
	@Override
	public View getInfoContents(Marker marker) {
		// Called for the inner content of an info window, because getInfoWindow returns null and
		// leaves the map's default frame in place.
		View infoContent = getLayoutInflater().inflate(
				R.layout.custom_info_contents, null);
		render(marker, infoContent);
		return infoContent;
	}

	private void render(Marker marker, View view) {
		String title = marker.getTitle();
		TextView titleUi = ((TextView) view.findViewById(R.id.title));
		titleUi.setText(title);
		TextView snippetUi = ((TextView) view.findViewById(R.id.snippet));
		snippetUi.setVisibility(View.VISIBLE);
		ImageView gotoInfo = ((ImageView) view.findViewById(R.id.info));
		// snippet信息--当前地点的状态
		if (marker.getObject() != null&&marker.getObject() instanceof BikeSportBean) {
			BikeSportBean bikeSport = (BikeSportBean) marker.getObject();
			BikeSportBean bean = ShareData.bikeSportBeansMap != null
					? ShareData.bikeSportBeansMap.get(bikeSport.uid) : null;
			if(bean!=null){
				bikeSport.canBorrowCount = bean.canBorrowCount;
				bikeSport.canReturnCount = bean.canReturnCount;
			}
			String snippet = "可借:" + bikeSport.canBorrowCount + "辆"
					+ "可还:" + bikeSport.canReturnCount + "辆";
			snippetUi.setText(snippet);
		} else {
			// The station marker has no object, so it gets an empty snippet and no detail arrow.
			gotoInfo.setVisibility(View.GONE);
			String snippet = "";
			snippetUi.setText(snippet);
		}
		
	}

	@Override
	public View getInfoWindow(Marker arg0) {
		return null;
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		if (marker.getObject()!=null&&marker.getObject() instanceof BikeSportBean) {
			BikeSportBean bikeSport = (BikeSportBean) marker.getObject();
			Intent intent = new Intent(this, BikeSportInfoActivity.class);
			intent.putExtra("bike_sport_id",
					bikeSport.id);
			startActivity(intent);
		}
	}
	@Override
	public void onCameraChange(CameraPosition arg0) {

	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		currentMarker = marker;
		// Returning false leaves the map's default marker click handling in place.
		return false;
	}

	@Override
	public void onCameraChangeFinish(CameraPosition arg0) {
		// 查询数据库
		if (aMap.getCameraPosition().zoom >= 16.5f) {
			
			VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
			LatLngBounds latLngBounds = visibleRegion.latLngBounds;
			ArrayList<BikeSportBean> data = bikeDao.getBikeSports(
					latLngBounds.southwest.latitude,
					latLngBounds.northeast.latitude,
					latLngBounds.southwest.longitude,
					latLngBounds.northeast.longitude);
			// A refresh of remaining-bike counts is requested only when no counts are cached yet.
			// getBikeReamin also applies its own time limit.
			if (ShareData.bikeSportBeansMap == null || ShareData.bikeSportBeansMap.size() ==0) {
				getBikeReamin();
			}
			// add marker
			addMarkersToMap(data);
		}
	}

	@Override
	public void onMapClick(LatLng arg0) {
		if (currentMarker != null) {
			currentMarker.hideInfoWindow();
		}
	}
	
	/**
	 * 设置地图上的maker
	 * 
	 * @param bikeSports
	 */
	private void addMarkersToMap(ArrayList<BikeSportBean> bikeSports) {
		if (bikeSports != null) {
			for (BikeSportBean bikeSport : bikeSports) {
				// Already-shown stations are skipped, so overlapping camera moves add only the new
				// ones.
				if (containsBikeSport(bikeSport)) {
					continue;
				}
				MarkerOptions markerOption = new MarkerOptions();
				markerOption.position(new LatLng(bikeSport.lat, bikeSport.lng));
				markerOption.title(bikeSport.name + "["
						+ bikeSport.uid + "]");
				markerOption.perspective(true);
				markerOption.icon(getIcon(bikeSport));
				// 让marker动一下
				markerOption.period(50);
				Marker marker = aMap.addMarker(markerOption);
				// 保存该点对应的数据信息
				marker.setObject(bikeSport);
				// 保存该自行车站
				nearbybikeSports.add(bikeSport);
			}
		}
	}
	private boolean containsBikeSport(BikeSportBean bikeSport) {
		for (BikeSportBean added : nearbybikeSports) {
			// Uids are compared as strings, so this works whatever type uid has; two null uids
			// both become "null" and count as equal.
			if (String.valueOf(added.uid).equals(String.valueOf(bikeSport.uid))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 自行车的点获取余量
	 */
	private GetBikeremainAction<BaseBusinessActivity> getBikeremainAction;

	/**
	 * 获取车辆余量
	 */
	private void getBikeReamin() {
		// 15 * 60 * 1000 = 900000 ms, or 15 minutes, measured from the shared last-update time.
		// For example, a refresh 10 minutes ago gives 600000, which is not greater, so no request
		// starts. The action object is created once and then reused.
		if (System.currentTimeMillis() - GetBikeremainAction.lastUpdataBikeRemainTime > 15 * 60 * 1000) {
			if (getBikeremainAction == null) {
				getBikeremainAction = new GetBikeremainAction<BaseBusinessActivity>(
						this);
			}
			getBikeremainAction.start(null, this);
		}
	}
	 
	/**
	 * 获得ICon 处理canborrow
	 * 
	 * @return
	 */
	private BitmapDescriptor getIcon(BikeSportBean bikeSport) {
		// get bitmap
		Bitmap src = BitmapFactory.decodeResource(getResources(),
				R.drawable.location_marker_bike);

		// create new bitmap
		Bitmap bitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
				Bitmap.Config.ARGB_8888);

		// get Canvas and draw src bitmap first
		Canvas canvas = new Canvas(bitmap);
		// A decoded resource bitmap may be immutable, so it is drawn onto a new ARGB_8888 bitmap
		// of the same size before text goes on it.
		canvas.drawBitmap(src, 0, 0, null);

		// draw the borrowable count
		Paint paint = new TextPaint();
		paint.setColor(Color.WHITE);
		paint.setTextSize(ScreenUtil.dip2px(18));
		BikeSportBean bean = ShareData.bikeSportBeansMap != null
				? ShareData.bikeSportBeansMap.get(bikeSport.uid) : null;
		// The borrowable count is drawn in white with its baseline 8 dp from the left and 20 dp
		// from the top. Without a cached entry for the uid, the plain icon is used.
		if(bean!=null){
			canvas.drawText(String.valueOf(bean.canBorrowCount),
							ScreenUtil.dip2px(8), ScreenUtil.dip2px(20), paint);
		}

		return BitmapDescriptorFactory.fromBitmap(bitmap);
	}

}
