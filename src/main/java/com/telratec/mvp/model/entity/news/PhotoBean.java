/*
 * One cell in the upload grid; real photos carry imgPath, while an add cell sets addType and
 * leaves the path null.
 */
package com.telratec.mvp.model.entity.news;

/**
 * 报名页待上传的图片；addType为true的是末尾的"添加"格，没有图片路径
 */
public class PhotoBean {
    private String imgPath;
    private boolean addType;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public boolean isAddType() {
        return addType;
    }

    public void setAddType(boolean addType) {
        this.addType = addType;
    }
}
