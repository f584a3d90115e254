/*
 * Wraps the share SDK's ShareAction. Each share method builds one media object from its arguments,
 * then starts a new ShareAction on the stored activity with the current platform and listener. The
 * platform and listener are mutable state shared by all calls, so shareMedia and setShareListener
 * must be called before a share method, and changing them affects later shares only. The
 * getUMImage overloads build images from a path, file, resource id, bitmap or bytes.
 */
package com.umeng.share.sharePerform;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import java.io.File;

public class ShareExecutor implements IShareExecutor {

    private Activity mContext;

    private SHARE_MEDIA shareMedia;

    private IShareListener shareListener;

    public ShareExecutor(Activity activity) {
        mContext = activity;
    }


    /**
     * Returns this so the platform can be set in a chain before calling a share method.
     */
    public ShareExecutor shareMedia(SHARE_MEDIA shareMedia) {
        this.shareMedia = shareMedia;
        return this;
    }

    public IShareListener getShareListener() {
        return shareListener;
    }

    public void setShareListener(IShareListener shareListener) {
        this.shareListener = shareListener;
    }


    @Override
    public void shareTextWithImage(String title, String text, UMImage image,UMImage thumbImage) {

        // The thumbnail is attached only when there is a main image; a null image is still passed
        // to withMedia.
        if (image != null) {
            image.setThumb(thumbImage);
        }
        new ShareAction(mContext)
                .setPlatform(shareMedia)
                .withText(text)
                .withMedia(image)
                .withSubject(title)
                .setCallback(shareListener).share();

    }

    /**
     * 分享多张图片
     *
     * @param title
     * @param text
     * @param umImage
     */
    @Override
    public void shareMuitImage(String title, String text, UMImage... umImage) {
        // All images go to the SDK in a single withMedias call.
        new ShareAction(mContext)
                .withMedias(umImage)
                .setPlatform(shareMedia)
                .withText(text)
                .withSubject(title)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享链接
     *
     * @param targetUrl
     * @param title
     * @param text
     * @param umImage
     */
    @Override
    public void shareWebLink(String targetUrl, String title, String text, UMImage umImage) {
        // The description and thumbnail go on the UMWeb itself rather than on the ShareAction,
        // unlike in shareTextWithImage.
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);
        web.setThumb(umImage);
        web.setDescription(text);
        new ShareAction(mContext)
                .setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享视频
     *
     * @param title
     * @param url
     * @param text
     * @param umImage
     */
    @Override
    public void shareVideo(String title, String url, String text, UMImage umImage) {
        // Same shape as shareWebLink, but with a UMVideo built from the video URL.
        UMVideo video = new UMVideo(url);
        video.setTitle(title);//视频的标题
        video.setThumb(umImage);//视频的缩略图
        video.setDescription(text);//视频的描述
        new ShareAction(mContext)
                .setPlatform(shareMedia)
                .withMedia(video)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享音乐
     * @param title
     * @param url
     * @param text
     * @param umImage
     */
    @Override
    public void shareMusic(String title, String url, String text, UMImage umImage,String downloadLink) {

        UMusic music = new UMusic(url);
        music.setTitle(title);//音乐的标题
        music.setThumb(umImage);//音乐的缩略图
        music.setDescription(text);//音乐的描述
        // downloadLink becomes the music's target URL, separate from the playable url passed to
        // the constructor.
        music.setmTargetUrl(downloadLink);
        new ShareAction(mContext)
                .setPlatform(shareMedia)//传入平台
                .withMedia(music)//分享内容
                .setCallback(shareListener)//回调监听器
                .share();//执行分享
    }

    @Override
    public UMImage getUMImage(String imagePath) {
        UMImage umImage = new UMImage(mContext,imagePath);
        // PNG compression is set on every image this class creates, whatever its source.
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        return umImage;
    }


    @Override
    public UMImage getUMImage(File file) {
        UMImage umImage = new UMImage(mContext,file);
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        return umImage;
    }

    @Override
    public UMImage getUMImage(int resId) {
        UMImage umImage = new UMImage(mContext,resId);
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        return umImage;
    }

    @Override
    public UMImage getUMImage(Bitmap bitmap) {
        UMImage umImage = new UMImage(mContext,bitmap);
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        return umImage;
    }

    @Override
    public UMImage getUMImage(byte[] imageByte) {
        UMImage umImage = new UMImage(mContext,imageByte);
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        return umImage;
    }


}
