/*
 * Stand-in for ShareSDK (cn.sharesdk): the account a platform has stored. No platform is ever
 * authorized here, so no account is stored and every field is null.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserGender() {
        return null;
    }

    public void removeAccount() {
    }
}
