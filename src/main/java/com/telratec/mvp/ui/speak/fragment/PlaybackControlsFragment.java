/*
 * Mini playback bar that shows the current title, with play/pause, previous, next and close
 * buttons driving the MusicUtils playback service. initData binds to the service and registers a
 * PlaybackStatus receiver, and broadcasts then come back as onMetaChanged, which refreshes the
 * title, the icon and the bar's visibility. Button clicks post MusicUtils commands after a short
 * delay, and tapping the bar opens the detail screen for the current queue item. onDestroy
 * unregisters the receiver and unbinds from the service.
 */
package com.telratec.mvp.ui.speak.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telratec.R;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.speak.broadcast.PlaybackStatus;
import com.telratec.mvp.ui.speak.listener.MusicStateListener;
import com.telratec.mvp.ui.speak.util.MusicUtils;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.HToast;

public class PlaybackControlsFragment extends HBaseFragment implements View.OnClickListener,
        MusicStateListener {

    private static final String TAG = PlaybackControlsFragment.class.getSimpleName();
    /**
     * Milliseconds each button waits before sending its command to MusicUtils.
     */
    private static final int DELAYED_TIME = 20;
    private ImageView mPlayPause;
    private ImageView mClose;
    private ProgressBar mProgress;
    private TextView mTitle;
    /**
     * Token returned by bindToService; held until onDestroy passes it to unbindFromService.
     */
    private MusicUtils.ServiceToken mToken;
    private PlaybackStatus mPlaybackStatus;
    private ImageView mNext;
    private ImageView mPrevious;

    public PlaybackControlsFragment() {

    }

    public static PlaybackControlsFragment initialize() {
        return new PlaybackControlsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_speech_controls;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mPlayPause = (ImageView) findViewById(R.id.iv_speech_control);
        mPlayPause.setOnClickListener(this);
        mClose = (ImageView) findViewById(R.id.iv_speech_close);
        mClose.setOnClickListener(this);
        mProgress = (ProgressBar) findViewById(R.id.pb_speech_progress);
        mTitle = (TextView) findViewById(R.id.tv_speech_title);
        // The selected state lets the title scroll as a marquee when the layout sets that
        // ellipsize mode.
        mTitle.setSelected(true);
        mNext = (ImageView) findViewById(R.id.iv_speech_next);
        mNext.setOnClickListener(this);
        mPrevious = (ImageView) findViewById(R.id.iv_speech_previous);
        mPrevious.setOnClickListener(this);
        // The bar starts hidden; only onMetaChanged shows it, and only when
        // MusicUtils.isShowPlayBar is true.
        mRoot.setVisibility(View.GONE);
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty queue hides the bar instead of opening anything; otherwise the item at
                // the queue position is opened, e.g. position 2 opens getQueue().get(2).
                if (MusicUtils.getQueueSize() == 0) {
                    mRoot.setVisibility(View.GONE);
                } else {
                    int index = MusicUtils.getQueuePosition();
                    SimpleNews simpleNews = MusicUtils.getQueue().get(index);
                    onNewsClicked(simpleNews);
                }
            }
        });
    }

    protected void onNewsClicked(SimpleNews simpleNews) {
        // A null queue entry is ignored rather than passed to NewsSkipUtils.
        if (simpleNews == null) {
            return;
        }
        NewsSkipUtils.skipToNewsSpeechDetail(mContext,simpleNews);
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Binds with no connection callback; the returned token is the only handle for unbinding
        // later.
        mToken = MusicUtils.bindToService(mContext, null);

        // The receiver must exist before registerReceiver runs, because that method registers
        // mPlaybackStatus.
        mPlaybackStatus = new PlaybackStatus(this);
        registerReceiver();
    }

    @Override
    public void restartLoader() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        // A Handler built here uses the current thread's looper, so the delayed commands run on
        // the UI thread that delivers onClick.
        final Handler handler = new Handler();
        switch (v.getId()) {
            case R.id.iv_speech_control:
                if (MusicUtils.getQueueSize() == 0) {
                    HToast.showShort(getResources().getString(R.string.queue_is_empty));
                } else {
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            MusicUtils.playOrPause();
                        }
                    }, DELAYED_TIME);
                }

                // This reads the play state before the delayed toggle has run; onMetaChanged sets
                // the icon again when a play-state broadcast arrives.
                if (MusicUtils.isPlaying()) {
                    mPlayPause.setImageResource(R.drawable.icon_speech_pause);
                } else {
                    mPlayPause.setImageResource(R.drawable.icon_speech_start);
                }

                break;
            case R.id.iv_speech_close:
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        MusicUtils.stop();
                    }
                }, DELAYED_TIME);

                break;
            case R.id.iv_speech_next:
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        MusicUtils.next();
                    }
                }, DELAYED_TIME);
                break;
            case R.id.iv_speech_previous:
                // Previous is refused at position 0 with a toast, while next is sent without any
                // bounds check.
                int currentPos = MusicUtils.getQueuePosition();
                if (currentPos == 0) {
                    HToast.showShort("当前已是第一条！");
                } else {
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            MusicUtils.previous();
                        }
                    }, DELAYED_TIME);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Five actions are registered, though PlaybackStatus acts only on metachanged and
     * playstatechanged.
     */
    private void registerReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.dravator.edpaper.playstatechanged");
        filter.addAction("com.dravator.edpaper.metachanged");
        filter.addAction("com.dravator.edpaper.refresh");
        filter.addAction("com.dravator.edpaper.playlistchanged");
        filter.addAction("com.dravator.edpaper.trackerror");
        mContext.registerReceiver(mPlaybackStatus, filter);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlaybackStatus != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, so that case is swallowed and unbinding still runs.
                mContext.unregisterReceiver(mPlaybackStatus);
            } catch (final Exception ignored) {
                // Ignore the exception.
            }
        }
        MusicUtils.unbindFromService(mToken);
        mToken = null;
    }

    @Override
    public void onMetaChanged() {
        // The title is reassigned only when it differs, so repeated play-state broadcasts for the
        // same item leave the text alone.
        if (!mTitle.getText().toString().equals(MusicUtils.getTitleName())) {
            mTitle.setText(MusicUtils.getTitleName());
        }
        if (MusicUtils.isPlaying()) {
            mPlayPause.setImageResource(R.drawable.icon_speech_pause);
        } else {
            mPlayPause.setImageResource(R.drawable.icon_speech_start);
        }
        // Bar visibility follows the service's isShowPlayBar on every relayed broadcast, which is
        // the only way the bar first appears.
        if (MusicUtils.isShowPlayBar()) {
            mRoot.setVisibility(View.VISIBLE);
        } else {
            mRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlaylistChanged() {

    }

    @Override
    public void setupFragmentComponent(AppComponent component) {

    }

}
