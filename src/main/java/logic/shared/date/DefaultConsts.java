/*
 * Holds the app's shared compile-time constants: Handler message codes, server result codes,
 * database and file locations, default coordinates, and the string keys used to store and read
 * values in requests and bundles. Most fields are String or int literals, which the compiler
 * copies into each class that uses them. Changing such a value therefore needs every user to be
 * recompiled. filePath is the exception, since it is computed when this class is first loaded.
 */
package logic.shared.date;

import android.os.Environment;

public class DefaultConsts {

    /**
     * Authority string kept as a literal; any provider declaration or URI built from it must spell
     * it exactly the same way.
     */
    public static final String AUTHORITY = "com.telratec.PROVIDER_AUTHORITY";
    public static final String PACKAGENAME = "com.telratec";// 包名
    public static final String dbName = "news.db";// 新闻数据库
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * The three sharing targets hold Android application package names in reverse-domain form.
     */
    public static final String shareToWebChat = "com.tencent.mm";
    public static final String shareToWeiBo = "com.sina.weibo";
    public static final String shareToSMS = "com.android.mms";
    /**
     * Compared as a float zoom level; 16.5f lies between the integer levels 16 and 17, so a zoom
     * of exactly 16 falls below it.
     */
    public static final float MAP_MIN_SHOW_MARKER_ZOOM = 16.5f;// 显示地图标记的最小缩放倍数
    /**
     * ACTIVITY_ONRESOURCE, LOGIN_OK, APP_UPDATE and ACTIVITY_ONBACK take the values 159, 164, 169
     * and 170. These are the gaps in the UPDATEUI_ range, so no two codes in the 100 to 170 block
     * are equal.
     */
    public static final int ACTIVITY_ONRESOURCE = 159;
    public static final int ACTIVITY_ONBACK = 170;
    public static final int LOGIN_OK = 164;
    public static final int APP_UPDATE = 169;
    /**
     * Kept at 10, outside the 100 to 170 block, so it cannot clash with any UPDATEUI_ or activity
     * code.
     */
    public static final int UI_SEND_CMD_TIME_OUT_TASK = 10;
    /**
     * UPDATEUI_ codes run 100 to 158, 160 to 163 and 165 to 168. Any new code must avoid the
     * values already taken, including 159, 164, 169 and 170.
     */
    public static final int UPDATEUI_START = 100;
    public static final int UPDATEUI_GET_ALL_BUS_LINES = 101;
    public static final int UPDATEUI_GET_ALL_BUS_STOP = 102;
    public static final int UPDATEUI_GET_NEAREAST_METROSTATION = 103;
    public static final int UPDATEUI_GET_BUSINFORMATION_NEARBY = 104;// 获取周边公交信息
    public static final int UPDATEUI_GET_BUSSTOP_COMING = 105;// 获取周边公交信息
    public static final int UPDATEUI_GET_GETBIKEREMAIN = 106;// 获取公共自行车信息接口测试
    public static final int UPDATEUI_GET_CGTCW_DATA = 107;// 获取实时计程车IC卡和余额信息
    public static final int UPDATEUI_GETNEWS_TAGS = 108;// 获取新闻标签
    public static final int UPDATEUI_GETNEWS_BY_TIME = 109;// 通过时间获取最新信息
    public static final int UPDATEUI_GET_NEWS_HISTORY_BY_TIME = 110;// 通过时间获取过往的一页新闻
    public static final int UPDATEUI_GET_NEWS_FROM_DB_WHEN_FIRST_IN = 111;// 程序的第一次无网络启动，数据库获取数据
    public static final int UPDATEUI_GET_BANNER_NEWS = 112;// 获取banner新闻
    public static final int UPDATEUI_GET_GENERAL_NEWSINFO = 113;// 读取当前标签新闻
    public static final int UPDATEUI_GET_CLOSEINFO = 114;// 获取新闻关闭数据
    public static final int UPDATEUI_GET_PUFF_ALLS = 115;// 获取所有爆料
    public static final int UPDATEUI_GET_SPECIAL_TIP_NEWS = 116;// 获取专题内容
    public static final int UPDATEUI_GET_SERIALIZE_INFO = 117;// 获取系列新闻
    public static final int UPDATEUI_GET_NEWS_PICS_BY_TIME = 118;// 获取图集新闻最新数据
    public static final int UPDATEUI_GET_OLD_ATLAS_NEWS_BY_TIME = 119;// 获取图集新闻更新数据
    public static final int UPDATEUI_GET_NEWS_TOPIC_BY_TIME = 120;// 获取专题新闻最新数据
    public static final int UPDATEUI_GET_OLD_TOPIC_NEWS_BY_TIME = 121;// 获取专题新闻更新数据
    public static final int UPDATEUI_GET_NEWS_VOTE_BY_TIME = 122;// 获取投票新闻最新数据
    public static final int UPDATEUI_GET_OLD_VOTE_NEWS_BY_TIME = 123;// 获取投票新闻更新数据
    public static final int UPDATEUI_GET_CLIENTAD = 124;// 获取广告
    public static final int UPDATEUI_GET_COMMENT_BY_NEWS = 125;// 获取新闻评论
    public static final int UPDATEUI_GET_OLD_COMMENT_BY_NEWS = 126;// 获取新闻评论更新数据
    public static final int UPDATEUI_ADD_COMMENT = 127;// 添加评论
    public static final int UPDATEUI_GET_CHECK_CODE = 128;// 获取手机验证码
    public static final int UPDATEUI_CLIENT_REGISTER = 129;// 客户端注册
    public static final int UPDATEUI_CHECK_CHECKCODE = 130;// 检查手机验证码
    public static final int UPDATEUI_CLIENTLOGIN = 131;// 客户端登陆
    public static final int UPDATEUI_GET_PWD_FORGET_CODE = 132;// 获取密码找回手机验证码
    public static final int UPDATEUI_CHECK_PWDFORGET_CODE = 133;// 检查密码找回手机验证码
    public static final int UPDATEUI_CONFIRM_PWD_FORGETCODE = 134;// 确认密码找回密码
    public static final int UPDATEUI_UPDATE_USER_CLIENT = 135;// 修改客户端用户信息
    public static final int UPDATEUI_UPLOADFILE = 136;// 上传文件
    public static final int UPDATEUI_GET_ALL_FAVORITE = 137;// 获取用户所有收藏
    public static final int UPDATEUI_GET_USER_CLIENT = 138;// 查询用户信息
    public static final int UPDATEUI_GET_COMMENT_BY_USER = 139;// 获取所有新的评论
    public static final int UPDATEUI_GET_OLD_COMMENT_BY_USER = 140;// 获取更新的评论
    public static final int UPDATEUI_INTEREST_OR_CANCEL = 141;// 关注或取消
    public static final int UPDATEUI_INTEREST_GET_USER_LIST = 142;// 通过类型获取关注列表
    public static final int UPDATEUI_INTEREST_GET_USER_OLD_LIST = 143;// 更新关注列表
    public static final int UPDATEUI_VERSION_CHECK_UPDATE = 144;// 版本检测更新
    public static final int UPDATEUI_ADD_PUFF = 145;// 添加爆料
    public static final int UPDATEUI_FEED_BACK_QUESTION_ADD = 146;// 添加意见反馈
    public static final int UPDATEUI_VOTE = 147;// 用户投票
    public static final int UPDATEUI_VOTE_GET_NUM = 148;// 获取投票人数
    public static final int UPDATEUI_GET_PUFF = 149;// 第一次获取爆料
    public static final int UPDATEUI_GET_OLD_PUFF = 150;// 更新爆料
    public static final int UPDATEUI_DELETE_PUFF = 151;// 删除爆料
    public static final int UPDATEUI_INIT_PARKING_DATA = 152;// 加载停车场数据
    public static final int UPDATEUI_GET_WEATHER_PM25_DATA = 153;// 加载天气和PM2.5数据
    public static final int UPDATEUI_PUSH_GET_INFO_BYIDTYPE = 154;// 根据ID推送获取新闻
    public static final int UPDATEUI_PUSH_GET_INFO_SERIALIZEINFO = 155;// 根据ID推送获取系列新闻
    public static final int UPDATEUI_GET_PROGRAM_BY_USER = 156;// 获取用户办过的栏目、节目
    public static final int UPDATEUI_JOIN_PROGRAM = 157;// 参加节目
    public static final int UPDATEUI_GET_ALL_MODULES = 158;// 获取所有版块
    /**
     * Declared before UPDATEUI_GET_HOME_BANNER but valued one higher (161 against 160), so
     * declaration order does not follow numeric order here.
     */
    public static final int UPDATEUI_AUTO_CHANGE_BANNER = 161;//修改轮播图
    public static final int UPDATEUI_GET_HOME_BANNER = 160;// 获取头部轮播广告
    public static final int UPDATEUI_GET_HOME_RECOMMEND = 162;// 获取首页推荐
    public static final int UPDATEUI_GET_SWEEPSTAKES = 163;// 获取用户摇奖次数和已摇次数
    public static final int UPDATEUI_CHECK_SWEEPSTAKES = 165;// 扣减摇奖次数
    public static final int UPDATEUI_GET_AWARD = 166;// 获取奖品
    public static final int UPDATEUI_ADD_ORDER = 167;// 生成订单号
    public static final int UPDATEUI_QRY_PROGRAMS = 168;//查询栏目
    /**
     * Server result codes reuse values from the UPDATEUI_ range; for example, 100 is both
     * RESULT_CODE_SUC and UPDATEUI_START. A bare number does not tell which set it came from, so
     * it should only be compared within its own set.
     */
    public static final int RESULT_CODE_SUC = 100;// 100成功
    public static final int RESULT_CODE_EMP_PARAMS = 101;// 参数为空
    public static final int RESULT_CODE_PARAMS_ILLEGAL = 102;// 参数不合法
    public static final int RESULT_CODE_PARAMS_EXPIRED = 103;// 参数过期
    public static final int RESULT_CODE_PARAMS_DOUBLE = 104;// 提交的已经为最新数据
    public static final int RESULT_CODE_PARAMS_ERROR = 105;// 提交的参数有多余或不足
    public static final int RESULT_CODE_REGISTER_HAS = 106;// 用户已存在
    public static final int RESULT_CODE_HAS_VOTED = 110;// 已经投过票,手机号码已存在
    public static final int RESULT_CODE_FORBIDDEN = 112;// 禁止
    public static final int RESULT_CODE_FULL_NUMBER = 131;// 摇奖次数已满
    public static final int RESULT_CODE_OVER_NUMBER = 132;// 已摇完次数
    public static final int RESULT_CODE_PROGRAM_UNOPEN = 125;// 节目未开启
    public static final int RESULT_CODE_PROGRAM_HAS = 126;// 节目已报名
    public static final int RESULT_CODE_ERR = 999;// 错误
    /**
     * An int literal, so it is inlined wherever used; raising it has no effect on classes that
     * were not recompiled.
     */
    public static final int dbVersion = 2;

    /**
     * Evaluated once when the class loads, by joining the storage directory's path with
     * "/news_paper/". The trailing slash lets callers append a file name directly.
     */
    public static final String filePath = Environment
            .getExternalStorageDirectory() + "/news_paper/";
    public static final String TAG = "QY";
    /**
     * Two default latitude and longitude pairs that differ slightly, by 0.005892 degrees in
     * latitude, so the pairs are not interchangeable.
     */
    public static final double LAT_BaiDu = 30.270458;
    public static final double LNG_BaiDu = 120.162636;
    public static final double LAT = 30.264566;
    public static final double LNG = 120.156090;
    public static final String plat_type = "plat_type";
    // 功能注册类型
    public static final String register_type_i = "register_type";
    /**
     * A second database name, separate from dbName, so the two sets of tables live in different
     * files.
     */
    public static final String extra_dbName = "bus_and_bike.db";
    /**
     * Fixed at compile time, so pointing payments elsewhere requires a rebuild.
     */
    public static final String PAY_URL = "http://api.example/newspaper_V2_service/acceptNotify.htm";
    /**
     * Display text held as Java constants rather than Android string resources, so resource
     * qualifiers never localize it.
     */
    public static final String Today = "今日看点";
    public static final String CityWeather = "杭州环境指数";
    /**
     * 手机类型
     */
    public static final String plat_i = "plat";
    /**
     * 用户id
     */
    public static final String user_id_l = "user_id";
    /**
     * 用户手机
     */
    public static final String phone_s = "phone";
    /**
     * 用户邮箱
     */
    public static final String email_s = "email";
    /**
     * 用户昵称
     */
    public static final String nick_name_s = "nick_name";
    /**
     * 用户类型
     */
    public static final String user_type_i = "user_type";
    /**
     * 账户邮箱或昵称
     */
    public static final String user_type_acc_s = "user_type_acc";
    /**
     * 标签ID
     */
    public static final String tag_id_l = "tag";
    /**
     * 新闻时间
     */
    public static final String time_l = "time";
    /**
     * 新闻标题
     */
    public static final String news_title_s = "news_title";
    /**
     * 新闻图片资源
     */
    public static final String img_b_s = "img_b";
    /**
     * 新闻ID
     */
    public static final String news_id_l = "news_id";
    /**
     * 新闻类型
     */
    public static final String news_type_i = "news_type";
    /**
     * 更新标记位
     */
    public static final String refreash_b = "refreash";
    /**
     * 新闻列表数据
     */
    public static final String data_b_array = "data_array";
    /**
     * 标签更新
     */
    public static final String update_int = "update_int";
    /**
     * 获取新闻列表时标记
     */
    public static final String newOrOld_i = "newOrOld";
    /**
     * 广告条目位置
     */
    public static final String adiresultcode_s = "adiresultcode";
    /**
     * 广告信息 链接="url"
     */
    public static final String url_s = "url";
    /**
     * 广告信息备注="remark"
     */
    public static final String remark_s = "remark";
    /**
     * 广告信息版本号="ws_id"
     */
    public static final String ws_id_i = "ws_id";
    /**
     * -----------------------新闻参数信息--------------------------
     **/
    public static final String page_index_i = "page_index";
    /**
     * 评论ID
     */
    public static final String id_l = "id";
    /**
     * 评论页码
     */
    public static final String pid_l = "pid";
    /**
     * 评论内容
     */
    public static final String comment_s = "comment";
    /**
     * 评论表情
     */
    public static final String bq_s = "bq";
    /**
     * 本地地址ID
     */
    public static final String local_addr_id_l = "local_addr_id";
    /**
     * 是否为父评论有就是子评论
     */
    public static final String parent_comment_id_l = "parent_comment_id";
    /**
     * 父评论的用户名
     */
    public static final String comment_parent_u_name_s = "comment_parent_u_name";
    /**
     * 网络获取标题时 此评论是否不为空则说明是父评论否则为子评论 定义is_comment_b为描述父评论位
     */
    public static final String is_comment_b = "is_comment";
    /**
     * 创建时间
     */
    public static final String create_time_l = "create_time";
    /**
     * 父评论总数
     */
    public static final String comment_count_i = "comment_count";
    /**
     * 经度
     */
    public static final String lng_d = "longitude";
    /**
     * 纬度
     */
    public static final String lat_d = "latitude";
    /**
     * 程序结果
     */
    public static final String result_b = "result";
    /**
     * 用户注册校验码
     */
    public static final String check_code_s = "checkCode";
    /**
     * 超时返回
     */
    public static final String timeout_b = "time_out";
    /**
     * 返回内容集合
     */
    public static final String tipoff_items_array = "tipoff_items";

    /**
     * 爆料ID
     */
    public static final String tipoff_puff_id_l = "puff_id";
    /**
     * 爆料标题
     */
    public static final String tipoff_puff_title_s = "puff_title";
    /**
     * 爆料内容
     */
    public static final String tipoff_puff_content_s = "puff_content";
    /**
     * 图片数组
     */
    public static final String tipoff_pics_s_array = "pics";
    /**
     * 标签ID
     */
    public static final String tipoff_puff_tag_id_l = "puff_tag_id";
    /**
     * 爆料地址
     */
    public static final String tipoff_puff_addr_s = "puff_addr";
    /**
     * 纬度
     */
    public static final String tipoff_puff_latitude_d = "puff_latitude";
    /**
     * 经度
     */
    public static final String tipoff_puff_longitude_d = "puff_longitude";
    /**
     * 最后一个返回的爆料时间
     */
    public static final String tipoff_lastGetTime_l = "lastGetTime";
    /**
     * 标签类型
     */
    public static final String interest_type_i = "interest_type";
    /**
     * 数量
     */
    public static final String size_i = "size";
    /**
     * 投票列表集合
     */
    public static final String vote_list = "list";
    /**
     * 投票项id
     */
    public static final String vote_item_id_l = "vote_item_id";
    /**
     * 多项ids
     */
    public static final String vote_item_ids = "item_ids";
    /**
     * 投票状态
     */
    public static final String vote_status_i = "vote_status";
    /**
     * 是否多选
     */
    public static final String is_multiple = "is_multiple";
    /**
     * 投票id
     */
    public static final String vote_id_l = "vote_id";
    /**
     * 总投票数量
     */
    public static final String vote_totalPeopelNum = "totalPeopelNum";
    /**
     * 结果码
     */
    public static final String result_code_i = "result_code";
    /**
     * 轮播图数据位置
     */
    public static final String banner_position_i = "banner_position";
    /**
     * 轮播图数据数量
     */
    public static final String banner_size_i = "banner_size";
    /**
     * 用户选项ID集合
     */
    public static final String user_favorite_ids_s = "user_favorite_ids";
    /**
     * 用户姓名
     */
    public static final String user_name_s = "user_name";
    /**
     * 用户密码
     */
    public static final String user_pwd_s = "user_pwd";
    /**
     * 用户生日
     */
    public static final String birthday_s = "birthday";
    /**
     * 性别
     */
    public static final String sex_i = "sex";
    /**
     * 手机验证码
     */
    public static final String regist_checkcode_s = "checkcode";
    /**
     * 排序
     */
    public static final String pt_i = "pt";
    /**
     * 爆料查询长度
     */
    public static final String total_i = "total";
    /**
     * 上传的文件路径
     */
    public static final String file_path_s = "file_path";
    /**
     * 上传的文件名
     */
    public static final String file_name_s = "file_name";
    /**
     * 用户图片
     */
    public static final String head_image_s = "head_image";
    /**
     * 用户手机验证码或邮件
     */
    public static final String token_s = "token";
    /**
     * 文件后缀名
     */
    public static final String suffix_s = "suffix";
    /**
     * 最新版本
     */
    public static final String last_version = "last_version";
    /**
     * 最新版本url
     */
    public static final String version_url = "version_url";
    /**
     * 最新版本code
     */
    public static final String version_codes = "version_code";
    /**
     * 结果code
     */
    public static final String ok_b = "ok";
    /**
     * 订单号
     */
    public static final String outtrade_no_s = "outTradeNo";
}
