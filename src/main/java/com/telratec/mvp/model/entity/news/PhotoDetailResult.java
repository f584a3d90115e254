/*
 * Adds the news title next to what BaseResult carries; the title has a getter and no setter.
 */
package com.telratec.mvp.model.entity.news;

import com.telratec.mvp.model.entity.base.BaseResult;

/**
 * 图集结果：除结果集外还带新闻标题
 */
public class PhotoDetailResult<T> extends BaseResult<T> {
    private String newsTitle;

    public String getNewsTitle() {
        return newsTitle;
    }
}
