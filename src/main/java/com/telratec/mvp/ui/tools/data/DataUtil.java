/*
 * Validates the contact, name, school and id-card fields of the sign-up form. Each check tests for
 * emptiness first and then matches an anchored pattern against the whole input.
 */
package com.telratec.mvp.ui.tools.data;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 活动报名表单的输入校验；null 或空串一律不合格
 */
public class DataUtil {
    /**
     * 11 位、以 1 开头的手机号
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * QQ 号：5 到 11 位数字，不以 0 开头
     */
    private static final Pattern QQ = Pattern.compile("^[1-9]\\d{4,10}$");
    /**
     * 微信号：6 到 20 位，字母开头，可含字母、数字、下划线和减号
     */
    private static final Pattern WEIXIN = Pattern.compile("^[a-zA-Z][-_a-zA-Z0-9]{5,19}$");
    /**
     * 真实姓名：2 到 15 个汉字(可含间隔号·)，或 2 到 30 个英文字母与空格
     */
    private static final Pattern REAL_NAME = Pattern.compile("^([\\u4e00-\\u9fa5·]{2,15}|[a-zA-Z][a-zA-Z ]{1,29})$");
    /**
     * 学校、年级：2 到 30 个汉字、字母或数字
     */
    private static final Pattern SCHOOL_GRADE = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z0-9]{2,30}$");
    /**
     * 18 位身份证号各位的加权因子与校验码
     */
    private static final int[] CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum modulo 11: a remainder of 0 expects '1', and 2 expects 'X'.
     */
    private static final char[] CARD_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isMobileNO(String mobile) {
        // The second digit must be 3 to 9, so a number starting with "12" fails here although
        // CheckDataUtils accepts it.
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    public static boolean isQQ(String qq) {
        return !TextUtils.isEmpty(qq) && QQ.matcher(qq).matches();
    }

    /**
     * A WeChat id, or the mobile number the account is bound to.
     */
    public static boolean isWeixin(String weixin) {
        // The id pattern needs a leading letter, so an all-digit value can pass only as a mobile
        // number.
        return !TextUtils.isEmpty(weixin) && (WEIXIN.matcher(weixin).matches() || isMobileNO(weixin));
    }

    public static boolean checkRealUsername(String name) {
        // The two alternatives do not mix: a name with both Chinese characters and letters fails
        // both, and the letter form cannot start with a space.
        return !TextUtils.isEmpty(name) && REAL_NAME.matcher(name).matches();
    }

    public static boolean checkRealSchoolAndGradename(String name) {
        return !TextUtils.isEmpty(name) && SCHOOL_GRADE.matcher(name).matches();
    }

    /**
     * An 18-digit resident id whose last character matches its check code (x may be lower case).
     */
    public static boolean isCard(String card) {
        // The pattern guarantees 17 leading digits, so charAt(i) - '0' below is always 0 to 9.
        if (TextUtils.isEmpty(card) || !card.matches("^\\d{17}[\\dxX]$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * CARD_WEIGHTS[i];
        }
        // For example, a weighted sum of 189 leaves 189 % 11 = 2, so the last character must be
        // 'X' or 'x'.
        return Character.toUpperCase(card.charAt(17)) == CARD_CHECK[sum % 11];
    }
}
