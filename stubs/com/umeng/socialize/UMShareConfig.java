/*
 * Stand-in for Umeng Share (com.umeng.socialize): login options handed to UMShareAPI. Login never
 * starts here (see UMShareAPI), so the option is not kept.
 */
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean needAuth) {
    }
}
