/*
 * Handles push-service callbacks. On bind it saves the push user id in settings and, if no id is
 * stored yet, registers it with the server on a background thread. On a message, and only while
 * receiving is enabled in settings, it parses pid, pt, userid and title and dispatches by pt. Type
 * 1 fetches details, stores them and notifies; type 2 stores an empty message for the last
 * logged-in user; type 3 shows a weather notification; type 4 shows a news notification.
 * Notifications are built through the handler and use the context field set by the latest onBind
 * or onMessage.
 */
package com.dorvilio.android.cst;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.frontia.api.FrontiaPushMessageReceiver;
import com.telratec.R;

import java.util.List;

import logic.bean.NewsMessageBean;
import logic.dao.extra.Message_Dao;
import logic.dao.extra.System_Set_Dao;
import logic.dao.extra.User_Dao;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.SESharedPerferencesUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class MyPushMessageReceiver extends FrontiaPushMessageReceiver {

	/**
	 * Handler message codes, separate from the pt values carried in the push payload.
	 */
	private static final int MSG_PUSHGETINFO_BY_IDTYPE = 100;
	private static final int MSG_WEATHER = 101;
	private static final int MSG_ACTIVITY = 102;
	private static final int PT_NEWS = 1;
	private static final int PT_SERIALIZE = 2;

	/**
	 * Incremented before each notify, so each notification in this process gets a new id and
	 * none replaces another.
	 */
	private static int notify;

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs this receiver, so
	 * notifications are posted from that thread even when queued from a worker thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_PUSHGETINFO_BY_IDTYPE:
				// obj is the push title placed there by pushGetInfoByIdType.
				String title = msg.obj.toString();
				showNotify(title, context);
				break;
			case MSG_WEATHER:
				String content = msg.obj.toString();
				showWeather(content);
				break;
			case MSG_ACTIVITY:
				Bundle b = msg.getData();
				// These keys match the Bundle filled in onMessage for pt 4.
				long newsId = b.getLong("news_id");
				int newType = b.getInt("news_type");
				String content1 = b.getString("news_title");
				showActivity(newsId, newType, content1);
				break;
			}
		}
	};
	private Context context;

	@Override
	public void onBind(Context context, int errorCode, String appId, String userId, String channelId, String requestId) {
		// Kept in a field because the handler and the background threads need it after this
		// callback returns.
		this.context = context;
		String responseString = "MyPushMessageReceiver onBind " + "errorCode=" + errorCode + " appid=" + appId + " userId=" + userId + " channelId=" + channelId
				+ " requestId=" + requestId;
		Utils.lhh_d(responseString);
		System_Set_Dao mSDao = new System_Set_Dao(context);
		// The id is saved locally on every bind, whether or not the server registration below
		// succeeds.
		mSDao.setBaiDuUserId(userId);
		recordClientToken(userId);
	}

	@Override
	public void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId) {
		Utils.lhh_d("MyPushMessageReceiver onBind");
	}

	@Override
	public void onListTags(Context context, int errorCode, List<String> tags, String requestId) {
		Utils.lhh_d("MyPushMessageReceiver onListTags");
	}

	@Override
	public void onMessage(Context context, String message, String customContentString) {
		Utils.lhh_d("MyPushMessageReceiver onMessage  " + message + "  " + customContentString);
		this.context = context;

		// 处理推送过来的消息
		if (new System_Set_Dao(context).getRecivePush()) {
			JSONObject jsonObject;

			try {
				jsonObject = new JSONObject(message);
				// A missing key throws JSONException, which the catch below swallows, so a payload
				// lacking pid, pt, userid or title is dropped without action.
				long pid = jsonObject.getLong("pid");
				int pt = jsonObject.getInt("pt");
				long user_id = jsonObject.getLong("userid");
				String title = jsonObject.getString("title");

				// This runs for every type before the pt 4 check; pt 4 matches none of its
				// branches, so for that type only the notification below happens.
				pushGetInfoByIdType(user_id, pid, pt, title);
				/**
				 * 采编活动
				 */
				if (pt == 4) {
					// If news_id or news_type is missing, the exception skips this notification.
					long news_id = jsonObject.getLong("news_id");
					int news_type = jsonObject.getInt("news_type");
					Message msg = Message.obtain();
					msg.what = MSG_ACTIVITY;
					Bundle b = new Bundle();
					b.putLong("news_id", news_id);
					b.putInt("news_type", news_type);
					b.putString("news_title", title);
					msg.setData(b);
					handler.sendMessage(msg);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	@Override
	public void onNotificationClicked(Context context, String title, String description, String customContentString) {
		Utils.lhh_d("MyPushMessageReceiver onNotificationClicked");
	}

	@Override
	public void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId) {
		Utils.lhh_d("MyPushMessageReceiver onSetTags");
	}

	@Override
	public void onUnbind(Context context, int errorCode, String requestId) {
		Utils.lhh_d("MyPushMessageReceiver onUnbind");
	}

	private void showNotify(String news_title, Context context) {

		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(R.drawable.ic_launcher, news_title, System.currentTimeMillis());
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		// 这条通知将会一直出现在状态栏上，直到用户单击了此通知或者通知被取消。
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		Intent mIntent = new Intent(context, UserMessageActivity.class);
		mIntent.putExtra("refresh_b", true);
		// All notifications that open UserMessageActivity share request code 0, so they resolve to
		// one PendingIntent; FLAG_UPDATE_CURRENT refreshes its extras to those of the latest
		// intent.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, mIntent,
				// 如果PendingIntent已经存在，保留它并且只是更新它的Extra数据。
				PendingIntent.FLAG_UPDATE_CURRENT);
		// 执行这个Intent

		notification.contentIntent = contentIntent;
		notification.setLatestEventInfo(context, news_title, "", contentIntent);
		// Pre-increment gives ids 1, 2, 3 and so on within this process.
		mNotificationManager.notify(++notify, notification);
	}

	private void showWeather(String content) {
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(R.drawable.ic_launcher, content, System.currentTimeMillis());
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		// 这条通知将会一直出现在状态栏上，直到用户单击了此通知或者通知被取消。
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		Intent mIntent = new Intent(context, WeatherActivity.class);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, mIntent,
				// 如果PendingIntent已经存在，保留它并且只是更新它的Extra数据。
				PendingIntent.FLAG_UPDATE_CURRENT);
		// 执行这个Intent

		notification.contentIntent = contentIntent;
		notification.setLatestEventInfo(context, content, "", contentIntent);
		mNotificationManager.notify(++notify, notification);
	}

	private void showActivity(long news_id, int news_type, String content) {
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification notification = new Notification(R.drawable.ic_launcher, content, System.currentTimeMillis());
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		Intent mIntent = Utils.getNewsIntent(news_type, news_id, "", 0, context);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, mIntent,
				// 如果PendingIntent已经存在，保留它并且只是更新它的Extra数据。
				PendingIntent.FLAG_UPDATE_CURRENT);
		// 执行这个Intent

		notification.contentIntent = contentIntent;
		notification.setLatestEventInfo(context, content, "", contentIntent);
		mNotificationManager.notify(++notify, notification);
	}

	private void pushGetInfoByIdType(final long user_id, final long pid, final int pt, final String title) {

		if (pt == PT_NEWS) {

			// The server call runs off the handler's thread; with no network, the push is dropped
			// and nothing is stored or shown.
			new Thread() {
				public void run() {
					if (NetWorkUtil.isNetAvailable(context)) {
						try {
							JSONObject map = new JSONObject();
							map.put("action", "PushGetInfoByIdType");
							map.put("pid", pid);
							map.put("pt", pt);
							Utils.lhh_d("PushGetInfoByIdTypeAction  " + "pid=" + pid + "  pt =" + pt);
							String response = JSON_Util.connServerForResult(map);
							Utils.lhh_d(response);
							NewsMessageBean newsMessage = NewsMessageBean.createMessageWithJson(response);
							// Only when the parsed response reports success is it stored and
							// notified; otherwise the push leaves no trace.
							if (newsMessage.result) {
								long time = System.currentTimeMillis();
								// Stores the raw response with the current time and owner -1.
								new Message_Dao(context).addNewsMessage(pid, response, time, -1);
								Message message = Message.obtain();
								message.what = MSG_PUSHGETINFO_BY_IDTYPE;
								message.obj = title;
								handler.sendMessage(message);
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				};
			}.start();

		} else if (pt == PT_SERIALIZE) {

			// Serialized pushes are stored only when they target the last logged-in user, with no
			// payload and no notification.
			if (user_id == new User_Dao(context).getLastLoginUserId()) {
				long time = System.currentTimeMillis();
				new Message_Dao(context).addNewsMessage(pid, null, time, user_id);
			}

		} else if (pt == 3) {
			// 天气预报
			Message message = Message.obtain();
			message.what = MSG_WEATHER;
			message.obj = title;
			handler.sendMessage(message);
		}

	}

	private void recordClientToken(final String user_id) {

		// Once registration succeeds the id is stored, so later binds skip this; a failed attempt
		// leaves it null, and the next bind tries again.
		if (SESharedPerferencesUtil.getInstance(context).getbaiduUserId() == null) {

			new Thread() {
				public void run() {
					if (NetWorkUtil.isNetAvailable(context)) {
						try {
							JSONObject map = new JSONObject();
							map.put("action", "RecordClientToken");
							map.put("token", user_id);
							map.put("plat", 2);
							map.put("push_allow", 0);

							Utils.lhh_d("RecordClientTokenAction");

							String response = JSON_Util.connServerForResult(map);
							JSONObject re = new JSONObject(response);
							int result_code = re.getInt("result");
							// Only the success code stores the id; any other code means
							// registration is attempted again on the next bind.
							if (DefaultConsts.RESULT_CODE_SUC == result_code) {
								SESharedPerferencesUtil.getInstance(context).setBaiduUserId(user_id);
							}

							Utils.lhh_d(response);

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				};
			}.start();
		}

	}
}
