/*
 * Records analytics events by filling a JSONObject with named fields for each user action. The
 * object is sent either to Umeng as a map via jsonToMap, or to the GsManager SDK as the JSONObject
 * itself. EventField holds the field keys, EventAction the event codes and ShareType the channel
 * identifiers the reporting methods accept. Each method builds its own object, so calls share no
 * state beyond the eager singleton. A JSONException while filling fields is printed, and that
 * event is not sent.
 */
package com.telratec.app.util;

import com.getui.gs.sdk.GsManager;
import com.telratec.app.HJApp;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件统计工具，单例模型
 */
public class StatisticsUtil {

    /**
     * Private, so the instance below is the only one.
     */
    private StatisticsUtil() {
    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static StatisticsUtil single = new StatisticsUtil();

    public static StatisticsUtil getInstance() {
        return single;
    }

    /**
     * Payload keys. The same key strings are used in both Umeng and GsManager events.
     */
    public final static class EventField {
        public static final String PAGE_TYPE = "PageType";
        public static final String EVENT_NAME = "EventName";
        public static final String SERVICE_ID = "ServiceId";
        public static final String SERVICE_NAME = "ServiceName";
        public static final String ACCOUNT_ID = "account_id";//用户id
        public static final String EVENT_OBJECT_TYPE = "EventObjectType";
        public static final String EVENT_CHANNEL_CLASS_ID = "EventChannelClassId";
        public static final String EVENT_CHANNEL_CLASS_NAME = "EventChannelClassName";
        public static final String SELF_OBJECT_ID = "SelfObjectId";
        public static final String EVENT_OBJECT_ID = "EventObjectId";
        public static final String EVENT_OBJECT_NAME = "EventObjectName";
        public static final String EVENT_LINK_URL = "EventLinkUrl";
        public static final String EVENT_ACTION = "EventAction";
        public static final String EVENT_SEARCH_WORD = "EventSearchWord";
        public static final String EVENT_OBJECT_CLASS_ID = "EventObjectClassId";
        public static final String EVENT_OBJECT_CLASS_NAME = "EventObjectClassName";
        /**
         * Set only by duringNewsDetail, with the scroll percentage passed to it.
         */
        public static final String EVENT_PAGE_PERCENT = "EventPagePercent";
    }

    /**
     * Event IDs. ARTICLE_LIKE_CODE and COMMENT_SUCCESS_CODE are sent by both
     * articleClickExceptShare and commentPageOperate, and the page type tells those reports apart.
     */
    public final static class EventAction {
        public static final String START_UP_CODE = "AS0000";
        public static final String NAVIGATION_BAR_CLICK_CODE = "10001";
        public static final String SEARCH_CLICK_CODE = "A0013";
        public static final String SWITCH_CHANNEL_CODE = "20001";
        public static final String NEWS_LIST_CLICK_CODE = "20002";
        /**
         * Used for both the begin and the end report in duringChannelNewsList.
         */
        public static final String CHANNEL_LIST_LENGTH_OF_STAY_CODE = "APS0021";

        public static final String ARTICLE_LIKE_CODE = "A0021";
        public static final String COMMENT_SUCCESS_CODE = "A0023";
        public static final String ARTICLE_COLLECT_CODE = "A0024";
        public static final String COPY_LINK_CODE = "A0030";
        public static final String ARTICLE_CANCEL_COLLECT_CODE = "A0124";

        public static final String ARTICLE_SHARE_SUCCESS_CODE = "A0022";

        public static final String ARTICLE_DETAIL_LENGTH_OF_STAY_CODE = "APS0010";

        public static final String DELETE_COMMENT_CODE = "A0123";
        public static final String SERVER_CLICK_CODE = "30001";
        public static final String SERVER_PAGE_LENGTH_OF_STAY_CODE = "APS0007";
        public static final String OPEN_PUSH_MESSAGE_CODE = "40001";
        public static final String LOCAL_ACCOUNT_LENGTH_OF_STAY_CODE = "APS0003";
    }

    /**
     * Values for articleClickShare's shareType. Each one selects a success event name and an
     * action label.
     */
    public static final class ShareType {
        public static final String WECHAT = "wechat";
        public static final String CIRCLE_OF_FRIENDS = "CircleOfFriends";
        public static final String QQ = "qq";
        public static final String QQ_ZONE = "qqZone";
        public static final String WEIBO = "weiBo";

        public static final String DINGDING = "dingding";
    }


    /**
     * 客户端启动
     */
    public final void startUp() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.EVENT_NAME, "客户端启动");
            // The context comes from HJApp.getInstance() rather than from a caller, so this can
            // run without a screen at hand.
            MobclickAgent.onEventObject(HJApp.getInstance(), EventAction.START_UP_CODE, jsonToMap(jsonObject));
        } catch (JSONException e) {
            // A failed put means nothing is sent for this launch.
            e.printStackTrace();
        }
    }

    /**
     * 导航栏点击
     *
     * @param eventAction 导航栏名称
     */
    public final void clickNavigationBar(String eventAction) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.EVENT_NAME, "导航栏点击");
            jsonObject.put(EventField.EVENT_ACTION, eventAction);
            jsonObject.put(EventField.PAGE_TYPE, "首页");
            // Page type is fixed to the home page, and eventAction carries the tapped tab name.
            MobclickAgent.onEventObject(HJApp.getInstance(), EventAction.NAVIGATION_BAR_CLICK_CODE, StatisticsUtil.jsonToMap(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索栏点击
     *
     * @param hotWord 热搜关键字
     */
    public final void clickSearch(String hotWord) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.EVENT_NAME, "点击搜索");
            jsonObject.put(EventField.PAGE_TYPE, "首页");
            // The search word is recorded together with the home page type under
            // SEARCH_CLICK_CODE.
            jsonObject.put(EventField.EVENT_SEARCH_WORD, hotWord);
            MobclickAgent.onEventObject(HJApp.getInstance(), EventAction.SEARCH_CLICK_CODE, StatisticsUtil.jsonToMap(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 频道切换
     *
     * @param eventAction 频道名称
     */
    public final void switchChannel(String eventAction, boolean isCountyChannel) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.EVENT_NAME, "频道切换");
            // isCountyChannel picks the county page type or the home page type. The event code is
            // the same either way.
            if (isCountyChannel) {
                jsonObject.put(EventField.PAGE_TYPE, "区县");
            } else {
                jsonObject.put(EventField.PAGE_TYPE, "首页");
            }
            jsonObject.put(EventField.EVENT_ACTION, eventAction);
            MobclickAgent.onEventObject(HJApp.getInstance(), EventAction.SWITCH_CHANNEL_CODE, StatisticsUtil.jsonToMap(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 新闻列表点击
     *
     * @param selfObjectId    自生产对象id （新闻id）
     * @param channelId       频道id
     * @param channelName     频道名称
     * @param eventObjectName 新闻名称
     */
    public final void newsListClick(String selfObjectId, String channelId, String channelName, String eventObjectName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.EVENT_NAME, "新闻列表点击");
            jsonObject.put(EventField.PAGE_TYPE, "首页");
            jsonObject.put(EventField.SELF_OBJECT_ID, selfObjectId);
            jsonObject.put(EventField.EVENT_CHANNEL_CLASS_ID, channelId);
            jsonObject.put(EventField.EVENT_CHANNEL_CLASS_NAME, channelName);
            jsonObject.put(EventField.EVENT_OBJECT_NAME, eventObjectName);
            // Object type is the fixed code C01, as in the other article-level events here.
            jsonObject.put(EventField.EVENT_OBJECT_TYPE, "C01");
            MobclickAgent.onEventObject(HJApp.getInstance(), EventAction.NEWS_LIST_CLICK_CODE, StatisticsUtil.jsonToMap(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 频道停留时长
     *
     * @param is     true 开始，false 结束
     * @param name   频道名称
     * @param status true 区县，false 首页
     */
    @Deprecated
    public final void duringChannelNewsList(boolean is, String name, boolean status) {
        // Sent to GsManager with the JSONObject itself rather than a converted map.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.EVENT_NAME, "频道停留时长");
            jsonObject.put(EventField.EVENT_ACTION, name);
            jsonObject.put(EventField.PAGE_TYPE, status ? "区县" : "首页");
            // Object type here is C90, unlike the C01 used by the article events.
            jsonObject.put(EventField.EVENT_OBJECT_TYPE, "C90");
            // Begin and end are both reported under CHANNEL_LIST_LENGTH_OF_STAY_CODE, so a start
            // call and its matching end call share one event ID.
            if (is) {
                GsManager.getInstance().onBeginEvent(EventAction.CHANNEL_LIST_LENGTH_OF_STAY_CODE, jsonObject);
            } else {
                GsManager.getInstance().onEndEvent(EventAction.CHANNEL_LIST_LENGTH_OF_STAY_CODE, jsonObject);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 文章点击（出分享以外
     *
     * @param statusCode        事件码
     * @param channelId         频道id
     * @param channelName  频道名称
     * @param selfObjectId      新闻id
     * @param eventObjectName   新闻标题
     * @param linkUrl           新闻链接
     */
    public final void articleClickExceptShare(String statusCode, String channelId, String channelName, String selfObjectId, String eventObjectName, String linkUrl) {
        // Fields common to every article action are filled before the switch. Each branch then
        // only adds the event name.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.PAGE_TYPE, "新闻详情页");
            jsonObject.put(EventField.SELF_OBJECT_ID, selfObjectId);
            jsonObject.put(EventField.EVENT_CHANNEL_CLASS_ID, channelId);
            jsonObject.put(EventField.EVENT_CHANNEL_CLASS_NAME, channelName);
            jsonObject.put(EventField.EVENT_OBJECT_NAME, eventObjectName);
            jsonObject.put(EventField.EVENT_LINK_URL, linkUrl);
            jsonObject.put(EventField.EVENT_OBJECT_TYPE, "C01");
            // A Java switch on a String throws NullPointerException for null, so statusCode must
            // not be null. A code not listed below still sends the event, but without EVENT_NAME.
            switch (statusCode) {
                case EventAction.ARTICLE_LIKE_CODE: {
                    //文章点赞
                    jsonObject.put(EventField.EVENT_NAME, "点击点赞");
                    break;
                }
                case EventAction.ARTICLE_COLLECT_CODE: {
                    //收藏文章
                    jsonObject.put(EventField.EVENT_NAME, "点击收藏");
                    break;
                }
                case EventAction.COMMENT_SUCCESS_CODE: {
                    //评论成功
                    jsonObject.put(EventField.EVENT_NAME, "文章评论成功");
                    break;
                }
                case EventAction.ARTICLE_CANCEL_COLLECT_CODE: {
                    //取消收藏
                    jsonObject.put(EventField.EVENT_NAME, "取消收藏");
                    break;
                }
                case EventAction.COPY_LINK_CODE: {
                    //文章复制链接成功
                    jsonObject.put(EventField.EVENT_NAME, "复制链接");
                    break;
                }
            }
            // statusCode is both the switch key and the Umeng event ID. For example,
            // ARTICLE_COLLECT_CODE selects the collect name and is sent as A0024.
            MobclickAgent.onEventObject(HJApp.getInstance(), statusCode, StatisticsUtil.jsonToMap(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }




    /**
     * 文章分享
     *
     * @param shareType       分享类型详见 {@link ShareType}
     * @param selfObjectId    自身对象id
     * @param eventObjectName 新闻标题
     * @param linkUrl         新闻链接
     */
    public final void articleClickShare(String shareType, String selfObjectId, String channelId, String channelName, String eventObjectName, String linkUrl) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.PAGE_TYPE, "新闻详情页");
            jsonObject.put(EventField.SELF_OBJECT_ID, selfObjectId);
            jsonObject.put(EventField.EVENT_CHANNEL_CLASS_ID, channelId);
            jsonObject.put(EventField.EVENT_CHANNEL_CLASS_NAME, channelName);
            jsonObject.put(EventField.EVENT_OBJECT_NAME, eventObjectName);
            jsonObject.put(EventField.EVENT_LINK_URL, linkUrl);
            jsonObject.put(EventField.EVENT_OBJECT_TYPE, "C01");
            // The same null rule applies. An unlisted type such as "weixin" still sends the event,
            // with neither EVENT_NAME nor EVENT_ACTION.
            switch (shareType) {
                case ShareType.WECHAT: {
                    jsonObject.put(EventField.EVENT_NAME, "分享到微信成功");
                    jsonObject.put(EventField.EVENT_ACTION, "微信");
                    break;
                }
                case ShareType.CIRCLE_OF_FRIENDS: {
                    jsonObject.put(EventField.EVENT_NAME, "分享到朋友圈成功");
                    jsonObject.put(EventField.EVENT_ACTION, "朋友圈");
                    break;
                }
                case ShareType.QQ: {
                    jsonObject.put(EventField.EVENT_NAME, "分享到QQ成功");
                    jsonObject.put(EventField.EVENT_ACTION, "qq");
                    break;
                }
                case ShareType.QQ_ZONE: {
                    jsonObject.put(EventField.EVENT_NAME, "分享到QQ空间成功");
                    jsonObject.put(EventField.EVENT_ACTION, "qq空间");
                    break;
                }
                case ShareType.WEIBO: {
                    jsonObject.put(EventField.EVENT_NAME, "分享到微博成功");
                    jsonObject.put(EventField.EVENT_ACTION, "微博");
                    break;
                }
                case ShareType.DINGDING: {
                    jsonObject.put(EventField.EVENT_NAME, "分享到钉钉成功");
                    jsonObject.put(EventField.EVENT_ACTION, "钉钉");
                    break;
                }
            }
            // Every channel reports under ARTICLE_SHARE_SUCCESS_CODE. The channel is told apart
            // only by EVENT_ACTION and EVENT_NAME.
            MobclickAgent.onEventObject(HJApp.getInstance(), EventAction.ARTICLE_SHARE_SUCCESS_CODE, StatisticsUtil.jsonToMap(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 新闻页停留时长
     *
     * @param isStart true 开始，false 结束
     */
    @Deprecated
    public final void duringNewsDetail(boolean isStart, String selfObjectId, String channelId, String channelName, String eventObjectName, String linkUrl, double scrollPercentage) {
        // Carries the same article fields as the click events, plus scroll percentage, so begin
        // and end can be matched to one article.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.EVENT_NAME, "页面停留时长");
            jsonObject.put(EventField.PAGE_TYPE, "新闻详情页");
            jsonObject.put(EventField.SELF_OBJECT_ID, selfObjectId);
            jsonObject.put(EventField.EVENT_CHANNEL_CLASS_ID, channelId);
            jsonObject.put(EventField.EVENT_CHANNEL_CLASS_NAME, channelName);
            jsonObject.put(EventField.EVENT_OBJECT_NAME, eventObjectName);
            jsonObject.put(EventField.EVENT_LINK_URL, linkUrl);
            // put with a double throws JSONException for NaN or infinity. Such a percentage drops
            // the whole report through the catch below.
            jsonObject.put(EventField.EVENT_PAGE_PERCENT, scrollPercentage);
            jsonObject.put(EventField.EVENT_OBJECT_TYPE, "C01");
            // isStart true sends the begin report and false sends the end report, both under
            // ARTICLE_DETAIL_LENGTH_OF_STAY_CODE.
            if (isStart) {
                GsManager.getInstance().onBeginEvent(EventAction.ARTICLE_DETAIL_LENGTH_OF_STAY_CODE, jsonObject);
            } else {
                GsManager.getInstance().onEndEvent(EventAction.ARTICLE_DETAIL_LENGTH_OF_STAY_CODE, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @描述： 评论页操作
     */
    public final void commentPageOperate(String eventCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.PAGE_TYPE, "评论页");
            // Only like, comment success and delete get an event name here. The comment-page type
            // sets them apart from the same codes sent from the article page; a null eventCode
            // throws as in the switches above.
            switch (eventCode) {
                case EventAction.ARTICLE_LIKE_CODE: {
                    //评论点赞
                    jsonObject.put(EventField.EVENT_NAME, "评论点赞");
                    break;
                }
                case EventAction.COMMENT_SUCCESS_CODE: {
                    //评论成功
                    jsonObject.put(EventField.EVENT_NAME, "文章评论成功");
                    break;
                }
                case EventAction.DELETE_COMMENT_CODE: {
                    //删除评论
                    jsonObject.put(EventField.EVENT_NAME, "删除评论");
                    break;
                }
            }
            // eventCode itself is the Umeng event ID, so an unlisted code is still reported under
            // that code.
            MobclickAgent.onEventObject(HJApp.getInstance(), eventCode, StatisticsUtil.jsonToMap(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @描述： 点击服务
     */
    public final void clickService(String serviceId, String serviceName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.PAGE_TYPE, "服务");
            jsonObject.put(EventField.EVENT_NAME, "点击服务");
            jsonObject.put(EventField.SERVICE_ID, serviceId);
            jsonObject.put(EventField.SERVICE_NAME, serviceName);
            // Service id and name identify which service was tapped, under SERVER_CLICK_CODE.
            MobclickAgent.onEventObject(HJApp.getInstance(), EventAction.SERVER_CLICK_CODE, StatisticsUtil.jsonToMap(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 服务页停留时长
     */
    @Deprecated
    public final void duringService(boolean isStart) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.PAGE_TYPE, "服务");
            jsonObject.put(EventField.EVENT_NAME, "服务页停留时长");
            // Begin and end share SERVER_PAGE_LENGTH_OF_STAY_CODE. The payload holds only the page
            // type and the event name.
            if (isStart) {
                GsManager.getInstance().onBeginEvent(EventAction.SERVER_PAGE_LENGTH_OF_STAY_CODE, jsonObject);
            } else {
                GsManager.getInstance().onEndEvent(EventAction.SERVER_PAGE_LENGTH_OF_STAY_CODE, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param objectId          推送任务id
     * @param selfObjectId      消息id
     * @param eventChannelId    频道id
     * @param eventChannelName  频道名称
     * @param eventObjectName   消息名称
     */
    public final void openPushMessage(String objectId, String selfObjectId, String eventChannelId, String eventChannelName, String eventObjectName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.PAGE_TYPE, "通知栏");
            jsonObject.put(EventField.EVENT_NAME, "推送消息打开");
            jsonObject.put(EventField.EVENT_ACTION, "推送打开");
            // The only method that sets EVENT_OBJECT_ID, filled from the push task id. The message
            // id goes to SELF_OBJECT_ID.
            jsonObject.put(EventField.EVENT_OBJECT_ID, objectId);
            jsonObject.put(EventField.SELF_OBJECT_ID,selfObjectId);
            jsonObject.put(EventField.EVENT_CHANNEL_CLASS_ID,eventChannelId);
            jsonObject.put(EventField.EVENT_CHANNEL_CLASS_NAME,eventChannelName);
            jsonObject.put(EventField.EVENT_OBJECT_NAME,eventObjectName);
            jsonObject.put(EventField.EVENT_OBJECT_TYPE,"C01");
            MobclickAgent.onEventObject(HJApp.getInstance(), EventAction.OPEN_PUSH_MESSAGE_CODE, StatisticsUtil.jsonToMap(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 地方号主页稿件列表点击
     */
    public final void clicklocalAccountList(String selfObjectId,String eventChannelId, String eventChannelName,String eventObjectClassId,
                                            String eventObjectClassName,String eventObjectName,String eventLinkUrl) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.PAGE_TYPE, "地方号主页");
            jsonObject.put(EventField.EVENT_NAME, "稿件列表点击");
            jsonObject.put(EventField.SELF_OBJECT_ID, selfObjectId);
            jsonObject.put(EventField.EVENT_CHANNEL_CLASS_ID, eventChannelId);
            jsonObject.put(EventField.EVENT_CHANNEL_CLASS_NAME, eventChannelName);
            jsonObject.put(EventField.EVENT_OBJECT_CLASS_ID, eventObjectClassId);
            jsonObject.put(EventField.EVENT_OBJECT_CLASS_NAME, eventObjectClassName);
            jsonObject.put(EventField.EVENT_OBJECT_NAME, eventObjectName);
            jsonObject.put(EventField.EVENT_LINK_URL, eventLinkUrl);
            jsonObject.put(EventField.EVENT_OBJECT_TYPE, "C01");
            // Goes to GsManager's onEvent rather than Umeng, under NEWS_LIST_CLICK_CODE, the same
            // code newsListClick sends to Umeng. Only the SDK and the page type separate the two.
            GsManager.getInstance().onEvent(EventAction.NEWS_LIST_CLICK_CODE, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 地方号主页停留时长
     */
    @Deprecated
    public final void duringLocalAccount(boolean isStart, String eventObjectClassId, String eventObjectClassName) {
        // Identifies the account page by its class id and name in both the begin and the end
        // report.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(EventField.PAGE_TYPE, "地方号主页");
            jsonObject.put(EventField.EVENT_NAME, "地方号主页停留时长");
            jsonObject.put(EventField.EVENT_OBJECT_CLASS_ID, eventObjectClassId);
            jsonObject.put(EventField.EVENT_OBJECT_CLASS_NAME, eventObjectClassName);
            // Begin and end both use LOCAL_ACCOUNT_LENGTH_OF_STAY_CODE.
            if (isStart) {
                GsManager.getInstance().onBeginEvent(EventAction.LOCAL_ACCOUNT_LENGTH_OF_STAY_CODE, jsonObject);
            } else {
                GsManager.getInstance().onEndEvent(EventAction.LOCAL_ACCOUNT_LENGTH_OF_STAY_CODE, jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a flat JSONObject into the map MobclickAgent.onEventObject takes. Values are copied
     * as stored, so nested JSON objects are not unpacked.
     */
    public static Map<String, Object> jsonToMap(JSONObject jsonObject) {
        // A HashMap, so the JSON key order is not kept.
        Map<String, Object> result = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        String key;
        Object value;
        while (iterator.hasNext()) {
            key = iterator.next();
            value = null;
            try {
                // get throws when the key has no mapping. In that case value stays null and the
                // key is still put into the map with a null value.
                value = jsonObject.get(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            result.put(key, value);
        }
        return result;
    }
}
