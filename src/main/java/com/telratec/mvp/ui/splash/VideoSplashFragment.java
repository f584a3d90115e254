/*
 * Plays a splash video inside a fragment. It reads its settings from a serialized config in the
 * arguments and lays out the skip, mute, Wi-Fi hint and bottom logo views. Playback uses a locally
 * cached copy of the video when one exists and otherwise streams the source path; on Wi-Fi it
 * downloads the video into the cache so a later launch can use it. Playback events go to the host
 * through the VideoSplashEvent callback. Muting changes the device music-stream volume, and the
 * volume from before the first change is put back when the fragment is destroyed.
 */
package com.telratec.mvp.ui.splash;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telratec.R;
import com.telratec.mvp.ui.tools.device.ScreenSizeHelper;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.MD5;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.reactivestreams.Subscription;

import zlc.season.rxdownload4.Progress;
import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.task.Task;

public class VideoSplashFragment extends Fragment implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    private TextView tv_skipOut;
    private TextView tv_wifiPrestrain;
    private ImageView iv_mute;
    private ImageView iv_bottom_logo;
    private RelativeLayout bottomViewLayout;
    private SplashHpVideoView splashVideoView;
    private RelativeLayout rl_videoRoot;
    private SplashConfigMode splashModeConfig;
    private VideoSplashEvent videoSplashEvent;

    /**
     * Fraction of the screen height given to the video; the default is replaced by the config
     * value in initBundleData.
     */
    private float ADV_PARENT_HEIGHT_PERCENT = 0.8f;//视频部分空间占比
    private boolean isVoiceOpen;
    private boolean isFullScreen = false;
    private boolean isWifiPrestrain = true;
    private boolean isNeedMute = true;
    private boolean isNeedSkipOut = true;
    private boolean defultVoiceOpen = false;
    /**
     * Source path or URL from the config; an empty value makes initWidget report a play error
     * instead of playing.
     */
    private String videoPath = "";
    private String fileName = "";
    /**
     * Cache directory, resolved once and reused by getVideoCachePath.
     */
    private String filePath = null;
    /**
     * Full path of the cached copy, set by autoDownLoad and read by the download error handler.
     */
    private String videoFilePath = "";


    /**
     * Stores the config in the arguments bundle so it is read back in onCreate, including when the
     * system recreates the fragment; the config must be Serializable.
     */
    public static VideoSplashFragment newInstance(SplashConfigMode splashConfigMode) {
        VideoSplashFragment videoSplashFragment = new VideoSplashFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("VideoSplashModeConfig", splashConfigMode);
        videoSplashFragment.setArguments(bundle);
        return videoSplashFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundleData();
    }

    /**
     * Copies every display flag from the config into fields. This runs in onCreate, before
     * onCreateView, because initWidget reads these fields.
     */
    private void initBundleData() {
        if (getArguments() != null) {
            if (getArguments().getSerializable("VideoSplashModeConfig") != null) {
                splashModeConfig = (SplashConfigMode) getArguments().getSerializable("VideoSplashModeConfig");
            }
        }
        videoPath = splashModeConfig.getVideoPath();
        isFullScreen = splashModeConfig.isFullScreen();
        defultVoiceOpen = splashModeConfig.isDefultVoiceOpen();
        isWifiPrestrain = splashModeConfig.isWifiPrestrain();
        isNeedMute = splashModeConfig.isNeedMute();
        isNeedSkipOut = splashModeConfig.isNeedSkipOut();
        ADV_PARENT_HEIGHT_PERCENT = splashModeConfig.getSplashContentPercent();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.video_splash_layout,
                container, false);
        initWidget(inflate);
        return inflate;
    }

    /**
     * Music-stream volume captured before this fragment first changed it, restored in onDestroy.
     */
    private int mCurrentVolume;

    /**
     * Binds views and listeners, applies the visibility flags and the default voice state, then
     * starts playback. The callback must be registered before the view is created, or an empty
     * path is not reported to anyone.
     */
    private void initWidget(View inflate) {
        rl_videoRoot = inflate.findViewById(R.id.rl_videoRoot);
        splashVideoView = inflate.findViewById(R.id.splash_videoView);
        tv_wifiPrestrain = inflate.findViewById(R.id.tv_wifiDownLoadHint);
        tv_skipOut = inflate.findViewById(R.id.tv_jumpVideo);
        iv_mute = inflate.findViewById(R.id.iv_mute);
        bottomViewLayout = inflate.findViewById(R.id.rl_xhs_logo);
        iv_bottom_logo = inflate.findViewById(R.id.logo);
        splashVideoView.setOnCompletionListener(this);
        splashVideoView.setOnErrorListener(this);
        splashVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Scales the video to fill the view, cropping the overflow instead of letterboxing
                // it.
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // Keeps the view's background color visible until the first frame is
                        // actually drawn, then clears it so the video shows.
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            splashVideoView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        // Returning true marks every info event as handled.
                        return true;
                    }
                });

            }
        });
        if (isFullScreen) {
            bottomViewLayout.setVisibility(View.GONE);
        } else {
            bottomViewLayout.setVisibility(View.VISIBLE);
            reLayXhsLogHeight();
        }

        if (isNeedSkipOut) {
            tv_skipOut.setVisibility(View.VISIBLE);
        } else {
            tv_skipOut.setVisibility(View.GONE);
        }
        if (isNeedMute) {
            iv_mute.setVisibility(View.VISIBLE);
        } else {
            iv_mute.setVisibility(View.GONE);
        }
        if (isWifiPrestrain) {
            tv_wifiPrestrain.setVisibility(View.VISIBLE);
        } else {
            tv_wifiPrestrain.setVisibility(View.GONE);

        }
        tv_skipOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoSplashEvent != null) {
                    videoSplashEvent.skipOut();
                }
            }
        });
        iv_mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVideoVoice(!isVoiceOpen);
            }
        });
        // Applied before playback begins, so the original volume is captured before any audio
        // plays.
        setVideoVoice(defultVoiceOpen);
        if (!TextUtils.isEmpty(videoPath)) {
            handleSplash();
        } else {
            if (videoSplashEvent != null) {
                videoSplashEvent.onPalyError();
            }
        }

    }

    /**
     * Uses the cached file only when autoDownLoad confirms a non-empty copy exists; otherwise it
     * streams the source path.
     */
    private void handleSplash() {
        if (autoDownLoad()) {
            playVideo(videoFilePath);
        } else {
            playVideo(videoPath);
        }
    }


    /**
     * 重新布局XHS　logo　高度
     */
    private void reLayXhsLogHeight() {
        // The screen measurements below need the activity, so a detached fragment skips the
        // resize.
        if (!isAdded()) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomViewLayout.getLayoutParams();
        int screenHeight = (int) DeviceUtils.getScreenHeight(getActivity());
        int heightOfVirtualKey = ScreenSizeHelper.getHeightOfVirtualKey(getActivity());
        // Gives the logo area the rest of the screen below the video, minus the virtual key bar;
        // for example, a 2000 px screen, a percent of 0.75 and a 100 px key bar give 2000 × 0.25 −
        // 100 = 400 px.
        layoutParams.height = (int) (screenHeight * (1 - ADV_PARENT_HEIGHT_PERCENT) - heightOfVirtualKey);
        bottomViewLayout.setLayoutParams(layoutParams);
        bottomViewLayout.requestLayout();
    }

    private void playVideo(String videoPath) {
        Uri uri = Uri.parse(videoPath);
        splashVideoView.setVideoPath(uri.toString());
        splashVideoView.start();
        splashVideoView.requestFocus();
    }

    /**
     * Returns null when there is no activity; otherwise it prefers app-specific external storage
     * and falls back to the internal cache dir. The returned path ends with a separator, so a file
     * name can be appended directly.
     */
    private String getVideoCachePath() {
        if (filePath == null) {
            if (getActivity() == null) return null;
            File externalFilesDir = getActivity().getExternalFilesDir(null);
            if (externalFilesDir != null) {
                filePath = externalFilesDir.getAbsolutePath() + File.separator + "HangJiaNews" + File.separator + "ad" + File.separator;
            } else {
                filePath = getActivity().getCacheDir().getAbsolutePath() + File.separator + "HangJiaNews" + File.separator + "ad" + File.separator;
            }
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return filePath;
    }

    /**
     * Returns true only when a non-empty cached copy exists. The cache name is the MD5 of the
     * source path plus ".mp4", so the same source always maps to the same file.
     */
    public boolean autoDownLoad() {
        if (TextUtils.isEmpty(videoPath)) return false;

        String videoCachePath = getVideoCachePath();
        if (videoCachePath == null) {
            return false;
        }
        fileName = MD5.get32MD5Str(videoPath) + ".mp4";
        videoFilePath = videoCachePath + fileName;
        File cacheFile = new File(videoFilePath);
        // length() is 0 for a missing file as well as an empty one, so both cases go on to
        // download.
        if (cacheFile.length() > 0) {
            return true;
        }

        // Removes an empty leftover so the new download starts from a clean file.
        if (cacheFile.exists()) {
            cacheFile.delete();
        }

        if (DeviceUtils.isWifiOpen(getActivity())) {
            String path = getVideoCachePath();

            if (path == null) return false;

            // Downloads into the cache directory under the hashed name on an IO thread, with
            // callbacks delivered on the main thread; progress and completion are ignored.
            RxDownloadKt.download(new Task(videoPath, videoPath, fileName, path, ""))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {

                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Progress>() {
                                   @Override
                                   public void accept(Progress progress) throws Exception {

                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A failed download leaves a partial file that the length
                                    // check above would accept as a complete cache, so it is
                                    // deleted.
                                    File cacheFile = new File(videoFilePath);
                                    if (cacheFile.exists()) {
                                        cacheFile.delete();
                                    }
                                }
                            }, new Action() {
                                @Override
                                public void run() throws Exception {

                                }
                            });
        }
        // Still false even when a download was started: this launch streams, and the cached copy
        // serves later launches.
        return false;
    }

    /**
     * Reports the natural end of the video to the host.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (videoSplashEvent != null) {
            videoSplashEvent.onPalyEnd();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (videoSplashEvent != null) {
            videoSplashEvent.onPalyError();
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback on every resume.
        splashVideoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the fragment pauses.
        splashVideoView.stopPlayback();
    }

    /**
     * Host callbacks for the skip button, playback errors and playback end, registered through
     * setVideoSplashEvent.
     */
    public interface VideoSplashEvent {
        void skipOut();

        void onPalyError();

        void onPalyEnd();
    }

    public VideoSplashEvent getVideoSplashEvent() {
        return videoSplashEvent;
    }

    public void setVideoSplashEvent(VideoSplashEvent videoSplashEvent) {
        this.videoSplashEvent = videoSplashEvent;
    }

    /**
     * 设置声音开启状态
     *
     * @param isNeedOpenvoice
     */
    private void setVideoVoice(boolean isNeedOpenvoice) {
        if (isNeedOpenvoice) {
            iv_mute.setImageResource(R.mipmap.voice_open);
            setVoiceOpenState(false);
            isVoiceOpen = true;
        } else {
            iv_mute.setImageResource(R.mipmap.voice_close);
            setVoiceOpenState(true);
            isVoiceOpen = false;
        }
    }

    /**
     * Set on the first volume change so mCurrentVolume keeps the volume from before this fragment
     * changed it.
     */
    private boolean flag = false;

    /**
     * 设置声音状态
     *
     * @param mute
     */
    private void setVoiceOpenState(boolean mute) {

        try {
            AudioManager mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            int currentVolume =
                    mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (!flag) {
                mCurrentVolume = currentVolume;
                flag = true;
            }
            int maxVolume =
                    mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            if (mute) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            } else {
                // Unmuting sets half the maximum volume using integer division, e.g. a maximum of
                // 15 gives 7.
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume / 2, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 恢复声音状态
     */
    private void reBackVoiceState() {
        try {
            if (getActivity() == null) {
                return;
            }
            AudioManager mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The volume is restored before the fragment is torn down, while it may still be attached;
     * reBackVoiceState does nothing once it has no activity.
     */
    @Override
    public void onDestroy() {
        reBackVoiceState();
        super.onDestroy();
    }
}
