/*
 * Static slot for one shared OssConfig. It is volatile so that a config set on one thread is seen
 * by uploads on others, and each set replaces the last.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

/**
 * The app-wide OSS configuration. An uploader fills every value its own configuration lacks from
 * here; without one nothing can be uploaded.
 */
public class OssConfigGlobalSetting {
    private static volatile OssConfig sGlobalOssConfig;

    private OssConfigGlobalSetting() {
    }

    public static void setGlobalOssConfig(OssConfig config) {
        sGlobalOssConfig = config;
    }

    /**
     * Null until setGlobalOssConfig is called.
     */
    public static OssConfig getGlobalOssConfig() {
        return sGlobalOssConfig;
    }
}
