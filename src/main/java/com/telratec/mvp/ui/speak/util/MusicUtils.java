/*
 * Holds one static reference to the bound PlaybackService, set when any binding connects and
 * cleared on disconnect or when the last binding is released. Callers bind with bindToService and
 * keep the token for unbindFromService; between the two, controls go straight to the service and
 * queries read its state. Until a connection arrives, every control except playAll does nothing
 * and queries return empty values. playAll then falls back to a startService request that the
 * service handles in onStartCommand.
 */
package com.telratec.mvp.ui.speak.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.speak.service.PlaybackService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 语音播报的静态入口：绑定 PlaybackService，并把播放控制转给它。未绑定时各查询返回空状态。
 */
public class MusicUtils {

    /**
     * This reference is shared by all bindings, and any ServiceBinder that connects overwrites it.
     */
    private static PlaybackService sService;
    /**
     * The keys are weak, so an entry lasts only while something, normally its ServiceToken, still
     * holds the wrapper.
     */
    private static final WeakHashMap<Context, ServiceBinder> sConnectionMap = new WeakHashMap<>();

    private MusicUtils() {
    }

    /**
     * 绑定凭据，交回 unbindFromService 解绑
     */
    public static final class ServiceToken {
        /**
         * The token holds this exact wrapper, which is the map key that unbindFromService needs.
         */
        private final ContextWrapper mWrappedContext;

        ServiceToken(ContextWrapper context) {
            mWrappedContext = context;
        }
    }

    /**
     * 启动并绑定播报服务；callback 可为 null。绑定失败时返回 null。
     */
    public static ServiceToken bindToService(Context context, ServiceConnection callback) {
        // Every call wraps the context in a new wrapper, so two binds from the same activity
        // become two separate entries.
        ContextWrapper contextWrapper = new ContextWrapper(context);
        // bindService below passes no BIND_AUTO_CREATE flag, so it only attaches to a running
        // service, and this start creates one.
        contextWrapper.startService(new Intent(contextWrapper, PlaybackService.class));
        ServiceBinder binder = new ServiceBinder(callback);
        if (contextWrapper.bindService(new Intent(contextWrapper, PlaybackService.class), binder, 0)) {
            sConnectionMap.put(contextWrapper, binder);
            return new ServiceToken(contextWrapper);
        }
        // When binding fails, the service has still been started.
        return null;
    }

    public static void unbindFromService(ServiceToken token) {
        if (token == null) {
            return;
        }
        ContextWrapper contextWrapper = token.mWrappedContext;
        // A token that is unknown or already used finds no binder and does nothing.
        ServiceBinder binder = sConnectionMap.remove(contextWrapper);
        if (binder == null) {
            return;
        }
        contextWrapper.unbindService(binder);
        // The service reference is cleared only when no binding is left. Other bound contexts keep
        // using it.
        if (sConnectionMap.isEmpty()) {
            sService = null;
        }
    }

    private static final class ServiceBinder implements ServiceConnection {
        private final ServiceConnection mCallback;

        ServiceBinder(ServiceConnection callback) {
            mCallback = callback;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only a LocalBinder sets the service. The caller's callback is informed either way.
            if (service instanceof PlaybackService.LocalBinder) {
                sService = ((PlaybackService.LocalBinder) service).getService();
            }
            if (mCallback != null) {
                mCallback.onServiceConnected(name, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (mCallback != null) {
                mCallback.onServiceDisconnected(name);
            }
            // The callback runs while sService still points to the old service, and it is cleared
            // afterwards.
            sService = null;
        }
    }

    /**
     * 以 list 为播报队列，从 position 开始播。服务尚未绑定时经 startService 交给它。
     */
    public static void playAll(Context context, List<SimpleNews> list, int position) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // When the service is bound, the list goes to open directly, and open copies it.
        if (sService != null) {
            sService.open(list, position);
            return;
        }
        Intent intent = new Intent(context, PlaybackService.class);
        intent.setAction(PlaybackService.ACTION_PLAY_ALL);
        // The extra needs an ArrayList of Parcelable items, so any other List type is copied into
        // one. The position is range-checked by open on arrival.
        intent.putParcelableArrayListExtra(PlaybackService.EXTRA_QUEUE, new ArrayList<>(list));
        intent.putExtra(PlaybackService.EXTRA_POSITION, position);
        context.startService(intent);
    }

    public static void playOrPause() {
        if (sService != null) {
            sService.playOrPause();
        }
    }

    public static void next() {
        if (sService != null) {
            sService.next();
        }
    }

    public static void previous() {
        if (sService != null) {
            sService.previous();
        }
    }

    public static void stop() {
        if (sService != null) {
            sService.stop();
        }
    }

    /**
     * 见 PlaybackService.REPEAT_NONE / REPEAT_CURRENT
     */
    public static void setRepeatMode(int repeatMode) {
        if (sService != null) {
            sService.setRepeatMode(repeatMode);
        }
    }

    public static boolean isPlaying() {
        return sService != null && sService.isPlaying();
    }

    public static boolean isShowPlayBar() {
        return sService != null && sService.isShowPlayBar();
    }

    public static List<SimpleNews> getQueue() {
        // When unbound, this returns the immutable empty list, so callers must not add to it.
        return sService != null ? sService.getQueue() : Collections.emptyList();
    }

    public static int getQueueSize() {
        return getQueue().size();
    }

    /**
     * 当前条目在队列中的位置，没有队列时为 -1
     */
    public static int getQueuePosition() {
        // This also returns -1 from a bound service that has never opened a queue.
        return sService != null ? sService.getQueuePosition() : -1;
    }

    public static SimpleNews getCurrentTrack() {
        return sService != null ? sService.getCurrentTrack() : null;
    }

    public static String getTitleName() {
        SimpleNews news = getCurrentTrack();
        return news != null ? news.getTitle() : null;
    }

    /**
     * 当前条目的图片：头图，没有时用列表图
     */
    public static String getAlbumPath() {
        SimpleNews news = getCurrentTrack();
        if (news == null) {
            return null;
        }
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the list image.
        return TextUtils.isEmpty(news.getHeadImage()) ? news.getListImg() : news.getHeadImage();
    }
}
