package com.dravator.xinhuasdk.ossUpload.oss;

/**
 * Reads an STS server answer that is not plain OssSTSAuthData JSON.
 */
public abstract class OssSTSAuthDecoder {

    /**
     * @param data the server's answer body
     * @return the credentials, or null when data holds none
     */
    public abstract OssSTSAuthData decode(String data);
}
