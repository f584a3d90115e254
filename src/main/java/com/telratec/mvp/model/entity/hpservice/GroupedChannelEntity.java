/*
 * Wraps a list of ChannelEntity items as one group; it starts as an empty list sized for 4, so
 * getGroup returns non-null unless setGroup was given null.
 */
package com.telratec.mvp.model.entity.hpservice;

import com.telratec.mvp.model.entity.main.ChannelEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupedChannelEntity implements Serializable {
    private List<ChannelEntity> group=new ArrayList<>(4);

    public List<ChannelEntity> getGroup() {
        return group;
    }

    public void setGroup(List<ChannelEntity> group) {
        this.group = group;
    }
}
