/*
 * Stand-in for ShareSDK (cn.sharesdk): the account a platform has stored on the device. No platform
 * is ever authorized here, so an account is there only when one was put in; otherwise every field is null.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Icon and gender are always null in this stub, even after putAccount, unlike ShareSDK, which
     * returns the stored values.
     */
    public String getUserIcon() {
        return null;
    }

    public String getUserGender() {
        return null;
    }

    /** Stores an account, as an earlier authorization on the device would have left it. */
    public void putAccount(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public void removeAccount() {
        putAccount(null, null);
    }
}
