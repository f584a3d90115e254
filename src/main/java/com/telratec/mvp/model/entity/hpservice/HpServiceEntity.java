/*
 * Holds service channels in two lists, top and general; both start null, so callers must check
 * them before iterating if they were never set.
 */
package com.telratec.mvp.model.entity.hpservice;

import com.telratec.mvp.model.entity.main.ChannelEntity;

import java.util.List;

public class HpServiceEntity {
    private List<ChannelEntity> top;
    private List<ChannelEntity> general;

    public List<ChannelEntity> getTop() {
        return top;
    }

    public void setTop(List<ChannelEntity> top) {
        this.top = top;
    }

    public List<ChannelEntity> getGeneral() {
        return general;
    }

    public void setGeneral(List<ChannelEntity> general) {
        this.general = general;
    }
}
