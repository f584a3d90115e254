/*
 * Models one AI answer as a type code, a title and a list of ContentEntity items; the type code
 * decides which ContentEntity fields are meaningful.
 */
package com.telratec.mvp.model.entity.ai;

import java.io.Serializable;
import java.util.List;

/**
 * AI 回答：流式的一段文字（content[0].description）、图片、视频或相关资讯。
 */
public class AiResponseEntity implements Serializable {
    /**
     * 回答类型：1 资讯 2 文本 3 图片 4 视频
     */
    private int resultType;
    private String title;//标题
    private List<ContentEntity> content;//回答内容

    public int getResultType() {
        return resultType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * content is never initialised here, so it stays null unless set; check it before indexing.
     */
    public List<ContentEntity> getContent() {
        return content;
    }
}
