/*
 * Static helpers that read and write the app's persisted state through DataHelper: the logged-in
 * user, device label, feature flags, text sizes, AI voice settings, channel lists, shop address
 * and system config stored as JSON. The user object is cached in a static field. getHPUser fills
 * that cache lazily, while saving or logging out clears it, so the next read goes back to storage.
 * isLogin builds on getHPUser and the privacy-agreement flag to decide whether to send the user to
 * the login route. handleChannels compares a fresh channel list with the stored one and keeps the
 * stored order when the contents match.
 */
package com.telratec.app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.telratec.R;
import com.telratec.mvp.model.entity.core.SplashEntity;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.main.SystemConfigEntity;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.MD5;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class HPUtils {
    /**
     * Process-wide cache of the stored user; null means not yet loaded or just cleared, and the
     * next getHPUser then reads storage again.
     */
    private static HPUser mHPUser;

    /**
     * Reads KEY_USER only while the cache is null, so if storage also holds nothing, each call
     * reads storage again until a user is saved.
     */
    public static HPUser getHPUser(Context context) {
        if (mHPUser == null) {
            mHPUser = (HPUser) DataHelper.getDeviceData(context, HPConstant.KEY_USER);
        }
        return mHPUser;
    }

    /**
     * Passes false so a caller who is not logged in gets an empty string and is not sent to the
     * login screen.
     */
    public static String getUserAcount(Context context) {
        return isLogin(context, false) ? DataHelper.getStringSF(context, HPConstant.KEY_USER_ACOUNT) : "";
    }

    /**
     * Returns "" when no user is stored; otherwise it returns whatever getUserId gives.
     */
    public static String getHPUserId(Context context) {
        HPUser hpUser = getHPUser(context);
        return hpUser != null ? hpUser.getUserId() : "";
    }

    public static String getHPUserToken(Context context) {
        HPUser hpUser = getHPUser(context);
        return hpUser != null ? hpUser.getUserToken() : "";
    }


    /**
     * Rejects null or a user with an empty id, returning false without touching storage. On
     * success it clears the cache before saving, so the next getHPUser reloads the saved user
     * instead of the old one. The parameter hides the field, which is why the field is written as
     * HPUtils.mHPUser.
     */
    private static boolean setHPUser(Context context, HPUser mHPUser) {
        if (mHPUser != null && !TextUtils.isEmpty(mHPUser.getUserId())) {
            HPUtils.mHPUser = null;
            DataHelper.saveDeviceData(context, HPConstant.KEY_USER, mHPUser);
            return true;
        }
        return false;
    }

    public static boolean saveUser(Context context, HPUser mHPUser) {
        return setHPUser(context, mHPUser);
    }


    /**
     * Clears both the cache and the stored user, and always returns true.
     */
    public static boolean loginOut(Context context) {
        HPUtils.mHPUser = null;
        DataHelper.saveDeviceData(context, HPConstant.KEY_USER, null);
        return true;
    }



    /**
     * Counts as logged in whenever any user object is stored; the token is not checked. When
     * needToLogin is true and the privacy agreement has been accepted, it shows a toast and opens
     * the login route. Without the agreement it only returns false.
     */
    public static boolean isLogin(Context context, boolean needToLogin) {
        if (getHPUser(context) != null) {
            return true;
        }
        if (needToLogin && isAgreePrivateAgreement(context)) {
            FontSongToast.showShort(R.string.login_first_plz);
            ARouter.getInstance().build("/login/loginActivity").navigation(context);
        }
        return false;
    }

    /**
     * Uses needToLogin = true, so this overload may open the login screen.
     */
    public static boolean isLogin(Context context) {
        return isLogin(context, true);
    }

    public static String getClientPushId(Context context) {
        return DataHelper.getStringSF(context, HPConstant.KEY_CLIENT_PUSH, "");
    }
    public static void setClientPushId(Context context, String clientId) {
        DataHelper.setStringSF(context, HPConstant.KEY_CLIENT_PUSH, clientId);
    }

    /**
     * Creates the label once and persists it: the MD5 of the current millis followed by a random
     * 0–999. For example, time 1000 with random 42 hashes "100042". Later calls return the stored
     * value.
     */
    public static String getClientLable(Context context) {
        String imei = DataHelper.getStringSF(context, HPConstant.KEY_IMEI_ID, "");
        if (TextUtils.isEmpty(imei)) {
            imei = MD5.getMD5(String.valueOf(System.currentTimeMillis()) + new Random().nextInt(1000));
            DataHelper.setStringSF(context, HPConstant.KEY_IMEI_ID, imei);
        }
        return imei;
    }

    /**
     * 数据客户端缓存
     */
    public static void setSplashData(Context context, SplashEntity splashData) {
        DataHelper.saveDeviceData(context, HPConstant.KEY_SPLASH_DATA, splashData);
    }

    public static SplashEntity getSplashData(Context context) {
        return (SplashEntity) DataHelper.getDeviceData(context, HPConstant.KEY_SPLASH_DATA);
    }


    /**
     * 是否首次进入应用，根据此值判断进入引导页还是主页
     */
    public static boolean isFirstEnter(Context context) {
        // Defaults to true, so a fresh install counts as a first entry until setFirstEnter(false)
        // is called.
        return DataHelper.getBooleanSF(context, HPConstant.KEY_FIRST_ENTER, true);
    }

    /**
     * 设置用户进入应用状态
     */
    public static void setFirstEnter(Context context, boolean firstEnter) {
        DataHelper.setBooleanSF(context, HPConstant.KEY_FIRST_ENTER, firstEnter);
    }

    public static boolean isOnlyReadMode(Context context) {
        return DataHelper.getBooleanSF(context, HPConstant.ONLY_READ_MODEL, false);
    }

    /**
     * The boolean, despite its parameter name, is stored as the read-only-mode flag.
     */
    public static void setOnlyReadMode(Context context, boolean firstEnter) {
        DataHelper.setBooleanSF(context, HPConstant.ONLY_READ_MODEL, firstEnter);
    }

    public static boolean isAgreePrivateAgreement(Context context) {
        return DataHelper.getBooleanSF(context, HPConstant.AGREE_PRIVATE_AGREEMENT, false);
    }

    public static void agreePrivateAgreement(Context context, boolean agree) {
        DataHelper.setBooleanSF(context, HPConstant.AGREE_PRIVATE_AGREEMENT, agree);
    }

    /**
     * Returns 0 when no size has been stored, so 0 stands for unset rather than a real size.
     */
    public static Float getNewsTextSize(Context context) {
        return DataHelper.getFloatSF(context, HPConstant.NEWS_TEXT_SIZE, 0);
    }

    public static void setNewsTextSize(Context context, float textSize) {
        DataHelper.setFloatSF(context, HPConstant.NEWS_TEXT_SIZE, textSize);
    }

    /**
     * True when the installed version code is higher than the stored one. With nothing stored the
     * default is 0, so any positive code counts as an upgrade until setVersionCode runs; for
     * example, installed 25 against stored 24 gives true.
     */
    public static boolean isUpgrade(Context context) {
        return AppUtils.getAppVersionCode() > getVersionCode(context);
    }

    public static void setVersionCode(Context context){
        DataHelper.setIntergerSF(context,HPConstant.VERSION_CODE, AppUtils.getAppVersionCode());
    }

    /**
     * Builds the agent suffix from the version name; version name 3.1.0 gives
     * "&hzrbcst&hbcst-android-3.1.0".
     */
    public static String getAgent() {
        return "&hzrbcst&hbcst-android-" + AppUtils.getAppVersionName();
    }

    public static int getVersionCode(Context context){
        return DataHelper.getIntergerSF(context,HPConstant.VERSION_CODE,0);
    }

    public static void setNlsToken(Context context,String token){
        DataHelper.setStringSF(context,HPConstant.KEY_ALI_NLS_TOKEN,token);
    }

    public static String getNlsToken(Context context){
        return DataHelper.getStringSF(context,HPConstant.KEY_ALI_NLS_TOKEN);
    }

    public static void setAiTextSize(Context context, Float textSize) {
        DataHelper.setFloatSF(context, HPConstant.KEY_AI_CHAT_TEXT_SIZE, textSize);
    }
    public static Float getAiTextSize(Context context) {
        // Defaults to 16 when unset, unlike the news text size, which defaults to 0.
        return DataHelper.getFloatSF(context, HPConstant.KEY_AI_CHAT_TEXT_SIZE, 16);
    }

    public static void setAiVoiceCode(Context context, String voiceCode) {
        DataHelper.setStringSF(context, HPConstant.KEY_AI_CHAT_VOICE_CODE, voiceCode);
    }
    public static String getAiVoiceCode(Context context) {
        // Voice code and style name live under separate keys with separate defaults, so setting
        // one leaves the other unchanged.
        return DataHelper.getStringSF(context, HPConstant.KEY_AI_CHAT_VOICE_CODE, "aibao");
    }

    public static void setAiVoiceStyleName(Context context, String styleName) {
        DataHelper.setStringSF(context, HPConstant.KEY_AI_CHAT_VOICE_STYLE_NAME, styleName);
    }
    public static String getAiVoiceStyleName(Context context) {
        return DataHelper.getStringSF(context, HPConstant.KEY_AI_CHAT_VOICE_STYLE_NAME, "元气少女");
    }

    /**
     * 获取本地用户设置频道
     */
    public static List<ChannelEntity> getLocalChannels(Context context) {
        // Unchecked cast of the stored object; gives the same result as getLocalChannels(context,
        // false).
        return (List<ChannelEntity>) DataHelper.getDeviceData(context, HPConstant.KEY_CHANNEL);
    }

    public static List<ChannelEntity> getLocalChannels(Context context, boolean isArea) {
        return isArea ? (List<ChannelEntity>) DataHelper.getDeviceData(context, HPConstant.KEY_AREA_CHANNEL) :
                (List<ChannelEntity>) DataHelper.getDeviceData(context, HPConstant.KEY_CHANNEL);
    }

    /**
     * isArea picks KEY_AREA_CHANNEL or KEY_CHANNEL, matching the read overload.
     */
    public static void setLocalChannels(Context context, List<ChannelEntity> channels, boolean isArea) {
        if (!isArea) {
            DataHelper.saveDeviceData(context, HPConstant.KEY_CHANNEL, channels);
        } else {
            DataHelper.saveDeviceData(context, HPConstant.KEY_AREA_CHANNEL, channels);
        }
    }

    /**
     * 比对频道数据，若无发生改变返回数据库存的频道数据，否则返回最新数据
     *
     * @param context
     * @param channelEntities
     * @return
     */
    public static List<ChannelEntity> handleChannels(Context context, List<ChannelEntity> channelEntities, boolean is) {
        // A null input returns null without reading storage.
        if (channelEntities == null) {
            return null;
        }
        // The flag picks the area or main list, as in getLocalChannels.
        List<ChannelEntity> oldChannels = getLocalChannels(context, is);
        // With nothing stored yet, the fresh list is returned as is.
        if (oldChannels == null) {
            return channelEntities;
        }
        // Lists are compared only when their sizes match. The comparison uses sets, so it relies
        // on ChannelEntity equals and hashCode, and duplicates collapse: [A,A,B] and [A,B,B] count
        // as equal.
        if (oldChannels.size() == channelEntities.size()) {
            Set<ChannelEntity> oldSet = new HashSet<ChannelEntity>(oldChannels);
            Set<ChannelEntity> channelSet = new HashSet<ChannelEntity>(channelEntities);
            // Sorts the stored list in place, which needs ChannelEntity to be Comparable; it sorts
            // even when the sets then differ, but the sorted list is returned only when they
            // match.
            Collections.sort(oldChannels); //原数据库数据排序
            //数据未发生变化时保持app本地频道数据
            if (oldSet.equals(channelSet))
                return oldChannels;
        }
        // Reached when the size or contents differ: the fresh list wins.
        return channelEntities;
    }

    public static int getLatestCheckedPrivacyVersion(Context context) {
        return DataHelper.getIntergerSF(context,HPConstant.KEY_LATEST_CHECKED_PRIVACY_VERSION,0);
    }

    public static void setLatestCheckedPrivacyVersion(Context context, int version) {
        DataHelper.setIntergerSF(context, HPConstant.KEY_LATEST_CHECKED_PRIVACY_VERSION, version);
    }

    /**
     * 设置字体
     * @param context
     * @param path
     */
    public static void setAppTypeFace(Context context, String path) {
        // Loads the font from assets, then uses reflection to replace the static Typeface.SERIF,
        // so later uses of SERIF in this process get this font. createFromAsset sits outside the
        // try, so its failures are not caught here; only the two reflection exceptions are caught
        // and printed.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), path);
        try {
            Field staticField = Typeface.class.getDeclaredField("SERIF");
            staticField.setAccessible(true);
            staticField.set(null, typeFace);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取商城地址
     * @param context
     * @return
     */
    public static String getShopUrl(Context context){
       // Falls back to DEF_SHOP_URL until setShopUrl stores an address.
       return DataHelper.getStringSF(context,HPConstant.SHOP_URL,HPConstant.DEF_SHOP_URL);
    }

    public static void setShopUrl(Context context,String shopUrl){
        DataHelper.setStringSF(context,HPConstant.SHOP_URL,shopUrl);
    }

    /**
     * The config is kept as JSON text under SYSTEM_CONFIG, and GsonUtils parses it back into the
     * entity.
     */
    public static SystemConfigEntity getSystemConfig(Context context){
        String config = DataHelper.getStringSF(context,HPConstant.SYSTEM_CONFIG);
        return GsonUtils.fromJson(config,SystemConfigEntity.class);
    }
    /**
     * Serializes the whole entity and overwrites any previously stored JSON.
     */
    public static void setSystemConfig(Context context,SystemConfigEntity systemConfig){
        String config = GsonUtils.toJson(systemConfig);
        DataHelper.setStringSF(context,HPConstant.SYSTEM_CONFIG,config);
    }
}
