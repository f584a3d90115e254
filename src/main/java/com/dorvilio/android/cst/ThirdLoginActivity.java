/*
 * Runs a third-party login through Sina Weibo or QQ Zone and then syncs the account's profile with
 * the server. setData reads any cached authorization from ShareSDK. If there is none, it starts a
 * fresh authorization, and the PlatformActionListener callbacks forward the platform user id to
 * the handler. The login button, or a finished authorization, calls sinaLogin or qqzoneLogin,
 * which start ClientLoginAction and arm a UI timeout. On success the handler chains getUserInfo
 * and UpdateUserClientAction, then finishes with RESULT_OK. user_id is shared state that ties each
 * login reply to the request that produced it.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.telratec.R;

import java.util.HashMap;

import logic.action.extra.ClientLoginAction;
import logic.action.extra.GetUserClientAction;
import logic.action.extra.UpdateUserClientAction;
import logic.bean.UserBean;
import logic.dao.extra.System_Set_Dao;
import logic.dao.extra.User_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.Utils;

/**
 * 第三方登录activity
 */
public class ThirdLoginActivity extends BaseBusinessActivity implements View.OnClickListener, PlatformActionListener {

	// 第三方登录信息和数据
	/** 登录类型 : 新浪微博 */
	public static final int TYPE_SINA = 1;
	/** 登录类型 : QQ空间 */
	public static final int TYPE_QQ_ZONE = 2;
	/**
	 * Intent extra key carrying TYPE_SINA or TYPE_QQ_ZONE; onCreate finishes at once when it is
	 * absent.
	 */
	public final static String TAG_LOGIN_TYPE = "login_type";

	/** 返回按钮 */
	private ImageView ivBack;
	/** 标题 */
	private TextView tvTitle;
	/** logo */
	private ImageView ivLogo;
	/** 昵称 */
	private TextView tvNick;
	/** 登录按钮 */
	private Button btnThirdLogin;
	// 使用其它账号
	private TextView tvUserOtherAcc;

	/** 第三方平台信息 */
	private Platform platform;
	/**
	 * Platform user id, avatar, nickname and gender read from the ShareSDK platform db; user_id is
	 * overwritten by each login call so replies can be matched.
	 */
	private String user_id, icon, nick, gender;
	/** 登录类型 */
	private int loginType;

	// action
	/** 登录http请求action */
	private ClientLoginAction<BaseBusinessActivity> clientLoginAction;
	/** 获取用户信息http请求action */
	private GetUserClientAction<BaseBusinessActivity> getUserClientAction;

	/**
	 * Private message codes sent by the platform callbacks to the handler, kept apart from the
	 * DefaultConsts UI codes it also handles.
	 */
	private static final int SINA_LOGIN = 10000;
	private static final int QQ_ZONE_LOGIN = 10001;
	private static final int ONERROR = 10002;
	private static final int ONCANCEL = 10003;

	/**
	 * All login and profile steps are driven from this handler, and it is also returned by
	 * getUIHandler.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (activityStatusOK) {
				switch (msg.what) {
				case DefaultConsts.UPDATEUI_CLIENTLOGIN:
					// 登录结果
					Bundle bundle = msg.getData();
					// Replies for any other user name are ignored, so a late reply from an earlier
					// account attempt does not act on the current screen.
					if (bundle.getString("user_name").equals(user_id)) {
						// Cancels the timeout armed in sinaLogin or qqzoneLogin now that a
						// matching reply has arrived.
						Utils.CancelUITimeOut();
						if (bundle.getBoolean("ok")) {
							Utils.showToast(ThirdLoginActivity.this, "登录成功");
							changeEnbale(true);
							getUserInfo(ShareData.getUserId());
						} else {
							// When the utility has already reported no connection or a timeout, no
							// second toast is shown; result code 105 gets its own message, and any
							// other code is appended to the failure text.
							if (!Utils.updataUIWhenNotConnectedOrTimeOut(ThirdLoginActivity.this, bundle)) {
								int errorCode = bundle.getInt("result_code");
								if (errorCode == 105) {
									Utils.showToast(ThirdLoginActivity.this, "您的帐号或密码错误，请重新输入");
								} else {
									Utils.showToast(ThirdLoginActivity.this, "登录失败" + errorCode);
								}
							}
							changeEnbale(true);
						}
					}
					break;
				case DefaultConsts.UPDATEUI_UPDATE_USER_CLIENT:
					// 用户信息更新完成
					setResult(RESULT_OK);
					finish();
					break;
				case DefaultConsts.UPDATEUI_GET_USER_CLIENT:
					// 得到用户数据
					icon = platform.getDb().getUserIcon();
					nick = platform.getDb().getUserName();
					gender = platform.getDb().getUserGender();
					User_Dao userDao = new User_Dao(ThirdLoginActivity.this);
					UserBean ub = userDao.getUser(ShareData.getUserId());
					// Only empty server fields are filled from the platform, so a nickname, avatar
					// or sex the user already set is kept.
					if (TextUtils.isEmpty(ub.nick_name)) {
						ub.nick_name = nick;
					}
					if (TextUtils.isEmpty(ub.head_image)) {
						ub.head_image = icon;
					}
					if (ub.sex == 0) {
						// Gender mapping for an unset sex: null stays 0, "m" becomes 1, and any
						// other non-null value such as "f" becomes 2.
						if (gender == null) {
							ub.sex = 0;
						} else if (gender.equals("m")) {
							ub.sex = 1;
						} else {
							ub.sex = 2;
						}
					}
					Bundle b = new Bundle();
					b.putLong("id", ub.id);
					b.putString("user_pwd", ub.user_pwd);
					b.putString("nick_name", ub.nick_name);
					b.putString("head_image", ub.head_image);
					b.putString("remark", ub.remark);
					b.putInt("sex", ub.sex);
					b.putString("birthday", ub.birthday);
					b.putString("mobile", ub.mobile);
					b.putString("email", ub.email);
					b.putString("user_favorite_ids", ub.user_favorite_ids);
					b.putLong("local_addr_id", ub.local_addr_id);
					// Sends the merged profile back to the server; the UPDATEUI_UPDATE_USER_CLIENT
					// case then returns RESULT_OK and closes the screen.
					new UpdateUserClientAction<BaseBusinessActivity>(ThirdLoginActivity.this).start(b, ThirdLoginActivity.this);
					break;
				case SINA_LOGIN:
					// 新浪登录
					changeEnbale(false);
					// msg.obj is the uid set by onComplete; the button is disabled first so it
					// cannot be pressed again while the login runs.
					String sina_uid = msg.obj.toString();
					sinaLogin(sina_uid);
					break;
				case QQ_ZONE_LOGIN:
					// qq空间登录
					changeEnbale(false);
					String qzone_uid = msg.obj.toString();
					qqzoneLogin(qzone_uid);
					break;
				default:
					break;
				}
			}
			// Checked outside the activityStatusOK guard, so a failed or cancelled authorization
			// always closes the screen.
			if (msg.what == ONERROR || msg.what == ONCANCEL) {
				changeEnbale(true);
				finish();
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ShareSDK.initSDK(this);
		setContentView(R.layout.third_login);
		setupView();
		addListener();
		// A default of -1 marks a missing login type; the activity then finishes without touching
		// any platform.
		loginType = getIntent().getIntExtra(TAG_LOGIN_TYPE, -1);
		if (loginType == -1) {
			finish();
		} else {
			setData();
		}
	}

	private void setupView() {
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		ivLogo = (ImageView) findViewById(R.id.third_login_logo);
		tvNick = (TextView) findViewById(R.id.third_login_name);
		btnThirdLogin = (Button) findViewById(R.id.third_login_btn);
		tvUserOtherAcc = (TextView) findViewById(R.id.third_login_user_other_acc_tv);

	}

	private void addListener() {
		btnThirdLogin.setOnClickListener(this);
		ivBack.setOnClickListener(this);
		tvUserOtherAcc.setOnClickListener(this);
	}

	private void setData() {
		switch (loginType) {
		case TYPE_SINA:
			platform = ShareSDK.getPlatform(this, SinaWeibo.NAME);
			tvTitle.setText("新浪微博登录");
			break;
		case TYPE_QQ_ZONE:
			platform = ShareSDK.getPlatform(this, QZone.NAME);
			tvTitle.setText("QQ空间登录");
			break;
		default:
			break;
		}
		// A non-empty user id in the platform db means an earlier authorization is still stored,
		// so the cached nickname and avatar can be shown straight away.
		user_id = platform.getDb().getUserId();
		icon = platform.getDb().getUserIcon();
		nick = platform.getDb().getUserName();
		gender = platform.getDb().getUserGender();

		if (Utils.isNotEmpty(user_id)) {
			tvNick.setText(nick);
			if (Utils.isNotEmpty(icon)) {
				Utils.refreshHeadView(icon, false, ivLogo);
			}
		} else {
			// 没有授权信息时先去授权,登录按钮不能点
			changeAcc();
			changeEnbale(false);
		}

	}

	private void thirdLogin() {
		switch (loginType) {
		case TYPE_SINA:
			sinaLogin(user_id);
			break;
		case TYPE_QQ_ZONE:
			qqzoneLogin(user_id);
			break;
		default:
			break;
		}
	}

	private void changeAcc() {
		switch (loginType) {
		case TYPE_SINA:
			authSina();
			break;
		case TYPE_QQ_ZONE:
			authQZone();
			break;
		default:
			break;
		}
	}

	/**
	 * 按钮的一些控制
	 * 
	 * @param shoudreset
	 *            是否需要恢复原样
	 */
	private void changeEnbale(boolean shoudreset) {
		// A disabled button is only greyed and keeps its text, so callers set their own progress
		// text after this call; enabling restores both the "登录" text and the normal background.
		btnThirdLogin.setEnabled(shoudreset);
		if (shoudreset) {
			btnThirdLogin.setText("登录");
			btnThirdLogin.setBackgroundResource(R.drawable.main_login_btn_bg);
		} else {
			btnThirdLogin.setBackgroundColor(getResources().getColor(R.color.common_gray));
		}
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
		case R.id.common_back:
			finish();
			break;
		case R.id.third_login_btn:
			thirdLogin();
			break;
		case R.id.third_login_user_other_acc_tv:
			// Opens the account screen on top of this one; this activity stays open.
			intent = new Intent(this, SetAccount_nologinActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * 授权，用于获取用户信息
	 */
	private void authSina() {
		try {
			Utils.lhh_d("start-auth");
			Platform sinaweibo = ShareSDK.getPlatform(this, SinaWeibo.NAME);
			// Results come back through onComplete, onError or onCancel on this activity.
			sinaweibo.setPlatformActionListener(this);
			// 执行授权,在授权回调中进行登录操作
			sinaweibo.getDb().removeAccount();
			sinaweibo.authorize();
			changeEnbale(false);
			btnThirdLogin.setText("正在请求新浪授权");
		} catch (Exception e) {
			e.printStackTrace();
			Utils.lhh_d("authSina" + e);
		}
	}

	/**
	 * QZone授权，用于获取QZone用户信息
	 */
	private void authQZone() {
		try {
			Utils.lhh_d("start-auth");
			Platform qzone = ShareSDK.getPlatform(this, QZone.NAME);
			qzone.setPlatformActionListener(this);
			// 执行授权,在授权回调中进行登录操作
			qzone.getDb().removeAccount();
			qzone.authorize();
			changeEnbale(false);
			btnThirdLogin.setText("正在请求QQ空间授权");
		} catch (Exception e) {
			e.printStackTrace();
			Utils.lhh_d("authSina" + e);
		}
	}

	/**
	 * 新浪登录
	 */
	private void sinaLogin(String weibo_uid) {
		// Set before the request so the handler can match the reply's user_name against it.
		user_id = weibo_uid;
		if (clientLoginAction == null) {
			clientLoginAction = new ClientLoginAction<BaseBusinessActivity>(this);
		}
		// The stored token from System_Set_Dao goes with the login, and the platform uid is sent
		// as both user name and account.
		String token = new System_Set_Dao(ThirdLoginActivity.this).getBaiduUserId();
		Bundle bundle = new Bundle();
		bundle.putString("user_name", weibo_uid);
		bundle.putString("user_type_acc", weibo_uid);
		bundle.putInt("user_type", 3);
		bundle.putString("token", token);
		bundle.putInt("plat", 2);
		clientLoginAction.start(bundle, this);
		// Arms a timeout tied to UPDATEUI_CLIENTLOGIN with the same bundle, so a timeout reaches
		// the same handler case as a real reply.
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_CLIENTLOGIN, bundle);
		changeEnbale(false);
		btnThirdLogin.setText("登录中..");
	}

	/**
	 * QZone登录
	 */
	private void qqzoneLogin(String weibo_uid) {
		user_id = weibo_uid;
		if (clientLoginAction == null) {
			clientLoginAction = new ClientLoginAction<BaseBusinessActivity>(this);
		}
		String token = new System_Set_Dao(ThirdLoginActivity.this).getBaiduUserId();
		Bundle bundle = new Bundle();
		bundle.putString("user_name", weibo_uid);
		bundle.putString("user_type_acc", weibo_uid);
		// Same request as sinaLogin except for user_type.
		bundle.putInt("user_type", 2);
		bundle.putString("token", token);
		bundle.putInt("plat", 2);
		clientLoginAction.start(bundle, this);
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_CLIENTLOGIN, bundle);
		changeEnbale(false);
		btnThirdLogin.setText("登录中..");
	}

	/**
	 * 获取用户信息
	 * 
	 * @param userId
	 */
	private void getUserInfo(long userId) {
		// -1 is treated as no logged-in user, and then no profile request is sent.
		if (userId != -1) {
			if (getUserClientAction == null) {
				getUserClientAction = new GetUserClientAction<BaseBusinessActivity>(this);
			}
			Bundle bundle = new Bundle();
			bundle.putLong("id", userId);
			getUserClientAction.start(bundle, this);
		}
	}

	@Override
	public void onError(Platform plat, int action, Throwable t) {
		t.printStackTrace();
		if (plat instanceof SinaWeibo) {
			Utils.lhh_d("sina_error" + t);
		} else if (plat instanceof QZone) {
			Utils.lhh_d("qzone_error" + t);
		}
		// Goes through the handler so the screen is closed on the handler's thread.
		handler.sendEmptyMessage(ONERROR);
	}

	@Override
	public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
		if (plat instanceof SinaWeibo) {
			Utils.lhh_d("sina_onComplete  " + plat.getDb().getUserId());
			String weibo_uid = plat.getDb().getUserId();
			Message msg = Message.obtain();
			msg.what = SINA_LOGIN;
			// The uid from the freshly authorized platform db travels in msg.obj to the SINA_LOGIN
			// case.
			msg.obj = weibo_uid;
			handler.sendMessage(msg);
		} else if (plat instanceof QZone) {
			Utils.lhh_d("qzone_onComplete  " + plat.getDb().getUserId());
			String qzone_uid = plat.getDb().getUserId();
			Message msg = Message.obtain();
			msg.what = QQ_ZONE_LOGIN;
			msg.obj = qzone_uid;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onCancel(Platform plat, int action) {
		if (plat instanceof SinaWeibo) {
			Utils.lhh_d("sina  onCancel");
		} else if (plat instanceof QZone) {
			Utils.lhh_d("qzone onCancel");
		}
		handler.sendEmptyMessage(ONCANCEL);
	}

	@Override
	public Handler getUIHandler() {
		return handler;
	}

}
