/*
 * Supplies the title, text, link and image for one share.
 */
package com.umeng.share.config;

/**
 * 分享的内容：标题、描述、链接与图片
 */
public interface IShareData {
    String getShareTitle();

    String getShareContent();

    String getShareUrl();

    String getShareImage();
}
