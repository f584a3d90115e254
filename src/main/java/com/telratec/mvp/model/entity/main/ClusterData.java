/*
 * Holds a list of AdvNews items under one data field; the list stays null until setData is called.
 */
package com.telratec.mvp.model.entity.main;

import java.util.List;

public class ClusterData {
    private List<AdvNews> data;

    public List<AdvNews> getData() {
        return data;
    }

    public void setData(List<AdvNews> data) {
        this.data = data;
    }
}
