/*
 * Holds one keyword-search hit, filled and read through plain setters and getters; latitude and
 * longitude stay strings, so callers must parse them before using them as numbers.
 */
package com.telratec.mvp.model.entity.hpservice;

import java.io.Serializable;

/**
 * 关键词搜索到的一个服务点聚合:地址、坐标及该处的服务点数量
 */
public class SearchPointRetEntity implements Serializable {
    private String address;
    private String latitude; //坐标纬度
    private String longitude; //坐标经度
    private int num; //该处的服务点数量

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Reads 0 when setNum was never called, the same as a place with no service points.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
