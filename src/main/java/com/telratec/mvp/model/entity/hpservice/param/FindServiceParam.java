/*
 * Collects the request fields for finding parking, toilets or bikes, keeping the search centre
 * apart from the device's own coordinates so the two can differ. The class has only setters, so
 * each value is written by the caller and nothing here reads it back.
 */
package com.telratec.mvp.model.entity.hpservice.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 找停车位/公厕/单车的参数:搜索中心坐标、本机坐标与停车位的筛选排序
 */
public class FindServiceParam extends BaseCommParam {
    private String latitude; //搜索中心纬度
    private String longitude; //搜索中心经度
    private String clientLatitude; //本机纬度
    private String clientLongitude; //本机经度
    private String address;
    private String distance; //距离范围,如"0-500",空为不限
    /**
     * Boxed types leave a filter that was never set as null, which is distinct from 0, the
     * explicit "no limit" value.
     */
    private Integer freeType; //空闲状态,0不限
    private Integer orderType; //排序方式
    /**
     * Also boxed, so an unset count stays null instead of 0.
     */
    private Integer num; //搜索点的服务点数量

    public FindServiceParam(Context context) {
        super(context);
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setClientLatitude(String clientLatitude) {
        this.clientLatitude = clientLatitude;
    }

    public void setClientLongitude(String clientLongitude) {
        this.clientLongitude = clientLongitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFreeType(Integer freeType) {
        this.freeType = freeType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
