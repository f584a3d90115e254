/*
 * Reads a queue of news items aloud one after another. For each item it logs listening history,
 * fetches the item's speech text through a presenter, and has the shared text-to-speech engine
 * speak it. Callers either bind through LocalBinder and call open, playOrPause, next, previous and
 * stop, or send ACTION_PLAY_ALL with a parcelable queue. mState, mPlayPos, mContent and mSpeaking
 * together track progress, and playback changes go out through notifyChange. Engine callbacks are
 * posted to the main looper, where mRepeatMode decides what plays next.
 */
package com.telratec.mvp.ui.speak.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telratec.app.HJApp;
import com.telratec.mvp.contract.news.SpeechContentContract;
import com.telratec.mvp.model.data.db.HistoryNewsDB;
import com.telratec.mvp.model.data.news.SpeechContentModel;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.presenter.news.SpeechContentPresenter;
import com.telratec.mvp.ui.speak.TextTrans2Speech;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 新闻语音播报服务：持有播报队列，逐条取新闻的语音内容（SpeechContentPresenter），用语音合成
 * （HJApp.getSpeech）朗读并记入收听历史；状态变化以 com.dravator.edpaper.* 广播通知
 * （PlaybackStatus 接收）。由 MusicUtils 启动并绑定。
 */
public class PlaybackService extends Service implements SpeechContentContract.View, TextTrans2Speech.Callback {

    public static final String PLAYSTATE_CHANGED = "com.dravator.edpaper.playstatechanged";
    public static final String META_CHANGED = "com.dravator.edpaper.metachanged";
    public static final String TRACK_ERROR = "com.dravator.edpaper.trackerror";

    /**
     * 未绑定时由 MusicUtils.playAll 以 startService 送来的播放请求
     */
    public static final String ACTION_PLAY_ALL = "com.dravator.edpaper.playall";
    public static final String EXTRA_QUEUE = "queue";
    public static final String EXTRA_POSITION = "position";

    /**
     * 播完一条接着播下一条，队列播完即停
     */
    public static final int REPEAT_NONE = 0;
    /**
     * 重复播当前一条（评论输入框打开时，播报停留在当前新闻上）
     */
    public static final int REPEAT_CURRENT = 1;

    private static final int STATE_STOPPED = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;

    private final IBinder mBinder = new LocalBinder();
    /**
     * Engine finish and error callbacks are posted here so their handling runs on the main looper;
     * onDestroy drops whatever is still pending.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<SimpleNews> mQueue = new ArrayList<>();
    /**
     * Stays -1 until open sets a position; getCurrentTrack returns null whenever the value is
     * outside the queue.
     */
    private int mPlayPos = -1;
    private int mRepeatMode = REPEAT_NONE;
    private int mState = STATE_STOPPED;
    /**
     * 从开始播放到关闭（stop）之间为 true，播放出错或播完时播放条仍然显示
     */
    private boolean mShowPlayBar = false;
    /**
     * 当前条目的朗读文本，取到之前为 null
     */
    private String mContent;
    /**
     * 当前条目已交给语音合成朗读
     */
    private boolean mSpeaking = false;
    /**
     * Lives from onCreate to onDestroy and is used only to record history; content requests go
     * through a fresh presenter made in playCurrent. The per-request views check whether this
     * field is null to tell that the service is gone.
     */
    private SpeechContentPresenter mPresenter;

    public class LocalBinder extends Binder {
        public PlaybackService getService() {
            return PlaybackService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mPresenter = new SpeechContentPresenter(new SpeechContentModel(HJApp.getInstance().getAppComponent().repositoryManager()),
                this, HJApp.getInstance().getAppComponent().rxErrorHandler());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_PLAY_ALL.equals(intent.getAction())) {
            List<SimpleNews> queue = intent.getParcelableArrayListExtra(EXTRA_QUEUE);
            open(queue, intent.getIntExtra(EXTRA_POSITION, 0));
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopSpeech();
        // Removes posted finish or error handling so nothing advances the queue after destruction.
        mHandler.removeCallbacksAndMessages(null);
        if (mPresenter != null) {
            mPresenter.onDestroy();
            // A null field marks the service as destroyed for content replies that are still in
            // flight.
            mPresenter = null;
        }
        super.onDestroy();
    }

    /**
     * 以 list 为新的播报队列，从 position 开始播（不在队列内时从第一条开始）
     */
    public void open(List<SimpleNews> list, int position) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The list is copied before mQueue is cleared, so passing getQueue() itself still works:
        // clearing first would empty the very list being added.
        List<SimpleNews> queue = new ArrayList<>(list);
        stopSpeech();
        mQueue.clear();
        mQueue.addAll(queue);
        // An out-of-range position falls back to the start: position 5 with a three-item list
        // plays item 0, and so does -1.
        mPlayPos = position >= 0 && position < mQueue.size() ? position : 0;
        mShowPlayBar = true;
        playCurrent();
    }

    public void playOrPause() {
        if (mQueue.isEmpty()) {
            return;
        }
        // Pausing before the text arrives only changes mState. When the reply comes,
        // showNewsContent stores the text without speaking it.
        if (mState == STATE_PLAYING) {
            if (mSpeaking) {
                speech().pause();
            }
            mState = STATE_PAUSED;
            notifyChange(PLAYSTATE_CHANGED);
        } else if (mState == STATE_PAUSED) {
            mState = STATE_PLAYING;
            if (mSpeaking) {
                speech().resume();
            } else if (mContent != null) {
                speak();
            }
            notifyChange(PLAYSTATE_CHANGED);
        } else {
            mShowPlayBar = true;
            playCurrent();
        }
    }

    public void next() {
        // At the last item, or with an empty queue, nothing happens; the queue does not wrap to
        // the first item.
        if (mPlayPos < mQueue.size() - 1) {
            stopSpeech();
            mPlayPos++;
            playCurrent();
        }
    }

    public void previous() {
        if (mPlayPos > 0 && mPlayPos < mQueue.size()) {
            stopSpeech();
            mPlayPos--;
            playCurrent();
        }
    }

    /**
     * 停止播报并收起播放条，队列保留
     */
    public void stop() {
        stopSpeech();
        mState = STATE_STOPPED;
        // The queue and position are kept, so a later playOrPause restarts the same item from its
        // fetch.
        mShowPlayBar = false;
        notifyChange(META_CHANGED);
    }

    public void setRepeatMode(int repeatMode) {
        this.mRepeatMode = repeatMode;
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public boolean isShowPlayBar() {
        return mShowPlayBar && !mQueue.isEmpty();
    }

    public List<SimpleNews> getQueue() {
        // Returns the live queue list, not a copy.
        return mQueue;
    }

    public int getQueuePosition() {
        return mPlayPos;
    }

    public SimpleNews getCurrentTrack() {
        return mPlayPos >= 0 && mPlayPos < mQueue.size() ? mQueue.get(mPlayPos) : null;
    }

    /**
     * 开始播当前条目：记入收听历史，取语音内容，取到后朗读。内容的回复不带新闻 id，故每次由只属于
     * 这一条的 view 接收，回复到达时已切到别的条目或服务已销毁则丢弃
     */
    private void playCurrent() {
        SimpleNews news = getCurrentTrack();
        if (news == null) {
            return;
        }
        // Clearing both lets showNewsContent accept this item's text and keeps a later stopSpeech
        // from stopping speech this item never started.
        mContent = null;
        mSpeaking = false;
        mState = STATE_PLAYING;
        notifyChange(META_CHANGED);
        try {
            // An id that Long.parseLong rejects is only logged, and playback goes on without a
            // history entry.
            mPresenter.insertHistory(Long.parseLong(news.getId()), System.currentTimeMillis());
        } catch (NumberFormatException e) {
            Timber.d("news id %s is not numeric, not kept in history", news.getId());
        }
        new SpeechContentPresenter(new SpeechContentModel(HJApp.getInstance().getAppComponent().repositoryManager()),
                new SpeechContentContract.View() {
                    @Override
                    public void showNewsContent(String content) {
                        // This is a reference check against the item this request was made for. A
                        // reply arriving after a skip to another item, or after onDestroy nulled
                        // mPresenter, is dropped. A repeat request for the same object still
                        // passes, and then the mSpeaking check in showNewsContent keeps a second
                        // reply from restarting speech.
                        if (mPresenter != null && getCurrentTrack() == news) {
                            PlaybackService.this.showNewsContent(content);
                        }
                    }

                    @Override
                    public void showHistoryNewsList(List<HistoryNewsDB> historyNewsList) {
                    }

                    @Override
                    public void showMessage(@NonNull String message) {
                    }

                    @Override
                    public void launchActivity(@NonNull Intent intent) {
                    }

                    @Override
                    public void killMyself() {
                    }
                }, HJApp.getInstance().getAppComponent().rxErrorHandler()).getNewsContent(news.getId());
    }

    @Override
    public void showNewsContent(String content) {
        SimpleNews news = getCurrentTrack();
        // Ignores replies once stopped, and any further reply once speech has begun.
        if (news == null || mState == STATE_STOPPED || mSpeaking) {
            return;
        }
        mContent = TextUtils.isEmpty(content) ? news.getTitle() : content;
        // While paused, the text is only kept, and playOrPause speaks it on resume.
        if (mState == STATE_PLAYING) {
            speak();
        }
    }

    @Override
    public void showHistoryNewsList(List<HistoryNewsDB> historyNewsList) {
    }

    private TextTrans2Speech speech() {
        return HJApp.getInstance().getSpeech();
    }

    private void speak() {
        // If the engine is missing, or the text is still empty after the title fallback, the item
        // ends as an error and the queue stops.
        if (!HJApp.getInstance().speechIsNotNullAndNotOnlyRead() || TextUtils.isEmpty(mContent)) {
            onTrackError("speech is not available");
            return;
        }
        // 语音合成对象与新闻详情页共用，每次朗读前重新初始化以取回回调
        speech().initialTts(this, this);
        mSpeaking = true;
        speech().speak(mContent);
    }

    private void stopSpeech() {
        // stop is sent only for an utterance this service started, so speech that another screen
        // started on the shared engine is not cut off.
        if (mSpeaking && speech() != null) {
            speech().stop();
        }
        mSpeaking = false;
    }

    private void onTrackFinished() {
        mSpeaking = false;
        // A finish that arrives while paused or stopped does not advance the queue. mSpeaking is
        // already cleared, so a later resume speaks the stored text again.
        if (mState != STATE_PLAYING) {
            return;
        }
        // REPEAT_CURRENT refetches and replays the same item. Otherwise position 1 of three moves
        // to 2, and finishing position 2 ends in STATE_STOPPED with the play bar still shown.
        if (mRepeatMode == REPEAT_CURRENT) {
            playCurrent();
        } else if (mPlayPos < mQueue.size() - 1) {
            mPlayPos++;
            playCurrent();
        } else {
            mState = STATE_STOPPED;
            notifyChange(PLAYSTATE_CHANGED);
        }
    }

    private void onTrackError(String description) {
        Timber.d("speech error: %s", description);
        mSpeaking = false;
        mState = STATE_STOPPED;
        // TRACK_ERROR is sent before PLAYSTATE_CHANGED, so receivers see the error before the
        // stopped state.
        notifyChange(TRACK_ERROR);
        notifyChange(PLAYSTATE_CHANGED);
    }

    private void notifyChange(String what) {
        Intent intent = new Intent(what);
        // Limits delivery to receivers in this app's own package.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onSpeechStart(String utteranceId) {
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        // Moves the switch to the next item onto the main looper, off whichever thread the engine
        // calls back on.
        mHandler.post(this::onTrackFinished);
    }

    @Override
    public void onError(String utteranceId, int code, String description) {
        mHandler.post(() -> onTrackError(code + " " + description));
    }

    @Override
    public void onSpeakResumed() {
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
        stopSelf();
    }
}
