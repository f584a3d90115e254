/*
 * Fluent builder for an OSS client: each setter stores a value and returns the builder, and
 * provide() picks a credential source and fixed network settings before creating the client. A
 * non-empty STS address wins and the access id and key are then ignored; otherwise the id and key
 * sign requests directly. Values are not checked when they are set, and each provide() call makes
 * a new client from the current values.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

/**
 * Builds an OSS client: {@code newOssProvider(context).ossAccessId(..).ossAccessKey(..)
 * .ossEndPoint(..).provide()}. With an STS address the client asks that server for temporary
 * credentials (OssSTSAuthCredentialsProvider); otherwise it signs with the access id and key.
 */
public class OssClientProvider {
    /**
     * Connection and socket timeouts are in milliseconds, 15 s each; a failed request is retried
     * at most twice more.
     */
    private static final int CONNECTION_TIMEOUT = 15 * 1000;
    private static final int SOCKET_TIMEOUT = 15 * 1000;
    private static final int MAX_ERROR_RETRY = 2;

    private final Context mContext;
    private String mAccessId;
    private String mAccessKey;
    private String mEndPoint;
    private String mSTSAccessUrl;
    private OssSTSAuthDecoder mSTSAuthDecoder;
    private OssSTSAuthRequest mSTSAuthRequest;

    private OssClientProvider(Context context) {
        // Only the application context is kept, so neither the provider nor its clients hold the
        // caller's activity.
        mContext = context.getApplicationContext();
    }

    public static OssClientProvider newOssProvider(Context context) {
        return new OssClientProvider(context);
    }

    public OssClientProvider ossAccessId(String accessId) {
        mAccessId = accessId;
        return this;
    }

    public OssClientProvider ossAccessKey(String accessKey) {
        mAccessKey = accessKey;
        return this;
    }

    public OssClientProvider ossEndPoint(String endPoint) {
        mEndPoint = endPoint;
        return this;
    }

    public OssClientProvider ossSTSAccessUrl(String stsAccessUrl) {
        mSTSAccessUrl = stsAccessUrl;
        return this;
    }

    public OssClientProvider ossSTSAuthDecoder(OssSTSAuthDecoder decoder) {
        mSTSAuthDecoder = decoder;
        return this;
    }

    public OssClientProvider ossSTSAuthRequest(OssSTSAuthRequest request) {
        mSTSAuthRequest = request;
        return this;
    }

    public OSS provide() {
        OSSCredentialProvider credentialProvider;
        // isEmpty treats null and "" alike, so an unset or blank STS address falls back to the id
        // and key.
        if (!TextUtils.isEmpty(mSTSAccessUrl)) {
            credentialProvider = new OssSTSAuthCredentialsProvider(mSTSAccessUrl, mSTSAuthDecoder, mSTSAuthRequest);
        } else {
            credentialProvider = new OSSPlainTextAKSKCredentialProvider(mAccessId, mAccessKey);
        }
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(CONNECTION_TIMEOUT);
        configuration.setSocketTimeout(SOCKET_TIMEOUT);
        configuration.setMaxErrorRetry(MAX_ERROR_RETRY);
        return new OSSClient(mContext, mEndPoint, credentialProvider, configuration);
    }
}
