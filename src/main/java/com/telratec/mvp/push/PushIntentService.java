/*
 * Receives Getui pass-through messages, parses each payload into a PushItem with Gson and posts it
 * as a local notification whose tap opens MainActivity. A message goes from onReceiveMessageData
 * through getItemFromJson to notification. notification checks the push switch stored in
 * preferences, then hands off to createNotificationWithoutAutoStart, which creates the channel if
 * needed and then builds and posts the notification. The Getui client id arrives separately
 * through onReceiveClientId.
 */
package com.telratec.mvp.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.ui.MainActivity;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.dravator.xinhuasdk.imageloader.config.GlideApp;
import com.dravator.xinhuasdk.push.BasePushItem;
import com.dravator.xinhuasdk.push.GetuiIntentService;
import com.dravator.xinhuasdk.utils.DataHelper;

import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public class PushIntentService extends GetuiIntentService<PushItem> {
    @Override
    public BasePushItem getItemFromJson(String data) {
        Timber.i("推送data==" + data);
        Gson gson = new Gson();
        return gson.fromJson(data, PushItem.class);
    }

    @Override
    public String getFirstActivity() {
        return MainActivity.class.getName();
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        if (msg == null) {
            return;
        }

        final String taskid = msg.getTaskId();
        final String messageid = msg.getMessageId();
        try {
            // Reports action code 90001 for this task and message before any parsing; any
            // Throwable is swallowed, so a failed report never blocks the notification.
            PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        } catch (Throwable e) {
        }
        byte[] payload = msg.getPayload();

        if (payload == null || payload.length == 0) {
            Timber.w("receiver payload is null/empty");
            return;
        }

        String data = new String(payload);
        BasePushItem item = getItemFromJson(data);
        if (item != null) {
            // Only null content is skipped; empty content still yields a notification with blank
            // text.
            if (item.getContent() == null) {//无内容时不显示通知
                return;
            }
            notification(item, taskid, messageid);
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        HPUtils.setClientPushId(context, clientid);
    }

    @Override
    public void notification(BasePushItem pushItem, String taskId, String messageId) {
        // A missing key reads as 1, so only a stored 0 suppresses notifications.
        int pushOpenStatus = DataHelper.getIntergerSF(this, "pushOpenStatus", 1);
        if (pushOpenStatus == 0) {
            //推送开关关闭时不显示推送消息
            return;
        }
        // createNotificationWithoutAutoStart：仅显示通知，不自动启动应用
        createNotificationWithoutAutoStart(pushItem, taskId, messageId);
    }

    /**
     * 创建通知，但不自动启动应用
     * 功能：显示推送通知，但不自动打开 App
     *
     * @param pushItem 推送项数据
     * @param taskId    任务ID
     * @param messageId 消息ID
     */
    private void createNotificationWithoutAutoStart(BasePushItem pushItem, String taskId, String messageId) {
        String contentText = pushItem.getContent();
        // The same number serves as both the notification id and the PendingIntent request code.
        // Two items with equal hash codes therefore replace each other's notification, and through
        // FLAG_UPDATE_CURRENT they also replace the extras of the earlier tap intent.
        int requestCode = pushItem.hashCode();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        String channelId = getPackageName() + ".push_channel";
        // Channels exist only from Android O. The channel is created only when absent, and Android
        // keeps an existing channel's importance and sound, so edits here reach only devices that
        // have not created it yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(channelId,
                        "推送通知", NotificationManager.IMPORTANCE_HIGH);
                //锁屏时展示内容
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                //展示震动
                notificationChannel.enableVibration(true);
                notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

        String contentTitle = "";
        if (TextUtils.isEmpty(pushItem.getTitle())) {
            contentTitle = getString(R.string.app_name);
        } else {
            contentTitle = pushItem.getTitle();
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setAutoCancel(true);
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(getPackageName(), MainActivity.class.getName()));

        intent.setAction(Intent.ACTION_VIEW);
        // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task is kept, the
        // activities above it are closed, and it gets this intent through onNewIntent instead of
        // being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This putExtra overload needs BasePushItem to be Parcelable or Serializable; the item and
        // both ids are read back under these three keys.
        intent.putExtra("KEY_PUSH_ITEM", pushItem);
        intent.putExtra("KEY_TASK_ID", taskId);
        intent.putExtra("KEY_MESSAGE_ID", messageId);

        // FLAG_IMMUTABLE keeps the intent from being filled in by the sender's holder, and Android
        // 12 and later require a mutability flag on every PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                requestCode, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        // PushItem.getImageUrl always returns null, so items built by getItemFromJson always take
        // this big-text branch.
        if (TextUtils.isEmpty(pushItem.getImageUrl())) {
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            NotificationCompat.BigTextStyle notificatBigTextStyle = new NotificationCompat.BigTextStyle();
            notificatBigTextStyle.bigText(contentText);
            notificatBigTextStyle.setBigContentTitle(contentTitle);
            builder.setStyle(notificatBigTextStyle);
        } else {
            try {
                // 以原始尺寸同步加载图片
                Bitmap bitmap = GlideApp.with(this)
                        .asBitmap()
                        .load(pushItem.getImageUrl())
                        .into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                if (bitmap != null) {
                    builder.setLargeIcon(bitmap);
                    // Without the big-picture flag, the bitmap is only the large icon and the
                    // default collapsed layout stays.
                    if (pushItem.isShowBigPictrue()) {
                        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                        bigPictureStyle.setBigContentTitle(contentTitle);
                        bigPictureStyle.setSummaryText(contentText);
                        bigPictureStyle.bigPicture(bitmap);
                        builder.setStyle(bigPictureStyle);
                    }
                }
            } catch (InterruptedException | ExecutionException e) {
                // Only these two exceptions are caught; after a failed load the notification is
                // still posted, with no large icon and no style.
                Timber.e(e, "加载推送图片失败");
            }
        }
        notificationManager.notify(requestCode, builder.build());
        Timber.i("创建推送通知（无自启动）: " + contentTitle);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }


}
