/*
 * Describes one upload by task id and local file path. The two paths are fixed at construction and
 * hold the same value; the net URL is the only mutable field.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

/**
 * One file to upload, named by its task id. The local path picks the endpoint and is reported back
 * in the result; the upload path (the same file) gives the bucket and object key. The net URL is
 * set when the upload succeeds.
 */
public class OssUploadInfo {
    private final String taskId;
    private final String localPath;
    private final String uploadLocalUrl;
    /**
     * Null until setNetUrl is called.
     */
    private String netUrl;

    public OssUploadInfo(String taskId, String localPath) {
        this.taskId = taskId;
        this.localPath = localPath;
        // uploadLocalUrl starts as a copy of localPath; the constructor offers no way to give it a
        // different file.
        this.uploadLocalUrl = localPath;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getUploadLocalUrl() {
        return uploadLocalUrl;
    }

    /**
     * Address of the uploaded file: endpoint/bucket/objectKey.
     */
    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }
}
