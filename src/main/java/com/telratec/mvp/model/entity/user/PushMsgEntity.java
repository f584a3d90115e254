/*
 * Represents one message-center push that groups a list of news items with a display type and an
 * optional time.
 */
package com.telratec.mvp.model.entity.user;

import java.util.List;

/**
 * 消息中心的一条推送,包含一条或多条新闻
 */
public class PushMsgEntity {

    /**
     * 1 政务, 其他为新闻
     */
    private int showType;

    /**
     * 推送时间(毫秒),可能为空
     */
    private Long pushTime;

    private List<PushMsgItemEntity> news;

    public int getShowType() {
        return showType;
    }

    /**
     * Returns a Long that may be null, and unboxing a null straight into a long throws
     * NullPointerException.
     */
    public Long getPushTime() {
        return pushTime;
    }

    public List<PushMsgItemEntity> getNews() {
        return news;
    }
}
