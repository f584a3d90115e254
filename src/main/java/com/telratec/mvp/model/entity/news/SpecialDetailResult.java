/*
 * Adds the topic's title and head image to the result, both readable here and neither settable.
 */
package com.telratec.mvp.model.entity.news;

import com.telratec.mvp.model.entity.base.BaseResult;

/**
 * 专题结果：除结果集外还带专题标题与头图
 */
public class SpecialDetailResult<T> extends BaseResult<T> {
    private String newsTitle;
    private String headImage;

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getHeadImage() {
        return headImage;
    }
}
