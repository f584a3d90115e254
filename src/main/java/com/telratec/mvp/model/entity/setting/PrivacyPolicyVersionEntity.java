/*
 * Wraps the single integer the server gives for the current privacy policy version, which is the
 * int default 0 if never set.
 */
package com.telratec.mvp.model.entity.setting;

/**
 * 隐私政策版本
 */
public class PrivacyPolicyVersionEntity {
    /**
     * 当前隐私政策版本号,比本地已确认的版本大时需要重新确认
     */
    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
