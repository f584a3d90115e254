package com.dravator.xinhuasdk.ossUpload.upload;

/**
 * Progress of an upload. Called on the uploader's worker thread.
 */
public interface UploadProgressListener {

    /**
     * @param progress percent uploaded, 0 to 100
     */
    void onUploadProgressChange(int progress);
}
