/*
 * Parcelable record of one upload's outcome: task id, local path, resulting address and the OSS
 * settings that were used. CREATOR is what Android calls to rebuild one, or an array of them, from
 * a Parcel.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outcome of one upload, sent in upload broadcasts (extra "TASK_UPLOAD_OSS_RET").
 */
public class OssResult implements Parcelable {
    private String taskId;
    private String completeResultUrl;
    private String localUrl;
    private String ossAccessId;
    private String ossAccessKey;
    private String ossEndPoint;
    private String ossBucketName;
    private String ossObjectKey;

    public OssResult() {
    }

    /**
     * Reads must follow writeToParcel's order exactly (taskId, completeResultUrl, localUrl, then
     * the five OSS values); adding or moving a field means changing both methods in step, or
     * values land in the wrong fields.
     */
    protected OssResult(Parcel in) {
        // Null strings survive the round trip: writeString accepts null and readString gives it
        // back.
        taskId = in.readString();
        completeResultUrl = in.readString();
        localUrl = in.readString();
        ossAccessId = in.readString();
        ossAccessKey = in.readString();
        ossEndPoint = in.readString();
        ossBucketName = in.readString();
        ossObjectKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskId);
        dest.writeString(completeResultUrl);
        dest.writeString(localUrl);
        dest.writeString(ossAccessId);
        dest.writeString(ossAccessKey);
        dest.writeString(ossEndPoint);
        dest.writeString(ossBucketName);
        dest.writeString(ossObjectKey);
    }

    @Override
    public int describeContents() {
        // 0 means the contents carry no file descriptors.
        return 0;
    }

    public static final Creator<OssResult> CREATOR = new Creator<OssResult>() {
        @Override
        public OssResult createFromParcel(Parcel in) {
            return new OssResult(in);
        }

        @Override
        public OssResult[] newArray(int size) {
            // Array slots start null; Android fills them as it reads.
            return new OssResult[size];
        }
    };

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Address of the uploaded file; on failure whatever the upload info held before.
     */
    public String getCompleteResultUrl() {
        return completeResultUrl;
    }

    public void setCompleteResultUrl(String completeResultUrl) {
        this.completeResultUrl = completeResultUrl;
    }

    /**
     * The file's path on the device, not a network address.
     */
    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getOssAccessId() {
        return ossAccessId;
    }

    public void setOssAccessId(String ossAccessId) {
        this.ossAccessId = ossAccessId;
    }

    public String getOssAccessKey() {
        return ossAccessKey;
    }

    public void setOssAccessKey(String ossAccessKey) {
        this.ossAccessKey = ossAccessKey;
    }

    public String getOssEndPoint() {
        return ossEndPoint;
    }

    public void setOssEndPoint(String ossEndPoint) {
        this.ossEndPoint = ossEndPoint;
    }

    public String getOssBucketName() {
        return ossBucketName;
    }

    public void setOssBucketName(String ossBucketName) {
        this.ossBucketName = ossBucketName;
    }

    public String getOssObjectKey() {
        return ossObjectKey;
    }

    public void setOssObjectKey(String ossObjectKey) {
        this.ossObjectKey = ossObjectKey;
    }
}
