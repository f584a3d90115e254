package com.telratec.mvp.ui.news.adapter;

/**
 * 新闻item类型
 */
public interface SimpleNewsItemType {
    /**
     * 轮播图
     */
    int CAROUSEL_PIC = 0;
    /**
     * 单图 小图
     */
    int ONE_SMALL_PIC = 1;
    /**
     * 单图 大图
     */
    int ONE_BIG_PIC = 2;
    /**
     * 多图
     */
    int MULTI_PIC = 3;
    /**
     * 专题合集
     */
    int SUB_COLUMN = 4;
    /**
     * 时钟 天气
     */
    int CLOCK_TWE = 5;
    /**
     * 单图 大图 （3:1）
     */
    int ONE_BIG_PIC_3_1 = 6;
    /**
     * 轮播视频
     */
    int CAROUSEL_VIDEO = 7;
    /**
     * 广告 大图 （2:1）
     */
    int ADV_BIG_2_1 = 8;
    /**
     * 广告 大图 （10:3）不占满全屏
     */
    int ADV_FULL_WITH_10_3 = 9;
    /**
     * 列表页视频
     */
    int NEW_LIST_VIDEO_PLAY = 10;
    /**
     * 专题合集 正方形显示
     */
    int NEW_SPECIAL_TOPIC = 11;
    /**
     * 专题合集正方形显示
     */
    int SUB_COLUMN_SQUARE = 12;
    /**
     * 新专题合集 9:16
     */
    int SUB_COLUMN_9_16 = 13;
    /**
     * 新专题合集 9:16 合并 type=4
     */
    int SUB_COLUMN_ONE_HALF_9_16 = 14;
    /**
     * 新专题合集布局 type=4
     * 推荐公告类型
     */
    int SUB_COLUMN_BULLETIN = 15;
    /**
     * 专题合集1:1 设置类型 16
     */
    int NEW_SPECIAL_TOPIC_2 = 16;
    /**
     * 小导航 3:4 类型
     */
    int SUB_BANNER_3_4 = 17;
    /**
     * 小导航 21:9 类型
     */
    int SUB_BANNER_21_9 = 18;
    /**
     * 专题合集 4:3  类型
     */
    int NEW_SPECIAL_TOPIC_3 = 19;
    /**
     * 分组标题类型
     */
    int SPECIAL_TITLE = 100;
    /**
     * 政务大厅标题
     */
    int GOVER_TITLE_TYPE = 101;
    /**
     * 领航楚天 关注
     */
    int FOCUS_POLCY_IMG_TXT_TYPE = 102;
    /**
     * 新聚合页面头部
     */
    int NEW_CLUSTER = 103;
    /**
     * 倒计时
     */
    int COUNEDOWN = 104;
    /**
     * 领导人
     */
    int LEADER = 105;
    /**
     * 自定义icon 查看最新
     */
    int ASIA_GAME = 106;
    /**
     * 城市选择类型
     */
    int ASIA_GAME_CLUSTER = 107;
}
