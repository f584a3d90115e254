/*
 * Holds one Q&A topic for a list, with its title, cover, the answerer's name and avatar, a hot
 * flag and a state string, all plain fields with no checks.
 */
package com.telratec.mvp.model.entity.main;

/**
 * 问答话题
 */
public class QAItem {
    private String id;
    /**
     * 话题标题
     */
    private String name;
    /**
     * 封面
     */
    private String picture;
    /**
     * 回答人昵称
     */
    private String nickName;
    /**
     * 回答人头像
     */
    private String ownerPic;
    /**
     * 是否热门
     */
    private boolean hot;
    /**
     * 状态:END 结束, START 进行中, PRE_START 预进行, NOT_START 未开始
     */
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOwnerPic() {
        return ownerPic;
    }

    public void setOwnerPic(String ownerPic) {
        this.ownerPic = ownerPic;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    /**
     * The state is a raw string, so comparisons with END, START, PRE_START or NOT_START must match
     * case exactly, and null or any other text matches none of them.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
