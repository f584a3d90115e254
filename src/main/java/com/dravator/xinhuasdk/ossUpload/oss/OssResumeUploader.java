/*
 * Uploads one local file to an OSS bucket as a resumable upload and reports its progress and
 * outcome to the registered listeners. The constructor merges a per-upload config with the global
 * one. Each upload call then builds an OSS client from the merged config, derives the bucket and
 * object key from the file path through the config's creators, and submits an asynchronous
 * resumable request that keeps its record files in one directory. Progress callbacks are thinned
 * out before they reach the progress listener, and success or failure produces an OssResult for
 * the state listener. pause cancels the running task but keeps its record, so a later upload can
 * continue from where it stopped.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.dravator.xinhuasdk.ossUpload.upload.UploadProgressListener;
import com.dravator.xinhuasdk.ossUpload.upload.UploadStateListener;
import com.dravator.xinhuasdk.ossUpload.upload.Uploader;

import java.io.File;

/**
 * Oss上传实现类
 */

public class OssResumeUploader implements Uploader<OssUploadInfo> {

    /**
     * Rebuilt by initOssClient on each upload. If that method returns early, the client from an
     * earlier upload stays in place.
     */
    protected OSS oss;
    protected OssConfig mOverallOssConfig;
    /**
     * Config used for uploads. It is either the one passed in, with its blanks filled from the
     * global config, or the global config itself.
     */
    protected OssConfig thisTimeOssConfig;
    protected Context mContext;
    /**
     * Handle of the most recently submitted upload; only pause uses it.
     */
    protected OSSAsyncTask mResumableTask;//异步OSS任务
    /**
     * Resolved on the first upload and then kept, so all later uploads by this instance share one
     * record directory.
     */
    protected String recordDirectoryPath; // 断点记录文件所在目录

    private UploadProgressListener uploadProgressListener;
    private UploadStateListener uploadStateListener;


    public OssResumeUploader(Context context) {
        this(context, null);
    }

    public OssResumeUploader(Context context, OssConfig thisOssConfig) {
        mContext = context;
        handleOssConfig(thisOssConfig);
    }

    /**
     * Fills each empty string or null field of the given config from the global config. The passed
     * object is changed in place, not copied. When no config is passed, the global config is used
     * directly and the fill step leaves it unchanged.
     */
    protected void handleOssConfig(OssConfig thisOssConfig) {
        this.thisTimeOssConfig = thisOssConfig;
        mOverallOssConfig = OssConfigGlobalSetting.getGlobalOssConfig();

        if (this.thisTimeOssConfig == null) {
            thisTimeOssConfig = mOverallOssConfig;
        }
        if (this.thisTimeOssConfig != null && mOverallOssConfig != null) {
            if (TextUtils.isEmpty(this.thisTimeOssConfig.getOssAccessId())) {
                this.thisTimeOssConfig.setOssAccessId(mOverallOssConfig.getOssAccessId());
            }
            if (TextUtils.isEmpty(this.thisTimeOssConfig.getOssAccessKey())) {
                this.thisTimeOssConfig.setOssAccessKey(mOverallOssConfig.getOssAccessKey());
            }
            if (TextUtils.isEmpty(this.thisTimeOssConfig.getOssEndEndPoint())) {
                this.thisTimeOssConfig.setOssEndEndPoint(mOverallOssConfig.getOssEndEndPoint());
            }
            if (this.thisTimeOssConfig.getOssEndPointValueCreator() == null) {
                this.thisTimeOssConfig.setOssEndPointValueCreator(mOverallOssConfig.getOssEndPointValueCreator());
            }
            if (this.thisTimeOssConfig.getOssBucketNameValueCreator() == null) {
                this.thisTimeOssConfig.setOssBucketNameValueCreator(mOverallOssConfig.getOssBucketNameValueCreator());
            }
            if (this.thisTimeOssConfig.getOssObjectKeyValueCreator() == null) {
                this.thisTimeOssConfig.setOssObjectKeyValueCreator(mOverallOssConfig.getOssObjectKeyValueCreator());
            }
            if (TextUtils.isEmpty(this.thisTimeOssConfig.getOssSTSAccessUrl())) {
                this.thisTimeOssConfig.setOssSTSAccessUrl(mOverallOssConfig.getOssSTSAccessUrl());
            }
            if (this.thisTimeOssConfig.getOssSTSAuthDecoder() == null) {
                this.thisTimeOssConfig.setOssSTSAuthDecoder(mOverallOssConfig.getOssSTSAuthDecoder());
            }
            if (this.thisTimeOssConfig.getOssSTSAuthRequest() == null) {
                this.thisTimeOssConfig.setOssSTSAuthRequest(mOverallOssConfig.getOssSTSAuthRequest());
            }
        }
    }

    protected void initOssClient(OssUploadInfo ossUploadInfo) {
        if (mContext == null || thisTimeOssConfig == null) {
            return;
        }
        // A client needs either an STS URL or both an access id and an access key. With neither,
        // the method returns and oss keeps its previous value.
        if (TextUtils.isEmpty(thisTimeOssConfig.getOssSTSAccessUrl()) &&
                (TextUtils.isEmpty(thisTimeOssConfig.getOssAccessId()) ||
                        TextUtils.isEmpty(thisTimeOssConfig.getOssAccessKey()))) {
            return;
        }

        String endPointStr = null;
        // Given the local path, the endpoint creator can pick a different endpoint for each file.
        // An empty result falls back to the configured endpoint.
        if (ossUploadInfo != null && !TextUtils.isEmpty(ossUploadInfo.getLocalPath()) && thisTimeOssConfig.getOssEndPointValueCreator() != null) {
            endPointStr = thisTimeOssConfig.getOssEndPointValueCreator().valueCreate(ossUploadInfo.getLocalPath());
            if (TextUtils.isEmpty(endPointStr)) {
                endPointStr = thisTimeOssConfig.getOssEndEndPoint();
            }
        } else {
            endPointStr = thisTimeOssConfig.getOssEndEndPoint();
        }
        // Written back into the config so that the success callback builds its URL from the same
        // endpoint the client used.
        thisTimeOssConfig.setOssEndEndPoint(endPointStr);

        OssClientProvider ossClientProvider = OssClientProvider.newOssProvider(mContext);
        oss = ossClientProvider.ossAccessId(thisTimeOssConfig.getOssAccessId())
                .ossAccessKey(thisTimeOssConfig.getOssAccessKey())
                .ossEndPoint(thisTimeOssConfig.getOssEndEndPoint())
                .ossSTSAccessUrl(thisTimeOssConfig.getOssSTSAccessUrl())
                .ossSTSAuthDecoder(thisTimeOssConfig.getOssSTSAuthDecoder())
                .ossSTSAuthRequest(thisTimeOssConfig.getOssSTSAuthRequest())
                .provide();
    }

    @Override
    public void upload(final OssUploadInfo uploadInfo) {
        initOssClient(uploadInfo);
        // Returns silently, without calling any listener, when there is no client or the upload
        // URL is empty.
        if (oss == null || uploadInfo == null || TextUtils.isEmpty(uploadInfo.getUploadLocalUrl()))
            return;
        String bucketValue = null;
        String keyValue = null;
        if (thisTimeOssConfig != null && thisTimeOssConfig.getOssBucketNameValueCreator() != null) {
            bucketValue = thisTimeOssConfig.getOssBucketNameValueCreator().valueCreate(uploadInfo.getUploadLocalUrl());
        }
        if (thisTimeOssConfig != null && thisTimeOssConfig.getOssObjectKeyValueCreator() != null) {
            keyValue = thisTimeOssConfig.getOssObjectKeyValueCreator().valueCreate(uploadInfo.getUploadLocalUrl());
        }
        // Both values must come from the config's creators. If a creator is missing or returns
        // null, the upload is skipped without notice.
        if (bucketValue == null) {
            return;
        }
        if (keyValue == null) {
            return;
        }
        // Resume records default to an oss_record folder in the app's own storage. Cancelling keeps the
        // record, so the same directory must be used again for an interrupted upload to resume.
        if (TextUtils.isEmpty(recordDirectoryPath)) {
            // getExternalFilesDir returns null when shared storage is unavailable, so internal
            // storage is used instead.
            File baseDir = mContext.getExternalFilesDir(null);
            if (baseDir == null) {
                baseDir = mContext.getFilesDir();
            }
            recordDirectoryPath = baseDir.getAbsolutePath() + "/oss_record/";
        }
        File recordDir = new File(recordDirectoryPath);
        // 要保证目录存在，如果不存在则主动创建
        if (!recordDir.exists()) {
            recordDir.mkdirs();
        }
        // 创建断点上传请求，参数中给出断点记录文件的保存位置，需是一个文件夹的绝对路径
        ResumableUploadRequest request = new ResumableUploadRequest(bucketValue, keyValue, uploadInfo.getUploadLocalUrl(), recordDirectoryPath);
        // 取消上传时不删除已上传的断点记录
        request.setDeleteUploadOnCancelling(false);
        //准备
        if (uploadStateListener != null) {
            // Fires before the task is submitted, once the bucket and key are known.
            uploadStateListener.onUploadPrepare();
        }
        //设置上传进度回调
        request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            // Last reported value. Each upload creates a new callback object, so this count starts
            // again for every request.
            private int lastProgress = 0;
            @Override
            public void onProgress(ResumableUploadRequest request, final long currentSize, final long totalSize) {
                if (uploadProgressListener != null) {
                    // Truncated percentage; for example, 512 of 2048 bytes gives 25.
                    int progress = (int) (currentSize / (float) totalSize * 100.0);

                    // Below 80, a value is reported only when it is at least 10 above the last
                    // report; from 80 on, every change is reported. Starting from 0: 5 is skipped,
                    // 12 is reported, 20 is skipped, 22 is reported, and then 81 and 82 are both
                    // reported.
                    if (progress != lastProgress && (progress >= lastProgress + 10 || progress >= 80)) {
                        uploadProgressListener.onUploadProgressChange(progress);
                        lastProgress = progress;
                    }
                }
            }
        });
        // 异步调用断点上传
        mResumableTask = oss.asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onSuccess(ResumableUploadRequest completedRequest, ResumableUploadResult result) {
                if (uploadStateListener != null && completedRequest != null) {
                    //完整下载地址
                    String netUrl = thisTimeOssConfig.getOssEndEndPoint() + File.separator + completedRequest.getBucketName() + File.separator + completedRequest.getObjectKey();
                    uploadInfo.setNetUrl(netUrl);
                    OssResult ossResult = new OssResult();
                    ossResult.setTaskId(uploadInfo.getTaskId());
                    ossResult.setCompleteResultUrl(uploadInfo.getNetUrl());
                    ossResult.setLocalUrl(uploadInfo.getLocalPath());
                    ossResult.setOssAccessId(thisTimeOssConfig.getOssAccessId());
                    ossResult.setOssAccessKey(thisTimeOssConfig.getOssAccessKey());
                    ossResult.setOssEndPoint(thisTimeOssConfig.getOssEndEndPoint());
                    ossResult.setOssBucketName(completedRequest.getBucketName());
                    ossResult.setOssObjectKey(completedRequest.getObjectKey());
                    uploadStateListener.onUploadSuccess(ossResult);
                }
            }

            @Override
            public void onFailure(ResumableUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (uploadStateListener != null && request != null) {
                    OssResult ossResult = new OssResult();
                    ossResult.setTaskId(uploadInfo.getTaskId());
                    // On failure the result carries whatever net URL the upload info already
                    // holds, which may be one set by an earlier success.
                    ossResult.setCompleteResultUrl(uploadInfo.getNetUrl());
                    ossResult.setLocalUrl(uploadInfo.getLocalPath());
                    ossResult.setOssAccessId(thisTimeOssConfig.getOssAccessId());
                    ossResult.setOssAccessKey(thisTimeOssConfig.getOssAccessKey());
                    ossResult.setOssEndPoint(thisTimeOssConfig.getOssEndEndPoint());
                    ossResult.setOssBucketName(request.getBucketName());
                    ossResult.setOssObjectKey(request.getObjectKey());
                    uploadStateListener.onUploadError(ossResult);
                }
            }
        });
        if (uploadStateListener != null) {
            // Fires right after submission. The success or failure callback arrives later, from
            // the SDK's task.
            uploadStateListener.onUploadIng();
        }
    }

    @Override
    public void pause() {
        // Does nothing when no task was started or the task has already ended. Cancelling keeps
        // the resume record, so a later upload of the same file to the same key can resume from
        // it.
        if (mResumableTask != null && !mResumableTask.isCanceled() && !mResumableTask.isCompleted()) {
            mResumableTask.cancel();
        }
    }


    @Override
    public void setUploadProgressListener(UploadProgressListener uploadProgressListener) {
        this.uploadProgressListener = uploadProgressListener;
    }

    @Override
    public void setUploadStateListener(UploadStateListener uploadStateListener) {
        this.uploadStateListener = uploadStateListener;
    }
}
