/*
 * Holds one location result row for a list adapter: address, coordinates kept as strings, two
 * distance values, parking fields, station fields and a checked flag. Implementing MultiItemEntity
 * lets the adapter ask getItemType for the row's type, which is dataType, 2 unless setDataType
 * changes it. Serializable lets the whole row be serialized, so every field added later must be
 * serializable too.
 */
package com.telratec.mvp.model.entity.hpservice;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class FindServiceEntity implements MultiItemEntity, Serializable {
    private String address;//详细地址
    private String latrineName;
    private int juli; //距离目标位置
    private String latitude; //坐标纬度
    private String longitude; //坐标经度
    private int distance;


    private int freeType;
    private String parkName;
    private int feeCode;
    /**
     * Only setChecked changes this flag; it starts false.
     */
    private boolean checked;
    /**
     * Package-private and reported by getItemType; rows never given setDataType all share type 2,
     * so a different layout needs a different value set before display.
     */
    int dataType=2;

    private String stationName;
    //是否可以还车
    private int canReturn;
    //是否可用
    private int canAvailable;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * Stored as an int rather than a boolean, so callers decide which values mean yes; 0 when
     * never set.
     */
    public int getCanReturn() {
        return canReturn;
    }

    public void setCanReturn(int canReturn) {
        this.canReturn = canReturn;
    }

    public int getCanAvailable() {
        return canAvailable;
    }

    public void setCanAvailable(int canAvailable) {
        this.canAvailable = canAvailable;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Latitude and longitude are strings, so callers must parse them before numeric use, and
     * either may be null if never set.
     */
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

    public int getFreeType() {
        return freeType;
    }

    public void setFreeType(int freeType) {
        this.freeType = freeType;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public int getFeeCode() {
        return feeCode;
    }

    public void setFeeCode(int feeCode) {
        this.feeCode = feeCode;
    }




    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatrineName() {
        return latrineName;
    }

    public void setLatrineName(String latrineName) {
        this.latrineName = latrineName;
    }

    public int getJuli() {
        return juli;
    }

    public void setJuli(int juli) {
        this.juli = juli;
    }

    /**
     * Kept apart from juli; the two are set independently and nothing here keeps them equal.
     */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * The adapter uses this value to choose the row's view type, so it must match a type the
     * adapter has registered.
     */
    @Override
    public int getItemType() {
        return dataType;
    }

    public void setDataType(int dataType){
        this.dataType=dataType;
    }

}
