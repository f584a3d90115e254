/*
 * Declares one share call for each content form: text with an image, several images, a web link,
 * video and music. The getUMImage overloads wrap a path, file, resource id, bitmap or byte array
 * as the UMImage these calls take.
 */
package com.umeng.share.sharePerform;

import android.graphics.Bitmap;

import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * 按内容形式执行一次分享
 */
public interface IShareExecutor {

    void shareTextWithImage(String title, String text, UMImage image, UMImage thumbImage);

    void shareMuitImage(String title, String text, UMImage... umImage);

    void shareWebLink(String targetUrl, String title, String text, UMImage umImage);

    void shareVideo(String title, String url, String text, UMImage umImage);

    void shareMusic(String title, String url, String text, UMImage umImage, String downloadLink);

    /**
     * The overloads let a caller build the image argument from whatever source it holds, without
     * converting it first.
     */
    UMImage getUMImage(String imagePath);

    UMImage getUMImage(File file);

    UMImage getUMImage(int resId);

    UMImage getUMImage(Bitmap bitmap);

    UMImage getUMImage(byte[] imageByte);
}
