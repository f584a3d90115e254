/*
 * Base for task results that are posted back to UI actions, and the source of the serial numbers
 * those results report through getSerialNum. Each constant is SerialDomain plus a distinct offset.
 * A result class returns one of them, and its action's handleResult switches on it. The
 * add-comment, lives-order and puff tasks use the negated value, so because every constant here is
 * positive, a task serial never equals a result serial. The constants are protected, so only
 * subclasses and this package can read them.
 */
package logic.action.base;

import base.tina.core.task.AbstractResult;

public abstract class AbstractAsyncUIData extends AbstractResult {

	/**
	 * Base for every constant below. For example, GET_ALL_BUS_LINES is 131072 + 1 = 131073.
	 */
	protected final static int SerialDomain = 131072;

	/**
	 * Offsets are not in declaration order and currently run from 1 to 66. A new constant needs an
	 * offset that no other constant uses, because handlers tell results apart only by this number.
	 */
	protected final static int GET_ALL_MODULES = SerialDomain + 57;
	
	protected final static int GET_ALL_BUS_LINES = SerialDomain+1;
	
	protected final static int GET_ALL_BUS_STOPS = SerialDomain+2;
	protected final static int GET_NEAREAST_METROSTATION = SerialDomain + 3;
	protected final static int GET_BUSINFORMATION_NEARBY = SerialDomain + 4;
	protected final static int GET_BUSSTOP_COMING = SerialDomain + 5;
	protected final static int GET_GETBIKEREMAIN = SerialDomain + 6;

	protected final static int GET_CGTCW_DATA = SerialDomain + 7;
	protected final static int GET_NEWS_TAGS = SerialDomain + 8;

	
	protected final static int GET_NEWS_BY_TIME = SerialDomain + 9;
	protected final static int GET_NEWS_HISTORY_BY_TIME = SerialDomain + 10;//资讯页下拉历史数据
	protected final static int GET_NEWS_FROM_DB_WHEN_FIRST_IN = SerialDomain + 11;//首次进入从数据库取得上次缓存数据
	protected final static int GET_BANNER_NEWS = SerialDomain + 12;//取得轮播条新闻
	protected final static int GET_NEWS_PICS_BY_TIME = SerialDomain + 13;//取得图集本页新闻
	protected final static int GET_OLD_ATLAS_NEWS_BY_TIME = SerialDomain + 14;//取得原图集新闻
	/**
	 * Offset 66 is the highest in use, so this constant is 131138 even though it sits among the
	 * low news offsets.
	 */
	protected final static int GET_NEWS_TOPIC_BY_TIME = SerialDomain + 66;//取得今日话题本页新闻
	protected final static int GET_OLD_TOPIC_NEWS_BY_TIME = SerialDomain + 15;//取得原今日话题新闻
	protected final static int GET_NEW_VOTE_NEWS_BY_TIME = SerialDomain + 16;//取得投票本页新闻
	protected final static int GET_OLD_VOTE_NEWS_BY_TIME = SerialDomain + 17;//取得投票原新闻
	protected final static int GET_GENERAL_NEWSINFO = SerialDomain + 18;//取得一般资讯
	protected final static int GET_CLOSEINFO = SerialDomain + 19;//取得收盘数据
	
	
	
	protected final static int GET_PUFF_ALLS = SerialDomain + 20;//请求所有爆料
	protected final static int GET_SPECIAL_TIP_NEWS = SerialDomain + 21;
	protected final static int GET_SERIALIZE_INFO = SerialDomain + 22;
	protected final static int GET_CLIENTAD = SerialDomain + 23; //取广告信息
	protected final static int GET_COMMENT_BY_NEWS = SerialDomain + 24; //取新闻评论
	/**
	 * Shares its comment with GET_COMMENT_BY_NEWS but differs by one (131096 versus 131097), so a
	 * handler must match the value its result actually returns.
	 */
	protected final static int GET_OLD_COMMENT_BY_NEWS = SerialDomain + 25; //取新闻评论
	/**
	 * Offset 27 follows 25 here because 26 belongs to ADD_COMMENT, which is declared further down.
	 */
	protected final static int GET_CHECK_CODE = SerialDomain + 27;//取验证码
	protected final static int CLIENT_REGISTER = SerialDomain + 28;//注册
	protected final static int CHECK_CHECKCODE = SerialDomain + 29;//校验验证码
	protected final static int CLIENTLOGIN = SerialDomain + 30;//登陆
	protected final static int GET_PWD_FORGET_CODE = SerialDomain + 31;//忘记密码
	protected final static int CHECK_PWDFORGET_CODE = SerialDomain + 32;//检查忘记密码校验码
	protected final static int CONFIRM_PWD_FORGETCODE = SerialDomain + 33;//确认忘记密码
	protected final static int UPDATE_USER_CLIENT = SerialDomain + 34;//用户信息修改
	protected final static int UPLOAD_FILE = SerialDomain + 35;//上传文件
	protected final static int GET_ALL_FAVORITE = SerialDomain + 36;//获取用户所有的收藏
	protected final static int GET_USER_CLIENT = SerialDomain + 37;//获取用户信息
	protected final static int GET_COMMENT_BY_USER = SerialDomain + 38;//获取用户评论
	protected final static int GET_OLD_COMMENT_BY_USER = SerialDomain + 39;//获取用户评论
	/**
	 * AddPuffResult reports 131112, and AddPuffTask derives -131112 from it, so the pair moves
	 * together if this offset changes.
	 */
	protected final static int ADD_PUFF = SerialDomain + 40;//添加爆料
	protected final static int GET_PUFF_BY_USER = SerialDomain + 41;//获取用户爆料
	protected final static int GET_OLD_PUFF_BY_USER = SerialDomain + 42;//获取用户爆料
	protected final static int DELETE_PUFF_BY_USER = SerialDomain + 43;//删除用户爆料
	protected final static int INTEREST_OR_CANCEL = SerialDomain + 44;//添加或取消用户关注
	/**
	 * AddCommentResult reports this value, 131098. AddCommentTask writes -131098 as a literal
	 * rather than deriving it, so changing this offset also requires changing that literal.
	 */
	protected final static int ADD_COMMENT = SerialDomain + 26;//添加评论
	
	protected final static int INTEREST_GET_USER_LIST = SerialDomain + 45;//获取用户关注信息列表
	protected final static int INTEREST_GET_USER_OLD_LIST = SerialDomain + 46;//获取用户关注信息原列表
	
	protected final static int UPDATE_VERSION = SerialDomain + 47;//更新客户端版本状态
	protected final static int UPDATE_VOTE = SerialDomain + 48;
	protected final static int UPDATE_VOTE_GET_NUM = SerialDomain + 49;
	
	
	protected final static int FEEDBACKQUESSTIONADD = SerialDomain + 50;
	
	protected final static int INIT_PARKING_DATA = SerialDomain + 51; //停车数据获取

	protected final static int GET_WEATHER_PM25_DATA = SerialDomain + 52; //天气pm25数据获取
	
	protected final static int PUSH_GET_INFO_BYIDTYPE = SerialDomain + 53; //通过主键和类型获取单条推送信息
	
	protected final static int RECORD_CLIENT_TOKEN = SerialDomain + 54; //记录推送token信息

	protected final static int BANNER_AUTO_CHANGE = SerialDomain + 59;// 轮询推送头条
	
	protected final static int GET_HOME_RECOMMEND = SerialDomain + 60;// 推荐
	
	protected final static int GET_SWEEPSTAKES = SerialDomain + 61;// 获取用户是否有抽奖机会
	
	protected final static int CHECK_SWEEPSTAKES = SerialDomain + 62;// 更新用户是否抽奖服务器端
	
	protected final static int GET_AWARD = SerialDomain + 63;// 获取奖品
	/**
	 * Offset 58 sits between GET_ALL_MODULES at 57 and BANNER_AUTO_CHANGE at 59.
	 */
	protected final static int GET_HOME_BANNER = SerialDomain + 58;//直播轮播图轮询
	/**
	 * Reported by AddLivesOrderResult as 131136; AddLivesOrderTask negates it to -131136.
	 */
	protected final static int ADD_LIVES_ORDER = SerialDomain + 64;//添加直播订单
	/**
	 * With 55 and 56 taken by the two program constants below, each offset from 1 to 66 is used
	 * exactly once, so the next free offset is 67.
	 */
	protected final static int QRY_USER_PROGRAMS = SerialDomain + 65;//获取用户参与的专区
	//加入专区
	protected final static int JOIN_PROGRAM=SerialDomain + 56;
	//获取我的专区的内容
	protected final static int GET_PROGRAM_BY_USER=SerialDomain + 55;
}
