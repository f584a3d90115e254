/*
 * Integer codes for news item kinds: 0–16 for content types, 100 and 101 for ad layouts, 2022 for
 * every countdown and -1 for read percent. Each value is distinct, so code comparing against these
 * codes can match exactly one of them.
 */
package com.telratec.app.util;

/**
 * Interface fields are implicitly public static final, so the explicit modifiers on the later
 * constants change nothing.
 */
public interface INewsType {
    /**
     * 普通新闻
     */
    int NORMAL = 0;
    /**
     * 专题
     */
    int SPECIAL = 1;
    /**
     * 图集
     */
    int ATLAS = 2;
    /**
     * 报名
     */
    int SING_UP = 3;
    /**
     * 抽奖
     */
    int LUCK_DRAW = 4;
    /**
     * 一元认筹
     */
    int COUPON = 5;
    /**
     * 投票
     */
    int VOTE = 6;
    /**
     * 红包
     */
    int RED_PACKET = 7;
    /**
     * 直播
     */
    int LIVE = 8;
    /**
     * 子栏目
     */
    int SUB_COLUMN = 9;
    /**
     * 视频新闻
     */
    int VIDEO_NORMAL = 10;
    /**
     * 活动类，线上活动，线下活动
     */
    int ACTIVITY = 11;
    /**
     * 政务公开页面
     */
    int GOVERNMENT = 12;
    /**
     * 专题类
     */
    int TEST_NEW_TYPE = 13;
    /**
     * 【专题聚】自定义专题
     */
    int CLUSTER = 14;

    /**
     * 党建专题，领学导学
     */
    int LEADER_TOPIC = 15;
    /**
     * 杭州亚运专版
     */
    int ASIA_GAME_CLUSTER = 16;

    /**
     * 新闻条目-2-1广告
     */
    public static final int ADV_BIG_2_1 = 100;
    /**
     * 新闻条目-全宽广告10-3
     */
    public static final int ADV_FULL_WIDTH_10_3 = 101;

    /**
     * 倒计时特殊类型(所有倒计时都为此类型code)
     */
    public static final int COUNTDOWN = 2022;

    /**
     * 已读百分比(-1)
     */
    public static final int READ_PERCENT = -1;

}
