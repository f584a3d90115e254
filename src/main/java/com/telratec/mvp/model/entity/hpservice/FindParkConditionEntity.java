/*
 * Holds one parking-search filter option whose type, key and value are fixed at construction,
 * leaving checked as the only field that can change afterwards.
 */
package com.telratec.mvp.model.entity.hpservice;

import java.io.Serializable;

/**
 * 找停车位的一个筛选条件:type 0 距离、1 空闲状态;key 为请求值,value 为显示文字
 */
public class FindParkConditionEntity implements Serializable {
    private int type;
    private String key;
    private String value;
    private boolean checked;

    /**
     * Short form for options that start unselected; only the four-argument form can build one that
     * is already checked.
     */
    public FindParkConditionEntity(int type, String key, String value) {
        this(type, key, value, false);
    }

    public FindParkConditionEntity(int type, String key, String value, boolean checked) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
