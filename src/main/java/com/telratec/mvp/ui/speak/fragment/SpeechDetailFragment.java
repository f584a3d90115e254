/*
 * Full-screen speech player page for one news item, which newInstance passes in as a SimpleNews.
 * initData registers a PlaybackStatus receiver, sets the play/pause icon and shows the item's
 * picture and title. Playback broadcasts then arrive as onMetaChanged, which posts a throttled
 * RefreshNewsDetailEvent, switches the header to the service's current item when it differs, and
 * updates the icon. Clicks send MusicUtils commands after a short delay, and currentTime ties the
 * clicks to the throttle.
 */
package com.telratec.mvp.ui.speak.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telratec.R;
import com.telratec.event.RefreshNewsDetailEvent;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.speak.broadcast.PlaybackStatus;
import com.telratec.mvp.ui.speak.listener.MusicStateListener;
import com.telratec.mvp.ui.speak.util.MusicUtils;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.HToast;

import org.simple.eventbus.EventBus;

public class SpeechDetailFragment extends HBaseFragment implements MusicStateListener {

    /**
     * Argument key under which newInstance stores the news and initBundle reads it back.
     */
    public static final String BUNDLE_KEY_SIMPLE_NEWS = "BUNDLE_KEY_SIMPLE_NEWS";
    private static final int DELAYED_TIME = 20;
    @BindView(R.id.iv_speak)
    ImageView mPicIv;
    @BindView(R.id.tv_speak)
    TextView mTitleTv;
    @BindView(R.id.iv_start_or_pause)
    ImageView mStartOrPauseIv;
    @BindView(R.id.iv_before)
    ImageView mBeforeIv;
    @BindView(R.id.iv_next)
    ImageView mNextIv;

    private PlaybackStatus mPlaybackStatus;

    private SimpleNews mSimpleNews;
    /**
     * Created together with the fragment, so delayed commands run on the looper of the thread that
     * constructed it.
     */
    private Handler handler = new Handler();

    /**
     * Time in milliseconds of the last refresh post or play/pause click; a value of 0 lets the
     * next onMetaChanged post at once.
     */
    private Long currentTime = 0L;

    public SpeechDetailFragment() {
    }

    public static SpeechDetailFragment newInstance(SimpleNews simpleNews) {
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_KEY_SIMPLE_NEWS, simpleNews);
        SpeechDetailFragment fragment = new SpeechDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // Without arguments mSimpleNews stays null; initData then skips the header, and
            // onMetaChanged fills it from the service.
            mSimpleNews = bundle.getParcelable(
                    BUNDLE_KEY_SIMPLE_NEWS);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_speech;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void restartLoader() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The receiver must exist before registerReceiver registers it.
        mPlaybackStatus = new PlaybackStatus(this);
        registerReceiver();
        if (MusicUtils.isPlaying()) {
            mStartOrPauseIv.setImageResource(R.drawable.selector_speech_pause_drawable);
        } else {
            mStartOrPauseIv.setImageResource(R.drawable.selector_speech_play_drawable);
        }

        // The header image shows a placeholder until the news head image has loaded.
        if (mSimpleNews != null) {
            ImageLoader.with(mContext).load(mSimpleNews.getHeadImage()).placeHolder(R.mipmap.iv_default_4_3).into(mPicIv);
            mTitleTv.setText(mSimpleNews.getTitle());
        }
    }

    /**
     * Maps true to repeat mode 1 and false to repeat mode 0.
     */
    public void setCommentVisibie(boolean hide) {
        if (hide) {
            MusicUtils.setRepeatMode(1);
        } else {
            MusicUtils.setRepeatMode(0);
        }
    }

    /**
     * Previous and next are bound to their ll_ container views, not to the iv_before and iv_next
     * images.
     */
    @OnClick({R.id.iv_start_or_pause, R.id.ll_before, R.id.ll_next})
    public void onMyClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_start_or_pause) {
            // Stamping the click time keeps the play-state broadcast caused by this toggle from
            // posting a refresh: a click at 5000 ms and a broadcast at 5030 ms give 30, which is
            // under the 1000 ms limit.
            currentTime = System.currentTimeMillis();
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
            // 播放状态在延迟后才切换，这里按切换后的状态设置图标
            if (MusicUtils.isPlaying()) {
                mStartOrPauseIv.setImageResource(R.drawable.selector_speech_play_drawable);
            } else {
                mStartOrPauseIv.setImageResource(R.drawable.selector_speech_pause_drawable);
            }

        } else if (id == R.id.ll_before) {
            // Position 0 has no previous item, so only a toast is shown.
            if (MusicUtils.getQueuePosition() == 0) {
                HToast.showShort("当前已是第一条！");
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 0 lets the track-change broadcast post a refresh event.
                        currentTime = 0L;
                        MusicUtils.previous();
                        // The title and picture are read from the service right after the switch,
                        // without waiting for onMetaChanged.
                        mTitleTv.setText(MusicUtils.getTitleName());
                        ImageLoader.with(mContext).load(MusicUtils.getAlbumPath()).placeHolder(R.mipmap
                                .iv_default_4_3).into(mPicIv);
                    }
                }, DELAYED_TIME);
            }
        } else if (id == R.id.ll_next) {
            // Reset before posting, whereas previous resets inside its runnable; next has no
            // end-of-queue check here.
            currentTime = 0L;
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    MusicUtils.next();
                    mTitleTv.setText(MusicUtils.getTitleName());
                    ImageLoader.with(mContext).load(MusicUtils.getAlbumPath()).placeHolder(R.mipmap.iv_default_4_3)
                            .into(mPicIv);
                }
            }, DELAYED_TIME);

            // Switching tracks does not toggle playback, so the icon follows the current state,
            // unlike the inverted play/pause case.
            if (MusicUtils.isPlaying()) {
                mStartOrPauseIv.setImageResource(R.drawable.selector_speech_pause_drawable);
            } else {
                mStartOrPauseIv.setImageResource(R.drawable.selector_speech_play_drawable);
            }

        }
    }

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
    public void onDestroy() {
        super.onDestroy();
        if (mPlaybackStatus != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; that case is swallowed.
                mContext.unregisterReceiver(mPlaybackStatus);
            } catch (final Exception ignored) {
                // Ignore the exception.
            }
        }
    }

    @Override
    public void onMetaChanged() {

        // Posts at most one refresh event per second: after a post at 10000 ms, a broadcast at
        // 10400 ms is skipped, and one at 11200 ms posts and moves currentTime to 11200.
        if (System.currentTimeMillis() - currentTime > 1000) {
            EventBus.getDefault().post(new RefreshNewsDetailEvent());
            currentTime = System.currentTimeMillis();
        }
        // An empty queue returns early, before getQueuePosition is used as an index, and leaves
        // the icon unchanged.
        if (MusicUtils.getQueue().isEmpty()) {
            ToastUtils.showShort("播放异常");
            return;
        }
        // mSimpleNews is never replaced, so once playback moves to another item, the header is
        // refreshed from the service on every later broadcast.
        if (mSimpleNews == null
                || mSimpleNews.getId() != MusicUtils.getQueue().get(MusicUtils.getQueuePosition()).getId()) {
            if (MusicUtils.getQueueSize() != 0) {
                mTitleTv.setText(MusicUtils.getTitleName());
                ImageLoader.with(mContext).load(MusicUtils.getAlbumPath()).placeHolder(R.mipmap
                        .iv_default_4_3).into(mPicIv);
            }
        }
        if (MusicUtils.isPlaying()) {
            mStartOrPauseIv.setImageResource(R.drawable.selector_speech_pause_drawable);
        } else {
            mStartOrPauseIv.setImageResource(R.drawable.selector_speech_play_drawable);
        }
    }

    @Override
    public void onPlaylistChanged() {

    }

    @Override
    public void setupFragmentComponent(AppComponent component) {

    }
}
