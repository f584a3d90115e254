/*
 * Checks a mobile number's shape and a password's length for account forms.
 */
package com.telratec.mvp.ui.tools.data;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 登录、注册等表单输入的校验
 */
public class CheckDataUtils {

    /**
     * 11 位、以 1 开头的手机号(含新号段)
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /**
     * 是否为手机号;null、空串或含空白的不是
     */
    public static boolean isNewMobileNO(String mobile) {
        // matches() needs the whole string to fit, so "1" followed by exactly ten digits passes
        // and any extra character fails.
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    /**
     * 密码长度是否在 [min, max] 之内(两端都含);null 不合格
     */
    public static boolean checkPassword(String password, int min, int max) {
        // With min 6 and max 16, a 5-character password fails and a 16-character one passes.
        // length() counts UTF-16 units, not visible characters.
        return password != null && password.length() >= min && password.length() <= max;
    }
}
