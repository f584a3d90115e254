/*
 * Callback pair for an image download: success hands over the saved file, failure gives no cause.
 */
package com.dravator.xinhuasdk.imageloader.imagei;

import java.io.File;

/**
 * Result of an image download. Called on the downloading thread.
 */
public interface ImageDownLoadCallBack {

    /**
     * @param file the saved copy of the image
     */
    void onDownLoadSuccess(File file);

    void onDownLoadFailed();
}
