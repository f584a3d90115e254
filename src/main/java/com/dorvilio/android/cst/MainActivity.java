/*
 * Picks the first page at launch and routes this screen's UI messages. onCreate shows the guide
 * when SESharedPerferencesUtil reports a first run and the main tabs otherwise. Before changePage,
 * it detaches the page's view from any earlier parent. The handler runs the version check itself:
 * APP_UPDATE starts it and its result may make a toast. Every other message id, with its bundle,
 * goes to curPage.notifyView. The weather and version actions are built on first use and reused
 * after that.
 */
package com.dorvilio.android.cst;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.dorvilio.android.cst.ui.page.PageAllMain;
import com.dorvilio.android.cst.ui.page.PageGuide;
import com.tgx.tina.android.ipc.framework.IUIPage;

import logic.action.extra.GetWeatherPM25DataAction;
import logic.action.extra.VersionCheckUpdateAction;
import logic.bean.VersionInfoBean;
import logic.shared.date.DefaultConsts;
import logic.util.AppUtils;
import logic.util.SESharedPerferencesUtil;
import logic.util.Utils;

/**
 * 启动页面: the guide on the first run, else the advertisement over the main tabs. Every UI
 * message goes on to the page shown, except the version check this screen makes itself.
 */
public class MainActivity extends BaseBusinessActivity {

	private GetWeatherPM25DataAction<BaseBusinessActivity> getWeatherPM25DataAction;

	private VersionCheckUpdateAction<BaseBusinessActivity> versionCheckUpdateAction;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Any id not matched here goes to the default branch, including the
			// ACTIVITY_ONRESOURCE sent from onActivityResult; if no page is current, the message
			// is dropped.
			switch (msg.what) {
			case DefaultConsts.APP_UPDATE:
				checkUpdate();
				break;
			case DefaultConsts.UPDATEUI_VERSION_CHECK_UPDATE:
				showUpdate(msg.getData());
				break;
			default:
				if (curPage != null) {
					curPage.notifyView(msg.what, msg.getData());
				}
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IUIPage<Activity> page;
		if (SESharedPerferencesUtil.getInstance(this).isFirstIn()) {
			PageGuide.getInstance(this).setGotoMain(true);
			page = PageGuide.getInstance(this);
		} else {
			page = PageAllMain.getInstance(this);
		}
		// A shared page keeps its view; it can have only one parent.
		View view = page.getView();
		if (view != null && view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		changePage(page, -1);
	}

	/**
	 * A screen opened from a page (login, settings, the module picker) has returned: the pages
	 * reload what it may have changed.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This is sent through the handler rather than called directly, so it reaches curPage
		// through the default branch of handleMessage.
		handler.sendEmptyMessage(DefaultConsts.ACTIVITY_ONRESOURCE);
	}

	/**
	 * Fetches the weather; the home page shows it on message 153.
	 */
	public void getWeatherData() {
		// The action is created on the first call and reused for every later fetch.
		if (getWeatherPM25DataAction == null) {
			getWeatherPM25DataAction = new GetWeatherPM25DataAction<BaseBusinessActivity>(this);
		}
		Bundle bundle = new Bundle();
		bundle.putBoolean("refreash", false);
		getWeatherPM25DataAction.start(bundle, this);
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_WEATHER_PM25_DATA, bundle);
	}

	private void checkUpdate() {
		if (versionCheckUpdateAction == null) {
			versionCheckUpdateAction = new VersionCheckUpdateAction<BaseBusinessActivity>(this);
		}
		Bundle bundle = new Bundle();
		// The version name from AppUtils.getVersionName goes under the key "version_code";
		// SetAboutActivity shows the same name.
		bundle.putString("version_code", AppUtils.getVersionName(this));
		bundle.putInt("plat_type", 2);
		versionCheckUpdateAction.start(bundle, this);
	}

	/**
	 * Tells the user of a newer version; the download is in the settings screen.
	 */
	private void showUpdate(Bundle bundle) {
		VersionInfoBean info = (VersionInfoBean) bundle.getSerializable("version_info");
		// All three must hold for the toast: a successful result, a bean in the bundle and
		// getCheck_update() equal to 1. Otherwise the check ends silently.
		if (bundle.getBoolean("ok") && info != null && info.getCheck_update() == 1) {
			Utils.showToast(this, "发现新版本" + info.getLast_version() + "，可在设置中更新");
		}
	}

	@Override
	public Handler getUIHandler() {
		// Returns the handler above, so messages sent to this screen's UI handler take the routing
		// in handleMessage.
		return handler;
	}
}
