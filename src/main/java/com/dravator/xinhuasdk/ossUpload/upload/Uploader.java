/*
 * Contract for uploading a described file: upload starts the work, pause stops it, and the two
 * setters attach the progress and state listeners.
 */
package com.dravator.xinhuasdk.ossUpload.upload;

/**
 * Uploads one file at a time and reports its state and progress to the listeners.
 *
 * @param <T> description of the file to upload
 */
public interface Uploader<T> {

    void upload(T uploadInfo);

    /**
     * Stops the running upload; it can be continued by uploading the same file again.
     */
    void pause();

    void setUploadProgressListener(UploadProgressListener uploadProgressListener);

    void setUploadStateListener(UploadStateListener uploadStateListener);
}
