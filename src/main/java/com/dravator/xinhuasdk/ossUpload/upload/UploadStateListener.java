/*
 * Four lifecycle callbacks for one upload; the two end states both carry an OssResult describing
 * the file.
 */
package com.dravator.xinhuasdk.ossUpload.upload;

import com.dravator.xinhuasdk.ossUpload.oss.OssResult;

/**
 * States of an upload in the order they occur: prepare, uploading, then success or error. The
 * result callbacks come on the uploader's worker thread.
 */
public interface UploadStateListener {

    void onUploadPrepare();

    void onUploadIng();

    void onUploadSuccess(OssResult result);

    void onUploadError(OssResult result);
}
