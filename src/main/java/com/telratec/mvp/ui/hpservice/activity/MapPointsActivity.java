/*
 * Shows a list of service points as map markers next to the user's live position. initBundle reads
 * the find type, the serialized point list and a preselected index. initWidget creates the MapView
 * and runs setUpMap once, which registers this activity as the location source, marker-click
 * handler, info-window adapter and map-click handler. When the map calls activate, a high-accuracy
 * location client starts, and the first successful fix draws the markers and moves the camera.
 * Marker clicks swap icons and info windows through mLastMarker, and the activity's lifecycle
 * callbacks are forwarded to the MapView.
 */
package com.telratec.mvp.ui.hpservice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.telratec.R;
import com.telratec.mvp.model.entity.hpservice.FindServiceEntity;
import com.telratec.mvp.ui.tools.AMapUtil;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

import java.util.List;

import timber.log.Timber;

@Route(path = "/hpservice/AMapActivity")
public class MapPointsActivity extends HBaseTitleActivity implements
        LocationSource, AMapLocationListener, AMap.OnMarkerClickListener, AMap.InfoWindowAdapter
        , AMap.OnMapClickListener {
    @BindView(R.id.mapView)
    MapView mMapView;
    /**
     * 显示类型：1-停车位、2-厕所、3-公交自行车
     */
    private int mFindType = 1;

    /**
     * The map supplies this callback through activate, and deactivate clears it to null.
     * onLocationChanged drops every fix while it is null.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * A null or empty list draws no markers, so the first fix centres the camera on the user
     * instead.
     */
    private List<FindServiceEntity> mList = null;
    /**
     * 上一个点击的点
     */
    private Marker mLastMarker = null;
    /**
     * This flag stays true until the first successful fix, so markers are drawn and the camera
     * moved only once. Later fixes move only the location dot.
     */
    private boolean mFirstLocation = true;

    /**
     * Index of the preselected point, where -1 means none.
     */
    private int mCurPosition = -1;

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (null != bundle) {
            //显示类型：1-停车、2-厕所、3-公交自行车
            mFindType = bundle.getInt("findType", 1);
            mList = (List<FindServiceEntity>) bundle.getSerializable("mList");
            mCurPosition = bundle.getInt("index", -1);
            // The entity is marked checked only when the index lies inside the list. For example,
            // index 3 with a 3-item list is skipped, because a size of 3 is not greater than 3.
            if (mCurPosition != -1 && mList != null && mList.size() > mCurPosition) {
                mList.get(mCurPosition).setChecked(true);
            }
        }
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        //设置title
        mTitleBar.setTitle(getPageTitle());

        setBackButton(true);

        //地图初始化
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        // The MapView receives onCreate with the saved state before its map is fetched. The null
        // check on aMap keeps setUpMap to one run per activity instance.
        if (aMap == null) {
            aMap = mMapView.getMap();
            setUpMap();
        }
    }

    /**
     * Types 2 and 1 get their own titles, and 3 or any other value falls through to the bike
     * title.
     */
    private String getPageTitle() {
        if (mFindType == 2) {
            return getString(R.string.page_title_find_wc);
        } else if (mFindType == 1) {
            return  getString(R.string.page_title_find_parking);
        } else {
            return  getString(R.string.page_title_find_bike);
        }
    }

    /**
     * 显示高德地图
     */
    public AMap aMap;

    /**
     * 设置一些amap的属性
     */
    protected void setUpMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

        // With this activity registered as the marker, info-window and map-click handler, all
        // three interactions go through onMarkerClick, getInfoWindow, getInfoContents and
        // onMapClick below.
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its own state into the same bundle that later reaches
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {// 必须重写以下2个方法来管理生命周期
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // deactivate stops and destroys the location client on every pause and sets both mListener
        // and mlocationClient to null. A later activate call therefore builds a new client.
        deactivate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // This check guards the case where the client is already null, which is the state after
        // onPause has called deactivate.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_amap;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are ignored once deactivate has cleared the listener.
        if (aMapLocation == null || mListener == null) {
            return;
        }
        // An error code of 0 marks a successful fix. Any other code is only logged with its error
        // info.
        if (aMapLocation != null
                && aMapLocation.getErrorCode() == 0) {
            mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            if (mFirstLocation) {
                if (mList != null && mList.size() > 0) {
                    // The marker returned by drawMarkers becomes the selected one: it shows its
                    // window, gets the selected icon, and the camera zooms to it at level 14. With
                    // no returned marker or no points, the camera centres on the user at the same
                    // zoom.
                    mLastMarker = AMapUtil.drawMarkers(aMap, mList, mFindType);
                    if (mLastMarker != null) {
                        mLastMarker.showInfoWindow();
                        mLastMarker.setIcon(BitmapDescriptorFactory
                                .fromResource(AMapUtil.getIconResid(mFindType, true)));
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(mLastMarker.getPosition().latitude,
                                        mLastMarker.getPosition().longitude), 14));
                    } else {
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 14));
                    }
                } else {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(),
                            aMapLocation.getLongitude()), 14));
                }
                // This line is reached only after a successful fix, so a failed first fix leaves
                // the marker drawing for the next one.
                mFirstLocation = false;
            }
        } else {
            Timber.i("定位失败，info==" + aMapLocation.getErrorInfo());
        }
    }

    /**
     * A new view is inflated and filled by render on every call, so the window always shows the
     * tapped marker's title and entity.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = getLayoutInflater().inflate(
                R.layout.amap_info_window, null);

        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * 自定义infowinfow窗口
     */
    private void render(Marker marker, View view) {
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        TextView addrTv = ((TextView) view.findViewById(R.id.addrTv));
        TextView feeTv = ((TextView) view.findViewById(R.id.feeTv));
        TextView stateTv = ((TextView) view.findViewById(R.id.stateTv));
        titleUi.setText(marker.getTitle());
        // A marker without an attached object shows only its title. The address, fee and state
        // rows keep their layout defaults.
        if (marker.getObject() != null) {
            FindServiceEntity mEntity = (FindServiceEntity) marker
                    .getObject();
            // The fee and state rows apply only to type 1, the parking points. Every other type
            // hides them.
            if (mFindType == 1) {
                feeTv.setVisibility(View.VISIBLE);
                stateTv.setVisibility(View.VISIBLE);
                String fee;
                // A fee code below 0 shows 未知, 0 shows 免费, and a positive value such as 5 shows
                // 5元/小时.
                if (mEntity.getFeeCode() < 0) {
                    fee = "未知";
                } else if (mEntity.getFeeCode() == 0) {
                    fee = "免费";
                } else {
                    fee = mEntity.getFeeCode() + "元/小时";
                }
                feeTv.setText("费用：" + fee);

                stateTv.setText("状态：" + AMapUtil.getParkState(mEntity.getFreeType()));
            } else {
                feeTv.setVisibility(View.GONE);
                stateTv.setVisibility(View.GONE);
            }
            addrTv.setText(AMapUtil.poiAddressFormat(mEntity.getAddress()));
        }
    }

    /**
     * This inflates the same layout and calls render just like getInfoWindow, so the content is
     * identical whichever of the two the map asks for.
     */
    @Override
    public View getInfoContents(Marker marker) {
        View infoContent = getLayoutInflater().inflate(
                R.layout.amap_info_window, null);
        render(marker, infoContent);
        return infoContent;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping empty map only hides the window, so mLastMarker keeps its selected icon.
        if (mLastMarker != null && mLastMarker.isInfoWindowShown()) {
            mLastMarker.hideInfoWindow();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The previous marker's unselected icon is restored before the tapped marker is
        // highlighted. Tapping the same marker again resets it and then reselects it.
        if (mLastMarker != null) {
            mLastMarker.setIcon(BitmapDescriptorFactory
                    .fromResource(AMapUtil.getIconResid(mFindType, false)));
            mLastMarker.hideInfoWindow();
        }
        marker.showInfoWindow();// 设置默认显示一个infowinfow
        marker.setIcon(BitmapDescriptorFactory
                .fromResource(AMapUtil.getIconResid(mFindType, true)));
        mLastMarker = marker;
        // Returning true marks the click as handled, so the custom icon and window handling above
        // is the whole response to it.
        return true;
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // A client is created only when none exists, so a second activate call only replaces the
        // listener. If construction throws, the listener stays set but no fixes arrive.
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            mlocationClient.startLocation();//启动定位
        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener first makes any fix delivered during teardown return early in
        // onLocationChanged.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }
}
