/*
 * Adds a news title, text and image URL to the fields inherited from SimpleNews; all three are
 * exposed through getters only.
 */
package com.telratec.mvp.model.entity.ai;

import com.telratec.mvp.model.entity.main.SimpleNews;

/**
 * AI 回答中的一项内容；是资讯时按 SimpleNews 跳转（newsId、newsType、isLink、linkUrl）。
 */
public class ContentEntity extends SimpleNews {
    private String newsTitle;//资讯标题
    private String description;//文本内容 / 资讯摘要
    private String imageUrl;//图片地址

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
