/*
 * Receives callbacks from the WeChat SDK. onCreate and onNewIntent hand the incoming intent to the
 * IWXAPI, which calls back onReq or onResp on this activity. A response becomes a toast naming its
 * outcome, and then the activity closes itself; requests are only logged.
 */
package com.dorvilio.android.cst.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.telratec.R;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXAppExtendObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;

import logic.util.Utils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Created in onCreate. onNewIntent relies on it already being set, which holds because Android
	 * only delivers a new intent to an instance that has already been created.
	 */
	private IWXAPI api;

	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		// 启动本应用的主界面
		Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(
				getPackageName());
		startActivity(iLaunchMyself);

		Utils.lhh_d("onGetMessageFromWXReq " + msg);
	}

	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		// Shows extInfo only when the message carries a WXAppExtendObject. A null message, or any
		// other media type, is ignored without logging.
		if (msg != null && msg.mediaObject != null
				&& msg.mediaObject instanceof WXAppExtendObject) {
			WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
			Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();

			Utils.lhh_d("onShowMessageFromWXReq " + msg);
		}
	}

	@Override
	public void onReq(BaseReq req) {
		Utils.lhh_d("onReq " + req);
	}

	@Override
	public void onResp(BaseResp resp) {
		int result = 0;
		// Any code other than the three listed shows errcode_unknown. For example, ERR_AUTH_DENIED
		// shows errcode_deny and then the activity finishes.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = R.string.errcode_success;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = R.string.errcode_cancel;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = R.string.errcode_deny;
			break;
		default:
			result = R.string.errcode_unknown;
			break;
		}
		Utils.lhh_d("onResp " + result);
		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Utils.lhh_d("onNewIntent " + intent);
		// Replaces the stored intent so later getIntent calls see this one, then dispatches it,
		// because a reused instance does not run onCreate again.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

		api.handleIntent(getIntent(), this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.wxenter_layout);

	}

}
