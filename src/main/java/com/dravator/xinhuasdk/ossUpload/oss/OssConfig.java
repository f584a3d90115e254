/*
 * Plain mutable holder of upload settings with getters and setters only; no value is checked here.
 * Fixed values (access id, key, endpoint, STS address and its decoder and request) sit beside
 * three ValueCreator callbacks that compute endpoint, bucket and object key from the local path.
 * One config can therefore route different files to different buckets or keys. Any field may stay
 * null.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

/**
 * Where and how files are uploaded to OSS. Either an STS address (temporary keys from the app's
 * server) or an access id and key are needed. Bucket and object key come from value creators
 * given the local file path; an endpoint creator may pick the endpoint per file, falling back to
 * the fixed endpoint.
 */
public class OssConfig {

    /**
     * Derives a value (endpoint, bucket name or object key) from the local path of the file.
     */
    public interface ValueCreator {
        /**
         * Receives the local path of the file being uploaded, e.g. "/sdcard/DCIM/a.jpg", and
         * returns the value for that file; a key creator might return "images/a.jpg" for it.
         */
        String valueCreate(String localPath);
    }

    /**
     * Access id and key are the pair OssClientProvider signs with when no STS address is given.
     */
    private String ossAccessId;
    private String ossAccessKey;
    private String ossEndEndPoint;
    private ValueCreator ossEndPointValueCreator;
    /**
     * Gives the bucket for each file, so files can be sent to different buckets by their path.
     */
    private ValueCreator ossBucketNameValueCreator;
    /**
     * Gives the object's name inside the bucket; together with endpoint and bucket it forms the
     * net URL endpoint/bucket/objectKey.
     */
    private ValueCreator ossObjectKeyValueCreator;
    private String ossSTSAccessUrl;
    private OssSTSAuthDecoder ossSTSAuthDecoder;
    private OssSTSAuthRequest ossSTSAuthRequest;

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

    /**
     * The endpoint, e.g. "https://oss-cn-hangzhou.aliyuncs.com".
     */
    public String getOssEndEndPoint() {
        return ossEndEndPoint;
    }

    public void setOssEndEndPoint(String ossEndEndPoint) {
        this.ossEndEndPoint = ossEndEndPoint;
    }

    public ValueCreator getOssEndPointValueCreator() {
        return ossEndPointValueCreator;
    }

    public void setOssEndPointValueCreator(ValueCreator ossEndPointValueCreator) {
        this.ossEndPointValueCreator = ossEndPointValueCreator;
    }

    public ValueCreator getOssBucketNameValueCreator() {
        return ossBucketNameValueCreator;
    }

    public void setOssBucketNameValueCreator(ValueCreator ossBucketNameValueCreator) {
        this.ossBucketNameValueCreator = ossBucketNameValueCreator;
    }

    public ValueCreator getOssObjectKeyValueCreator() {
        return ossObjectKeyValueCreator;
    }

    public void setOssObjectKeyValueCreator(ValueCreator ossObjectKeyValueCreator) {
        this.ossObjectKeyValueCreator = ossObjectKeyValueCreator;
    }

    /**
     * Address of the app's server that hands out STS tokens; when set it is used instead of the
     * access id and key.
     */
    public String getOssSTSAccessUrl() {
        return ossSTSAccessUrl;
    }

    public void setOssSTSAccessUrl(String ossSTSAccessUrl) {
        this.ossSTSAccessUrl = ossSTSAccessUrl;
    }

    /**
     * Reads the STS server's answer; null means it answers OssSTSAuthData as JSON.
     */
    public OssSTSAuthDecoder getOssSTSAuthDecoder() {
        return ossSTSAuthDecoder;
    }

    public void setOssSTSAuthDecoder(OssSTSAuthDecoder ossSTSAuthDecoder) {
        this.ossSTSAuthDecoder = ossSTSAuthDecoder;
    }

    /**
     * How the STS server is asked; null means a plain GET.
     */
    public OssSTSAuthRequest getOssSTSAuthRequest() {
        return ossSTSAuthRequest;
    }

    public void setOssSTSAuthRequest(OssSTSAuthRequest ossSTSAuthRequest) {
        this.ossSTSAuthRequest = ossSTSAuthRequest;
    }
}
