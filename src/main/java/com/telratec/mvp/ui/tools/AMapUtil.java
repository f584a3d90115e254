/*
 * Static helpers for showing service points on an AMap map and formatting the text shown for them.
 * drawMarkers turns each FindServiceEntity into a LatLng through getPoiLatLngFromBean, then takes
 * the title from getName and the icon from getIconResid. Both are keyed by serverType: 1 uses park
 * fields and icons, 2 uses latrine fields and wc icons, and other values use station and bike
 * ones. getInfoWinSnipt builds info-window text from poiAddressFormat and getParkState, and
 * distanceFormat renders a metre count as metres or kilometres. The private constructor prevents
 * instances.
 */
package com.telratec.mvp.ui.tools;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.telratec.R;
import com.telratec.mvp.model.entity.hpservice.FindServiceEntity;

import java.text.DecimalFormat;
import java.util.List;

import timber.log.Timber;

public class AMapUtil {

    private AMapUtil() {
        Log.i("MapUtils", "哥哥 canot new");
    }


    /**
     * Returns the marker of the last checked entity. It returns null for a null or empty list, a
     * null map, or when no entity is checked.
     */
    public static Marker drawMarkers(AMap aMap, List<FindServiceEntity> entities, final int serverType) {
        Marker makerSelect = null;
        if (null == entities || entities.size() == 0) {
            return null;
        }
        if (aMap == null) {
            return null;
        }

        for (FindServiceEntity entity : entities) {

            //获取经纬度对象
            LatLng poiBean = AMapUtil.getPoiLatLngFromBean(entity);
            // Entities with missing or unparseable coordinates are skipped, so fewer markers than
            // entities may be drawn.
            if (poiBean == null) {
                continue;
            }

            // An anchor of (0.5, 0.5) centres the icon on the coordinate. A checked entity gets
            // the pressed icon for its type.
            Marker marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .position(poiBean)
                    .title(AMapUtil.getName(serverType, entity))
                    .snippet("")
                    .icon(BitmapDescriptorFactory.fromResource(AMapUtil.getIconResid(serverType, entity.isChecked())))
                    .draggable(true).period(50));
            // Attaching the entity lets a click on the marker be mapped back to its data.
            marker.setObject(entity);
            // If several entities are checked, each one overwrites the last, so the final checked
            // one in list order is returned.
            if (entity.isChecked()) {
                makerSelect = marker;
            }
        }
        return makerSelect;
    }

    /**
     * Any serverType other than 1 or 2 reads the station name.
     */
    public static String getName(int serverType, FindServiceEntity entity) {
        String name;
        if (serverType == 1) {
            name = entity.getParkName();
        } else if (serverType == 2) {
            name = entity.getLatrineName();
        } else {
            name = entity.getStationName();
        }
        return name;
    }


    /**
     * For serverType 1, a parking-state line from getParkState(freeType) comes before the address
     * line. Every other type shows only the address, wrapped by poiAddressFormat.
     */
    public static String getInfoWinSnipt(final int serverType , FindServiceEntity entity){
        String addr = poiAddressFormat(entity.getAddress());
        Log.i("MapUtils", "MapUtils  addr="+addr);
        String snit;
        if (serverType == 1){
            snit = "状态："+ getParkState(entity.getFreeType())+"\n 地址：" + addr;
        } else {
            snit = "地址："+addr;
        }
        return snit;
    }


    // breaks the address into lines of at most 9 characters (up to four lines)
    public static String poiAddressFormat(String address) {
        // A null or empty address is returned unchanged. The last line is not capped: a
        // 40-character address becomes lines of 9, 9, 9 and 13 characters.
        if (!TextUtils.isEmpty(address)) {
            int len = address.length();
            // Addresses of 9 characters or fewer are left as they are.
            if (len <= 9) {

            } else if (len > 9 && len <= 18) {
                String temp = address.substring(0, 9);
                address = temp + "\n" + address.substring(9);
            } else if (len > 18 && len <= 27) {
                String temp = address.substring(0, 9);
                String temp2 = address.substring(9, 18);
                address = temp + "\n" + temp2 + "\n" + address.substring(18);
            } else if (len > 27) {
                String temp = address.substring(0, 9);
                String temp2 = address.substring(9, 18);
                String temp3 = address.substring(18, 27);
                address = temp + "\n" + temp2 + "\n" + temp3 + "\n" + address.substring(27);
            }
        }

        return address;
    }

    /**
     * Returns null for a null bean, an empty latitude or longitude, or text that is not a number,
     * so callers must check for null as drawMarkers does.
     */
    public static LatLng getPoiLatLngFromBean(FindServiceEntity bean) {
        if (bean == null) {
            return null;
        }
        LatLng poiLatLng = null;
        if (!TextUtils.isEmpty(bean.getLatitude()) && !TextUtils.isEmpty(bean.getLongitude())) {
            try {
                // The LatLng takes latitude first and longitude second.
                poiLatLng = new LatLng(Double.valueOf(bean.getLatitude()), Double
                        .valueOf(bean.getLongitude()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            Timber.i("AMapUtil 经纬度信息为null，无法绘制");
        }
        return poiLatLng;
    }

    /**
     * Expects a whole number of metres. For example, "850" gives "850m", and "2345" gives "2.3km".
     * Empty input, or text such as "12.5" that Integer.valueOf rejects, gives "0m".
     */
    public static String distanceFormat(String distance) {
        String resultDistance;
        if (TextUtils.isEmpty(distance)) {
            resultDistance = "0m";
        } else {
            try {
                Integer tempInter = Integer.valueOf(distance);
                if (tempInter < 1000) {
                    resultDistance = distance + "m";
                } else {
                    // Float division keeps the fraction, and "#.0" keeps one decimal place. For
                    // example, 1500 becomes 1.5, shown as "1.5km".
                    float dis = tempInter / 1000f;
                    DecimalFormat format = new DecimalFormat("#.0");
                    resultDistance = format.format(dis) + "km";
                }
            } catch (Exception e) {
                e.printStackTrace();
                resultDistance = "0m";
            }
        }
        return resultDistance;
    }


    /**
     * Types other than 1 and 2 always get the normal bike icon, so a checked state is not shown
     * for them.
     */
    public static int getIconResid(final int serverType, boolean isChecked) {

        int resourcesId;
        if (serverType == 1) {

            if (isChecked) {
                resourcesId = R.mipmap.ic_poi_park_pressed;
            } else {
                resourcesId = R.mipmap.ic_poi_park_normal;
            }
        } else if (serverType == 2) {
            if (isChecked) {
                resourcesId = R.mipmap.ic_poi_wc_pressed;
            } else {
                resourcesId = R.mipmap.ic_poi_wc_normal;
            }
        } else {
            resourcesId = R.mipmap.ic_poi_bike_normal;
        }
        return resourcesId;
    }

    public static String getParkState(int freetype) {
        String state;
        // Codes 1 to 3 map to free, busy and full; any other code gives the unknown label.
        switch (freetype) {
            case 1:
                state = "空闲";
                break;
            case 2:
                state = "繁忙";
                break;
            case 3:
                state = "已满";
                break;
            default:
                state = "未知";
                break;
        }
        return state;
    }
}
