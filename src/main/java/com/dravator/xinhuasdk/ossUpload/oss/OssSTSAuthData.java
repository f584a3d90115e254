/*
 * Immutable holder for one set of temporary credentials. Gson fills the fields by the JSON names
 * in the annotations, so the Java names can differ from the server's keys.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import com.google.gson.annotations.SerializedName;

/**
 * Temporary OSS credentials from the STS server:
 * {"AccessKeyId":..,"AccessKeySecret":..,"SecurityToken":..,"Expiration":..}.
 */
public class OssSTSAuthData {
    @SerializedName("AccessKeyId")
    private String accessKeyId;
    @SerializedName("AccessKeySecret")
    private String accessKeySecret;
    @SerializedName("SecurityToken")
    private String securityToken;
    /**
     * When the credentials expire, as ISO 8601 time, e.g. "2024-01-01T12:00:00Z".
     */
    @SerializedName("Expiration")
    private String expiration;

    /**
     * Lets a custom OssSTSAuthDecoder build the data from an answer of another shape.
     */
    public OssSTSAuthData(String accessKeyId, String accessKeySecret, String securityToken, String expiration) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.expiration = expiration;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    /**
     * Temporary credentials are used as id, secret and this token together; id and secret alone do
     * not sign.
     */
    public String getSecurityToken() {
        return securityToken;
    }

    public String getExpiration() {
        return expiration;
    }
}
