/*
 * One tab on the live or activity page, whose kind and title are fixed at construction while
 * actionId is added later through its setter.
 */
package com.telratec.mvp.model.entity.news;

/**
 * 活动/直播页的一个标签页：actionType 0详情(上报说)，1互动(聊天)，2直播间
 */
public class ActionDetailsMenuItem {
    private int actionType;
    private String name;
    private String actionId;

    public ActionDetailsMenuItem(int actionType, String name) {
        this.actionType = actionType;
        this.name = name;
    }

    public int getActionType() {
        return actionType;
    }

    public String getName() {
        return name;
    }

    /**
     * Null until setActionId is called.
     */
    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }
}
