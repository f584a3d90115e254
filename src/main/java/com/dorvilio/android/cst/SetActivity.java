/*
 * Settings screen: setupView binds the rows and labels and loads the stored push preference,
 * setCache shows the size of the app's home folder, checkUpdate starts a version query, and
 * addListener sends every tap to onClick. The handler returned by getUIHandler takes the version
 * reply, re-enables the update row, shows the latest version and, after a tap on the update row,
 * opens the upgrade dialog. Accepting that dialog starts an UpdateApk download into the update
 * folder. Progress, failure and completion come back through the IProgressNumber callbacks, and a
 * finished APK is installed only if its package name and signatures match the running app.
 */
package com.dorvilio.android.cst;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telratec.R;
import com.obdenix.autoupdateapk.IProgressNumber;
import com.obdenix.autoupdateapk.UpdateApk;
import com.dorvilio.android.cst.ui.ClearCacheDialog;
import com.dorvilio.android.cst.ui.CustomAlertDialog;
import com.dorvilio.android.cst.ui.CustomAlertDialogClickListener;

import java.io.File;
import java.util.Arrays;

import logic.action.extra.VersionCheckUpdateAction;
import logic.bean.VersionInfoBean;
import logic.dao.extra.System_Set_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.FileUtil;
import logic.util.SDcardUtil;
import logic.util.Utils;

public class SetActivity extends BaseBusinessActivity implements
		View.OnClickListener, IProgressNumber {
	/**
	 * Folder returned by SDcardUtil.getHomePath; setCache measures it to fill the cache-size
	 * label.
	 */
	private File diskCachePath;

	private final static int CACHE_FLAG = 0;

	private final static String CACHEPATH = Environment
			.getExternalStorageDirectory().getPath() + "/cst/";

	private RelativeLayout rlayAccount;
	private RelativeLayout rlayXinshou;
	private RelativeLayout rlayUpdate;
	private RelativeLayout rlayFeedback;
	private RelativeLayout rlayAbout;

	private TextView tvTitle;
	private TextView tvAccount;
	private TextView tvSizeset;
	private TextView tvZiti;
	private TextView tvNews;
	private TextView tvXinshou;
	private TextView tvUpdate;
	private TextView tvVersion;
	private TextView tvLastVersion;
	private TextView tvFeedback;
	private TextView tvAbout;
	private TextView tvCacheValue;
	private ImageView ivBack;

	private CheckBox cboxNews;

	private View cacheView;

	private System_Set_Dao system_Set_Dao;
	// 判断是否主动检查更新
	private boolean isDialog = false;

	/**
	 * Latest version-check result; showUpdateDialog and downLoadFinish read its message and URL,
	 * so they rely on a reply having arrived first.
	 */
	private VersionInfoBean versionInfoBean;
	/**
	 * Created on the first checkUpdate call and reused for every later check.
	 */
	private VersionCheckUpdateAction<BaseBusinessActivity> versionCheckUpdateAction;

	@SuppressLint("HandlerLeak") private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Messages are dropped unless activityStatusOK is true, so a late reply does not touch
			// this screen's views.
			if (activityStatusOK) {
				switch (msg.what) {
				// 版本检查结果
				case DefaultConsts.UPDATEUI_VERSION_CHECK_UPDATE:
					Bundle bundle = msg.getData();
					// A reply without "version_info", or with a null bean, leaves the update row
					// disabled and showing "检查更新中...", because only this branch re-enables it.
					if (bundle.containsKey("version_info")) {
						versionInfoBean = (VersionInfoBean) bundle
								.getSerializable("version_info");
						if (versionInfoBean != null) {
							setCheckUpdateEnable(true);
							// A check_update value of exactly 1 means a newer version exists; any
							// other value is treated as up to date.
							if (1 == versionInfoBean.getCheck_update()) {
								tvLastVersion.setText("新版本号:"
										+ versionInfoBean.getLast_version());
								if (isDialog) {
									showUpdateDialog(SetActivity.this, ""
											+ versionInfoBean.getVersion_url(),
											versionInfoBean.getVersion_url());
								}
							} else {
								tvLastVersion.setText("当前已经是最新版本");
								if (isDialog) {
									Utils.ToastShow(SetActivity.this, "已经是最新版本");
								}
							}
						}
					}
					break;
				// 缓存已清除
				case 83:
					// The label must be exactly "0M", because onClick compares against that string
					// to decide there is nothing to clear.
					tvCacheValue.setText("0M");
				default:

				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to come before setContentView. setupView must run before
		// setCache and checkUpdate, since both write to views it looks up.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_set);
		setupView();
		setCache();
		checkUpdate();
		addListener();
	}

	/**
	 * 获取版本号
	 * 
	 * @return 当前应用的版本号
	 */
	public String getVersion() {
		// Returns the manifest versionName; if the lookup throws, "0.0.0" is returned and is also
		// what checkUpdate sends as version_code.
		try {
			PackageManager manager = this.getPackageManager();
			PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
			String version = info.versionName;
			return version;
		} catch (Exception e) {
			e.printStackTrace();
			return "0.0.0";
		}
	}

	private void setupView() {
		cacheView = findViewById(R.id.main_set_clear_cache);
		tvCacheValue = (TextView) findViewById(R.id.main_set_clear_cache_value_tv);// 清理缓存大小
		// 标题部分
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("设置");
		ivBack = (ImageView) findViewById(R.id.common_back);
		ivBack.setVisibility(View.VISIBLE);
		rlayAccount = (RelativeLayout) findViewById(R.id.main_set_account_manage_rlay);
		rlayXinshou = (RelativeLayout) findViewById(R.id.main_set_xinshou_rlay);
		rlayUpdate = (RelativeLayout) findViewById(R.id.main_set_update_rlay);
		tvUpdate = (TextView) findViewById(R.id.main_set_update_tv);
		tvVersion = (TextView) findViewById(R.id.main_set_vision_tv);
		tvVersion.setText("当前版本为： " + " V  " + getVersion());
		tvLastVersion = (TextView) findViewById(R.id.main_set_last_vision_tv);
		rlayFeedback = (RelativeLayout) findViewById(R.id.main_set_feedback_rlay);
		rlayAbout = (RelativeLayout) findViewById(R.id.main_set_about_rlay);
		// 新闻消息推送
		cboxNews = (CheckBox) findViewById(R.id.main_set_news_push_cbox);
		// 设置推送
		system_Set_Dao = new System_Set_Dao(this);
		// The checkbox starts from the stored push flag; onClick writes each change back through
		// the same dao.
		cboxNews.setChecked(system_Set_Dao.getRecivePush());
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		rlayAccount.setOnClickListener(this);
		rlayXinshou.setOnClickListener(this);
		rlayUpdate.setOnClickListener(this);
		rlayFeedback.setOnClickListener(this);
		rlayAbout.setOnClickListener(this);
		cboxNews.setOnClickListener(this);
		cacheView.setOnClickListener(this);
	}

	/**
	 * If measuring or formatting throws, cacheSizeM stays null and that null is passed to the
	 * label.
	 */
	private void setCache() {
		diskCachePath = SDcardUtil.getHomePath(SetActivity.this);
		String cacheSizeM = null;
		try {
			cacheSizeM = FileUtil.FormetFileSize(FileUtil
					.getFolderSize(diskCachePath));
		} catch (Exception e) {
			e.printStackTrace();
		}
		tvCacheValue.setText(cacheSizeM);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// 返回
		case R.id.common_back:
			finish();
			break;
		// 账户管理
		case R.id.main_set_account_manage_rlay:
			// A user id of -1 counts as not logged in. Only the logged-in screen is started for a
			// result, and its result code 1000000 is handled in onActivityResult.
			if (ShareData.getUserId() == -1) {
				Intent intent = new Intent();
				intent.setClass(SetActivity.this, SetAccount_nologinActivity.class);
				startActivity(intent);
			} else {
				Intent intent = new Intent();
				intent.setClass(SetActivity.this, SetAccount_loginingActivity.class);
				startActivityForResult(intent, 1000000);
			}
			break;
		// 新闻推送
		case R.id.main_set_news_push_cbox:
			// A click reaches here after the checkbox has toggled, so isChecked already gives the
			// new choice.
			if (cboxNews.isChecked()) {
				system_Set_Dao.setReceivePush(true);
				Utils.ToastShow(SetActivity.this, "允许新闻推送");
			} else {
				system_Set_Dao.setReceivePush(false);
				Utils.ToastShow(SetActivity.this, "不允许新闻推送");
			}
			break;
		// 新手指导
		case R.id.main_set_xinshou_rlay:
			Intent intent = new Intent(SetActivity.this,GuideActivity.class);
			startActivity(intent);
			break;
		// 检查新版本
		case R.id.main_set_update_rlay:
			// With no network the tap does nothing and shows no message. Otherwise isDialog is set
			// first, so the reply shows a dialog or a toast.
			if (Utils.isNetAvailable(SetActivity.this)) {
				isDialog = true;
				checkUpdate();
			}
			break;
		// 意见反馈
		case R.id.main_set_feedback_rlay:
			Intent intent3 = new Intent();
			intent3.setClass(SetActivity.this, SetOpinionActivity.class);
			startActivity(intent3);
			break;
		// 清除缓存
		case R.id.main_set_clear_cache:
			// Any label other than exactly "0M", including an empty one, opens the clear dialog.
			if (tvCacheValue.getText().equals("0M")) {
				Utils.ToastShow(SetActivity.this, "暂无缓存！");
			} else {
				ClearCacheDialog dialog = new ClearCacheDialog(SetActivity.this);
				dialog.show();
			}
			break;
		// 关于
		case R.id.main_set_about_rlay:
			Intent intent4 = new Intent();
			intent4.setClass(SetActivity.this, SetAboutActivity.class);
			startActivity(intent4);
			break;
		default:
			break;
		}
	}

	// 检查更新
	private void checkUpdate() {
		// Disabling the row first stops repeated taps from starting overlapping checks until the
		// handler re-enables it.
		setCheckUpdateEnable(false);
		if (versionCheckUpdateAction == null) {
			versionCheckUpdateAction = new VersionCheckUpdateAction<BaseBusinessActivity>(this);
		}
		Bundle bundle = new Bundle();
		bundle.putString("version_code", getVersion());
		bundle.putInt("plat_type", 2);
		// This is an asynchronous start; the reply is handled in the UPDATEUI_VERSION_CHECK_UPDATE
		// case of handler.
		versionCheckUpdateAction.start(bundle, this);
	}

	// 设置检查更新的文本显示及是否可触发更新点击事件
	private void setCheckUpdateEnable(boolean flag) {
		rlayUpdate.setEnabled(flag);
		tvUpdate.setText(flag ? "检查更新" : "检查更新中...");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		int textsize_b = 22;
		int textsize_m = 17;
		int textsize_s = 12;

		// The switch is on resultCode, not requestCode. Codes 1, 2 and 3 pick small (12), medium
		// (17) and large (22) sizes. Code 1000000 makes this activity report RESULT_OK (-1) to its
		// own caller.
		switch (resultCode) {
		case 1:
			tvZiti.setText("小");
			setTextSize(textsize_s);
			break;

		case 2:
			tvZiti.setText("中");
			setTextSize(textsize_m);
			break;

		case 3:
			tvZiti.setText("大");
			setTextSize(textsize_b);
			break;
		case 1000000:
			setResult(-1);
			break;
		}
	}

	/**
	 * Applies one size to every labelled row so they change together.
	 */
	private void setTextSize(int testsize) {
		tvAccount.setTextSize(testsize);
		tvSizeset.setTextSize(testsize);
		tvZiti.setTextSize(testsize);
		tvNews.setTextSize(testsize);
		tvXinshou.setTextSize(testsize);
		tvUpdate.setTextSize(testsize);
		tvFeedback.setTextSize(testsize);
		tvAbout.setTextSize(testsize);
	}

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	// 更新自动对话框
	private CustomAlertDialog updateApkDialog;
	private ProgressDialog proDialog;
	private ProgressBar pbBarUpdate;
	private TextView tvProcess;

	private void showUpdateDialog(Context context, String descript, final String uri) {
		// The progress bar and percentage text are kept in fields so getProgressNum can update
		// them while the dialog is showing.
		View view = LayoutInflater.from(context).inflate(
				R.layout.update_app_dialog_view,null);
		pbBarUpdate = (ProgressBar) view.findViewById(R.id.update_app_dialog_pb);
		tvProcess = (TextView) view.findViewById(R.id.update_app_dialog_tv);
		updateApkDialog = new CustomAlertDialog(context, view,
				R.style.no_title_dialog);
		// Non-cancelable, so back cannot dismiss the dialog; only "以后再说" or a download result
		// closes it.
		updateApkDialog.setCancelable(false);
		updateApkDialog.setPageListener(new CustomAlertDialogClickListener() {

			@Override
			public void okListener(View v) {
				// The update folder is created before the download writes into it. downLoadFinish
				// rebuilds the same path to find the file.
				File file = new File(DefaultConsts.filePath + "update/");
				if (!file.exists()) {
					file.mkdirs();
				}
				UpdateApk updateApk = new UpdateApk(uri, DefaultConsts.filePath
						+ "update" + File.separator,
						SetActivity.this);
				Log.d("devlog", "检查更新地址" + uri);
				updateApk.startUpdate();
				Utils.showToast(SetActivity.this, "开始下载");
				// The buttons are hidden so a second download cannot be started, while the dialog
				// stays open to show progress.
				updateApkDialog.setButtonGone();
			}

			@Override
			public void cancelListener(View v) {
				updateApkDialog.dismiss();

			}

		});
		updateApkDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
				// Returning true consumes only the search key; every other key is left to the
				// dialog's default handling.
				return keyCode == KeyEvent.KEYCODE_SEARCH;
			}
		});
		updateApkDialog.setButtonText("现在升级", "以后再说",versionInfoBean.getVersion_msg());
		updateApkDialog.show();
	}

	@Override
	public void downLoadFail(boolean message) {
		// A false flag does nothing, and the dialog stays open.
		if (message) {
			Toast.makeText(SetActivity.this, "更新失败", Toast.LENGTH_SHORT).show();
			updateApkDialog.dismiss();
		}
	}

	@Override
	public void downLoadFinish(boolean message) {
		updateApkDialog.dismiss();
		String url = versionInfoBean.getVersion_url();
		// The APK path is the update folder plus the URL's last segment, e.g. "a/b/cst.apk" gives
		// "cst.apk".
		String fileName = url.substring(url.lastIndexOf("/") + 1);
		String apkPath = DefaultConsts.filePath
				+ "update" + File.separator + fileName;
		// An APK that fails the check is deleted and reported as a failed update instead of being
		// installed.
		if (isSignedAsThisApp(apkPath)) {
			Utils.setupApp(SetActivity.this, apkPath);
		} else {
			new File(apkPath).delete();
			Toast.makeText(SetActivity.this, "更新失败", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Returns false if the archive cannot be parsed, carries no signatures, or names another
	 * package. Otherwise Arrays.equals requires the archive and the installed app to have the same
	 * signatures in the same order. Any exception also gives false.
	 */
	private boolean isSignedAsThisApp(String apkPath) {
		try {
			PackageManager manager = getPackageManager();
			PackageInfo archive = manager.getPackageArchiveInfo(apkPath,
					PackageManager.GET_SIGNATURES);
			if (archive == null || archive.signatures == null
					|| archive.signatures.length == 0
					|| !getPackageName().equals(archive.packageName)) {
				return false;
			}
			PackageInfo installed = manager.getPackageInfo(getPackageName(),
					PackageManager.GET_SIGNATURES);
			return Arrays.equals(archive.signatures, installed.signatures);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	@Override
	public void getProgressNum(int progressNum) {
		// The progress views stay hidden until the first callback. A value of 45 shows "45%" and
		// sets the bar's progress to 45.
		tvProcess.setVisibility(View.VISIBLE);
		pbBarUpdate.setVisibility(View.VISIBLE);
		tvProcess.setText(progressNum + "%");
		pbBarUpdate.setProgress(progressNum);

	}

}
