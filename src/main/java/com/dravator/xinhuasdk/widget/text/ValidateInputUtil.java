/*
 * Static checks of input text; the class is never instantiated.
 */
package com.dravator.xinhuasdk.widget.text;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of user input.
 */
public class ValidateInputUtil {

    /**
     * Mainland mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private ValidateInputUtil() {
    }

    /**
     * True for a mobile number such as "13812345678"; false for null, blanks and other text.
     */
    public static boolean checkMobile(String mobile) {
        // isEmpty catches null first. Trimming lets " 13812345678 " pass, while "   " trims to ""
        // and fails the pattern.
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile.trim()).matches();
    }
}
