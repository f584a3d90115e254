/*
 * Collects the app's constants: keys under which HPUtils stores settings and user data through
 * DataHelper, default share texts, web page addresses, share-platform keys, bundle keys, storage
 * bucket names and font asset paths. The key strings are what actually gets written to storage, so
 * changing one means values saved under the old string are no longer found. Some values differ
 * from their constant names, such as KEY_PUSH_OPEN and the daily keys, so match stored data by the
 * value, not the name.
 */
package com.telratec.app.util;

import com.dravator.xinhuasdk.base.HConstant;

/**
 * Holds only static members; because it extends HConstant, any static members of HConstant can
 * also be reached through the name HPConstant.
 */
public class HPConstant extends HConstant {

    //短信
    public static final int SMS_RESEND_DURING = 60000;

    /**
     * 系统配置信息存储
     */
    public static final String SYSTEM_CONFIG = "system_config";
    /**
     * 用户信息存储
     */
    public static final String KEY_USER = "KEY_USER";
    /**
     * 用户帐号存储
     */
    public static final String KEY_USER_ACOUNT = "KEY_ACCOUNT";
    /**
     * key频道
     */
    public static final String KEY_CHANNEL = "KEY_CHANNEL";
    /**
     * key首页-区域分站频道
     */
    public static final String KEY_AREA_CHANNEL = "KEY_AREA_CHANNEL";
    /**
     * 启动页信息存储
     */
    public static final String KEY_SPLASH_DATA = "KEY_SPLASH_DATA";
    /**
     * 首次进入app
     */
    public static final String KEY_FIRST_ENTER = "KEY_FIRST_ENTER";
    /**
     * 纯阅读模式
     */
    public static final String ONLY_READ_MODEL = "ONLY_READ_MODEL";
    /**
     * 新闻内容页字体大小
     */
    public static final String NEWS_TEXT_SIZE = "NEWS_TEXT_SIZE";
    /**
     * login 同意隐私协议
     */
    public static final String AGREE_PRIVATE_AGREEMENT = "AGREE_PRIVATE_AGREEMENT";
    /**
     * 版本号，用于判断是否更新
     */
    public static final String VERSION_CODE = "VERSION_CODE";
    /**
     * 是否开启推送
     */
    public static final String KEY_PUSH_OPEN = "pushOpenStatus";

    /**
     * 第三方推送id
     */
    public static final String KEY_CLIENT_PUSH = "KEY_CLIENT_PUSH";
    /**
     * 客户端标识
     */
    public static final String KEY_IMEI_ID = "KEY_CLIENT_IMEI";


    /**
     * 系统默认分享
     */
    public static final String APP_DEFAULT_SHARE_CONTENT = "分享自杭+新闻客户端,更多精彩请下载";


    /**
     * 杭+app推荐页面分享默认内容
     */
    public static final String APP_DEFAULT_SHARE_RECOMMEND = "我在杭+新闻客户端发现了喜欢的新闻,快下载一起看吧!";
    /**
     * 下载地址
     */
    public static final String APP_DOWNLOAD_ADDRESS = "http://download.example/app-download/download.html";

    /**
     * 账号注册服务协议
     */
    public static final String APP_POLICY_ADDRESS = "https://api.example/cst/policy.html";
    /**
     * 第三方信息共享清单
     */
    public static final String APP_THIRD_SHARE_INFO_ADDRESS = "https://api.example/cst/thirdPartyDoc.html";
    /**
     * 个人信息收集清单
     */
    public static final String APP_PERSON_INFO_ADDRESS = "http://api.example/cst/userDoc.html";
    /**
     * 积分说明
     */
    public static final String APP_POINT_INDEX = "https://api.example/cst/point/index.html ";

    /**
     * 开放平台QQ分享key
     */
    public static final String QQ = "QQ";
    /**
     * 开放平台WeChat分享key
     */
    public static final String WECHAT = "WECHAT";
    /**
     * 开放平台微博分享key
     */
    public static final String WEIBO = "WEIBO";

    /**
     * Share key for DingTalk, following the QQ, WECHAT and WEIBO pattern where the value equals
     * the constant name.
     */
    public static final String DINGTALK ="DINGTALK";

    /**
     * Fallback that HPUtils.getShopUrl returns until a shop address has been saved under SHOP_URL.
     */
    public static final String DEF_SHOP_URL = "https://api.example/hzaccounts/public/index.html#/home";
    public static final String SHOP_URL = "SHOP_URL";
    /**
     * Key for the token handled by HPUtils.setNlsToken and getNlsToken; the getter reads it with
     * no default value.
     */
    public static final String KEY_ALI_NLS_TOKEN = "KEY_ALI_NLS_TOKEN";

    /**
     * Service codes 1, 2 and 3, written in hex; a new code needs a number not already used here.
     */
    public static final int HP_SERVICE_FIND_PARKING = 0x001;
    public static final int HP_SERVICE_FIND_WC = 0x002;
    public static final int HP_SERVICE_FIND_BIKE = 0x003;

    public static final String DEFULT_VIDEO_PLAY_TAG = "DEFULT_VIDEO_PLAY_TAG";

    public static final String KEY_SEARCH_HISTORY = "KEY_SEARCH_HISTORY";

    /**
     * Daily-task keys whose stored names are camelCase strings, unlike most keys in this class.
     */
    public static final String KEY_FINISH_REC_NEWS_EVERYDAY_STATUS = "dayRecNewsStatus";
    public static final String KEY_FINISH_REC_NEWS_SIZE_EVERYDAY = "dayRecommendNewsCount";
    public static final String KEY_READ_FIRST_NEW_EVERYDAY = "dayFirstNews";

    //传递参数
    public static final String BUNDLE_KEY_CHANNEL = "BUNDLE_KEY_CHANNEL";
    public static final String BUNDLE_KEY_SIMPLENEWS = "BUNDLE_KEY_SIMPLENEWS";
    public static final String BUNDLE_KEY_IS_FROM_SPEECH = "BUNDLE_KEY_IS_FROM_SPEECH";

    //图片base路径
    public static final String BUCKET_IMG = "img-hbcst";
    /**
     * Bucket and object-key prefix for images; the video pair below has the same shape.
     */
    public static final String OBJECT_KEY_IMG = "app_img";

    //视频base路径
    public static final String BUCKET_VIDEO = "ywhz-media";
    public static final String OBJECT_KEY_VIDEO = "app_video";

    //首页推荐关键字限制长度
    public static final int INDEX_DISPATCH_RECOMMEND_LIMIT = 16;


    /**
     * Key for the time of the last SMS send; it is kept separate from SMS_RESEND_DURING, the 60000
     * wait value at the top of the class.
     */
    public static final String KEY_LAST_SMS_SEND_TIME = "msgLastSendTime";

    /**
     * Asset-relative paths for HPUtils.setAppTypeFace, which loads them with
     * Typeface.createFromAsset, so the case of each name must match the packaged file, including
     * the upper-case .TTF here.
     */
    public static final String FONT_SONG_PATH = "font/fangzhengshusong.TTF";
    public static final String FONT_ARIAL_PATH = "font/arial.ttf";

    /**
     * HPUtils.getLatestCheckedPrivacyVersion reads this key with a default of 0 when nothing is
     * stored.
     */
    public static final String KEY_LATEST_CHECKED_PRIVACY_VERSION = "KEY_LATEST_CHECKED_PRIVACY_VERSION";

    /**
     * AI问答字体 大小
     */
    public static final String KEY_AI_CHAT_TEXT_SIZE = "key_ai_chat_text_size";
    /**
     * AI问答 音色 code
     */
    public static final String KEY_AI_CHAT_VOICE_CODE = "key_ai_chat_voice_code";
    /**
     * AI问答 音色 name
     */
    public static final String KEY_AI_CHAT_VOICE_STYLE_NAME = "key_ai_chat_voice_style_name";

}
