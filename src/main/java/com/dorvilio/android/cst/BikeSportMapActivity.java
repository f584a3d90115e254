/*
 * Shows bike stations on a map and in a list, both filled from the local station DAO for whatever
 * region is visible once the camera zoom is at least 16.5. Each finished camera move queries the
 * DAO by the visible bounds, adds markers for stations not yet drawn and replaces the list
 * contents. Remaining-bike counts are fetched through GetBikeremainAction, either on
 * pull-to-refresh or when older than 15 minutes, and the adapter reads them from ShareData by
 * station uid. The uid of the station last picked on the map or in the list is kept so its row can
 * be highlighted.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.VisibleRegion;
import com.telratec.R;
import com.dorvilio.android.cst.ui.RefreshableView;

import java.util.ArrayList;
import java.util.List;

import logic.action.extra.GetBikeremainAction;
import logic.bean.BikeSportBean;
import logic.dao.extra.BikeSportDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;
import logic.util.Utils;

/**
 * The activity is its own listener for map, location, list and click events, so every callback
 * below shares these fields.
 */
public class BikeSportMapActivity extends BaseBusinessActivity implements LocationSource, AMapLocationListener, android.location.LocationListener,
        AMap.OnMapClickListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener,
        AMap.InfoWindowAdapter, View.OnClickListener, AdapterView.OnItemClickListener, AMap.OnMapLoadedListener {
    /**
     * Obtained once in init; every map callback dereferences it, so init must have run first.
     */
    private AMap aMap;
    private MapView mapView;
    private ListView listView;
    private ImageView ivBack;
    private TextView tvTitle;
    private BikeSportDao bikeSportDao;
    private BikeSportAdapter bikeSportAdapter;
    /**
     * Set by activate and cleared by deactivate; location fixes are forwarded to the map only
     * while it is non-null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created lazily in activate, then destroyed and set to null in deactivate, so the next
     * activate builds a fresh one.
     */
    private LocationManagerProxy mAMapLocationManager;
    private TextView tvMsg;
    private ImageView ivGarden;
    /**
     * Last marker the user tapped, kept so a tap on empty map can hide its info window.
     */
    private Marker bikeMarker;
    /**
     * Station uid last chosen by marker tap or list tap; the adapter paints the row whose live
     * data has this uid with a highlight colour.
     */
    private String uid;
    private RefreshableView refreshableView;
    /**
     * One instance shared by pull-to-refresh and getBikeReamin.
     */
    private GetBikeremainAction<BaseBusinessActivity> getBikeremainAction;
    /**
     * Stations that already have a marker; addMarkersToMap tests it with contains, so duplicate
     * detection rests on BikeSportBean equality. Entries are only added, so markers accumulate as
     * the user pans.
     */
    private ArrayList<BikeSportBean> bikeSportsHasShow = new ArrayList<BikeSportBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bike_main);
        bikeSportDao = new BikeSportDao(this);
        setupView();
        addListener();
        // The MapView must receive onCreate before init asks it for the map.
        mapView.onCreate(savedInstanceState);
        init();
        RefreshableView();
        // The remain fetch runs at start-up too, subject to the 15-minute throttle inside
        // getBikeReamin.
        getBikeReamin();
    }

    private void setupView() {
        mapView = (MapView) findViewById(R.id.bike_main_map);
        ivBack = (ImageView) findViewById(R.id.common_back);
        tvTitle = (TextView) findViewById(R.id.common_title_tv);
        tvMsg = (TextView) findViewById(R.id.bike_main_msg);
        ivGarden = (ImageView) findViewById(R.id.bike_main_garden);
        tvTitle.setText("最爱自行车");
        listView = (ListView) findViewById(R.id.bike_main_list);
        refreshableView = (RefreshableView) findViewById(R.id.bike_main_refreshableview);
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        tvMsg.setOnClickListener(this);
    }

    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
            // Starts centred on a fixed point at zoom 17; setUpMap then zooms to 16.5, the
            // threshold at which stations are loaded.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.264566, 120.156090), 17));
            setUpMap();
        }
    }

    private void setUpMap() {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16.5f));
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.location_marker));// 设置自定义小蓝点
        myLocationStyle.strokeColor(0);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(0);// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(0.1f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        // The blue dot's angle is later replaced with the camera bearing on every location fix.
        aMap.setMyLocationRotateAngle(180);
        // Registering this as the location source makes the map call activate and deactivate
        // below.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        aMap.getUiSettings().setCompassEnabled(true);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapLoadedListener(this);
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
        // Stops location updates while the activity is paused and clears mListener.
        deactivate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        bikeSportDao.closeDB();
    }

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
        // Zoom is forced back to 16.5 once the map is loaded, so the first camera stop is at the
        // station-loading threshold.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16.5f));
    }

    @Override
    public void onLocationChanged(AMapLocation aLocation) {
        // Fixes arriving after deactivate, or null fixes, are dropped.
        if (mListener != null && aLocation != null) {
            mListener.onLocationChanged(aLocation);// 显示系统小蓝点
            // Rotating the dot to the camera bearing keeps its icon aligned with the rotated map.
            float bearing = aMap.getCameraPosition().bearing;
            aMap.setMyLocationRotateAngle(bearing);// 设置小蓝点旋转角度
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        // Updates are requested from the "lbs" provider with a 60000 ms interval and a 10 m
        // minimum distance.
        if (mAMapLocationManager == null) {
            mAMapLocationManager = LocationManagerProxy.getInstance(this);
            mAMapLocationManager.requestLocationUpdates(
                    "lbs", 60000, 10, this);
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mAMapLocationManager != null) {
            mAMapLocationManager.removeUpdates(this);
            mAMapLocationManager.destory();
        }
        mAMapLocationManager = null;
    }

    private void addMarkersToMap(ArrayList<BikeSportBean> bikeSports) {
        if (bikeSports != null) {
            for (BikeSportBean bikeSport : bikeSports) {
                // Skips stations already drawn, so a camera move over a known area adds no
                // duplicate markers.
                if (!bikeSportsHasShow.contains(bikeSport)) {
                    MarkerOptions markerOption = new MarkerOptions();
                    markerOption.position(new LatLng(bikeSport.lat, bikeSport.lng));
                    markerOption.title(bikeSport.name).snippet("地址：" + bikeSport.position_name);
                    markerOption.perspective(true);

                    markerOption.icon(getIcon(bikeSport));
                    markerOption.period(50);
                    // The bean is attached to the marker so click and info-window handlers can
                    // recover the station with getObject.
                    aMap.addMarker(markerOption).setObject(bikeSport);
                    bikeSportsHasShow.add(bikeSport);
                }
            }
        }
    }

    private BitmapDescriptor getIcon(BikeSportBean bikeSport) {
        // The base bike icon is decoded afresh for each marker.
        Bitmap orgBit = BitmapFactory.decodeResource(getResources(), R.drawable.location_marker_bike);
        // Drawing happens on a new ARGB_8888 bitmap of the same size, which keeps the icon's
        // transparency and gives a canvas that can be drawn on.
        Bitmap bMap = Bitmap.createBitmap(orgBit.getWidth(), orgBit.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bMap);
        canvas.drawBitmap(orgBit, 0, 0, null);
        String uid = bikeSport.uid;
        // Only the last two characters of the uid are printed, e.g. uid "1234" draws "34" in white
        // 14dp text with its baseline at 8dp, 20dp.
        uid = uid.substring(uid.length() - 2);
        Paint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ScreenUtil.dip2px(14));
        canvas.drawText(uid, ScreenUtil.dip2px(8), ScreenUtil.dip2px(20), textPaint);
        return BitmapDescriptorFactory.fromBitmap(bMap);
    }

    private void addListToMap(ArrayList<BikeSportBean> bikeSports) {
        // The list gets exactly the current region's stations, unlike the markers, which
        // accumulate.
        bikeSportAdapter.setBikeSports(bikeSports);
    }

    private void RefreshableView() {
        refreshableView.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                // isRefreshing blocks a second fetch while one is running; the handler clears it
                // when the remain result message arrives.
                if (!isRefreshing) {
                    isRefreshing = true;
                    if (getBikeremainAction == null) {
                        getBikeremainAction = new GetBikeremainAction<BaseBusinessActivity>(BikeSportMapActivity.this);
                    }
                    getBikeremainAction.start(null, BikeSportMapActivity.this);
                }
            }
        }, 0);
    }

    boolean isRefreshing = false;

    @Override
    public void onCameraChange(CameraPosition arg0) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition arg0) {
        Utils.lhh_d("onCameraChangeFinish zoom=" + aMap.getCameraPosition().zoom);
        // 16.5 is the same zoom the activity sets itself; below it no stations are queried and the
        // message and image are shown instead.
        if (aMap.getCameraPosition().zoom >= 16.5f) {
            VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
            LatLngBounds latLngBounds = visibleRegion.latLngBounds;
            // The DAO receives the bounds as south latitude, north latitude, west longitude, east
            // longitude.
            final ArrayList<BikeSportBean> bikeSports = bikeSportDao.getBikeSports(latLngBounds.southwest.latitude,
                    latLngBounds.northeast.latitude, latLngBounds.southwest.longitude, latLngBounds.northeast.longitude);
            addMarkersToMap(bikeSports);
            // The adapter is created on the first camera stop at or above the threshold, before
            // addListToMap needs it.
            if (bikeSportAdapter == null) {
                bikeSportAdapter = new BikeSportAdapter(bikeSports);
                listView.setAdapter(bikeSportAdapter);
            }
            addListToMap(bikeSports);
            // An empty or missing shared remain map triggers a fetch, still subject to the
            // 15-minute throttle.
            if (ShareData.bikeSportBeansMap == null || ShareData.bikeSportBeansMap.size() == 0) {
                getBikeReamin();
            }
            tvMsg.setVisibility(View.GONE);
            ivGarden.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            ivGarden.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the info-window layout with the marker's title and snippet, which addMarkersToMap set
     * from the station name and address.
     */
    public void render(Marker marker, View view) {
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        titleUi.setText(title);
        String snippet = marker.getSnippet();
        TextView snippetUi = ((TextView) view.findViewById(R.id.snippet));
        snippetUi.setVisibility(View.VISIBLE);
        snippetUi.setText(snippet);
    }

    private class BikeSportAdapter extends BaseAdapter {
        ArrayList<BikeSportBean> bikeSports;

        public BikeSportAdapter(ArrayList<BikeSportBean> bikeSports) {
            this.bikeSports = bikeSports;
        }

        public void setBikeSports(ArrayList<BikeSportBean> bikeSports) {
            this.bikeSports = bikeSports;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return bikeSports != null ? bikeSports.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return bikeSports.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(BikeSportMapActivity.this).inflate(R.layout.bike_main_item, null);
            }

            TextView tvAddress = (TextView) view.findViewById(R.id.bike_main_item_address);
            TextView tvCount = (TextView) view.findViewById(R.id.bike_main_item_count);
            TextView tvUpdate = (TextView) view.findViewById(R.id.bike_main_item_update);
            ProgressBar barCount = (ProgressBar) view.findViewById(R.id.bike_main_item_bar);
            TextView tvUidLeft = (TextView) view.findViewById(R.id.bike_main_item_uid_left);
            TextView tvUidRight = (TextView) view.findViewById(R.id.bike_main_item_uid_right);

            BikeSportBean bikeSport = bikeSports.get(position);
            tvAddress.setText(bikeSport.name);
            // Live counts are looked up by uid in the shared map; when found they are copied onto
            // the list bean, so the count text and bar below use them.
            BikeSportBean bikeSportBean = ShareData.bikeSportBeansMap.get(bikeSport.uid);
            if (bikeSportBean != null) {
                if (bikeSportBean.uid.equals(BikeSportMapActivity.this.uid)) {
                    view.setBackgroundColor(0xFFABE4FF);
                } else {
                    // Rows are recycled, so a non-selected row must have its highlight cleared
                    // explicitly.
                    view.setBackgroundColor(0x0);
                }
                bikeSport.canBorrowCount = bikeSportBean.canBorrowCount;
                bikeSport.canReturnCount = bikeSportBean.canReturnCount;
                tvUpdate.setText("更新于" + Utils.getTime(bikeSportBean.updateTime));
                String uid = bikeSportBean.uid;
                // The uid is split into everything but its last two characters and those two, e.g.
                // "1234" gives "12" and "34", matching the text drawn on the marker icon.
                tvUidLeft.setText(uid.substring(0, uid.length() - 2));
                tvUidRight.setText(uid.substring(uid.length() - 2));
            } else {
                tvUpdate.setText("正在加载信息");
                String uid = bikeSport.uid;
                tvUidLeft.setText(uid.substring(0, uid.length() - 2));
                tvUidRight.setText(uid.substring(uid.length() - 2));
            }
            tvCount.setText(" 可借：" + bikeSport.canBorrowCount + "辆 " + "可还：" + bikeSport.canReturnCount + "辆 ");
            // The bar is scaled to borrowable plus returnable, e.g. 3 borrowable and 7 returnable
            // give progress 3 of max 10.
            barCount.setMax(bikeSport.canBorrowCount + bikeSport.canReturnCount);
            barCount.setProgress(bikeSport.canBorrowCount);
            // onItemClick reads the station back from this tag.
            view.setTag(bikeSport);
            return view;
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        View infoContent = getLayoutInflater().inflate(R.layout.custom_info_contents, null);
        render(marker, infoContent);
        return infoContent;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Builds the same view as getInfoContents through render.
        View infoContent = getLayoutInflater().inflate(R.layout.custom_info_contents, null);
        render(marker, infoContent);
        return infoContent;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // The bean was attached in addMarkersToMap; its id is passed on as the "bike_sport_id"
        // extra.
        BikeSportBean bikeSport = (BikeSportBean) marker.getObject();
        Intent intent = new Intent(this, BikeSportInfoActivity.class);
        intent.putExtra("bike_sport_id", bikeSport.id);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.common_back:
            finish();
            break;
        case R.id.bike_main_msg:
            // Zooming to the threshold makes the following onCameraChangeFinish load stations and
            // hide these views again.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16.5f));
            tvMsg.setVisibility(View.GONE);
            ivGarden.setVisibility(View.GONE);
            break;
        default:
            break;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (bikeMarker != null) {
            bikeMarker.hideInfoWindow();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        bikeMarker = marker;
        BikeSportBean bikeSport = (BikeSportBean) marker.getObject();
        if (bikeSport != null) {
            uid = bikeSport.uid;
        }
        // Returning false lets the map's default marker-click handling run as well.
        return false;
    }

    private void getBikeReamin() {
        // refresh the remain data at most every 15 minutes
        boolean needUpdate = System.currentTimeMillis() - GetBikeremainAction.lastUpdataBikeRemainTime > 15 * 60 * 1000;
        if (needUpdate) {
            if (getBikeremainAction == null) {
                getBikeremainAction = new GetBikeremainAction<BaseBusinessActivity>(this);
            }
            getBikeremainAction.start(null, this);
        }
    }

    @Override
    public Handler getUIHandler() {
        return handler;
    }

    /**
     * getUIHandler hands this handler out, and UPDATEUI_GET_GETBIKEREMAIN from the remain fetch
     * ends the pull-to-refresh state.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case DefaultConsts.UPDATEUI_GET_GETBIKEREMAIN:
                isRefreshing = false;
                refreshableView.finishRefreshing();
                break;

            default:
                break;
            }
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows built by the adapter carry a BikeSportBean tag.
        if (view.getTag() != null && view.getTag() instanceof BikeSportBean) {
            BikeSportBean bikeSport = (BikeSportBean) view.getTag();
            uid = bikeSport.uid;

            // changeLatLng moves the centre while keeping the current zoom.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(bikeSport.lat, bikeSport.lng)));

            // Only markers on screen after the move are searched, and the match uses bean
            // equality, so the info window opens only if that station already has a visible
            // marker.
            List<Marker> mapScreenMarkers = aMap.getMapScreenMarkers();
            for (Marker marker : mapScreenMarkers) {
                if (bikeSport.equals(marker.getObject())) {
                    marker.showInfoWindow();
                    break;
                }
            }
        }
    }
}
