/*
 * Carries the server's update answer. Gson fills it through the SerializedName keys, and it
 * travels as a Serializable argument into UpdateDialogFragment.
 */
package com.vector.update_app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The update check's answer:
 * {"update":"Yes","new_version":"2.1.0","apk_file_url":"https://..","update_log":"..",
 * "target_size":"12M","constraint":false}. "update" is "Yes" when a newer version exists;
 * "constraint" makes the update compulsory.
 */
public class UpdateAppBean implements Serializable {
    /**
     * Kept as text. isUpdate compares it ignoring case, so "yes" and "YES" also count, while null
     * or any other value means no update.
     */
    @SerializedName("update")
    private String update;
    @SerializedName("new_version")
    private String newVersion;
    @SerializedName("apk_file_url")
    private String apkFileUrl;
    @SerializedName("update_log")
    private String updateLog;
    @SerializedName("target_size")
    private String targetSize;
    /**
     * When the key is absent from the JSON the field stays false, so an update is optional unless
     * the server sets it.
     */
    @SerializedName("constraint")
    private boolean constraint;

    public boolean isUpdate() {
        return "Yes".equalsIgnoreCase(update);
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public String getTargetSize() {
        return targetSize;
    }

    public boolean isConstraint() {
        return constraint;
    }
}
