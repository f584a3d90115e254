/*
 * Plays one video URL from the launch bundle in a player that can go fullscreen, and closes the
 * screen when playback completes. launcher refuses an empty URL and opens the screen through
 * PageSkip. initBundle stores the URL, and initWidget configures the player and then starts it.
 * The GSYVideoManager is shared across screens, so the pause, resume and release hooks act only
 * when its play tag equals this screen's TAG. Back handling first leaves fullscreen and closes the
 * screen only from the normal view.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

public class H5VideoPlayActivity extends HBaseActivity {
    @BindView(R.id.h5VideoPlayer)
    LiveGSYVideoPlayer mH5VideoPlayer;
    /**
     * Bundle key written by launcher and read by initBundle, so both must use this same string.
     */
    private static final String VIDEO_URL = "videoUrl";

    private String mVideoUrl;
    /**
     * Given to the player as its play tag in configPlayerSetting and compared in onPause, onResume
     * and onDestroy to tell whether the shared manager is playing this screen's video.
     */
    private String TAG = "H5VideoPlayActivity";

    public static void launcher(Context context, String videoUrl) {
        // A null or empty URL opens nothing, so the screen is only started with some URL in its
        // bundle.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_URL, videoUrl);
        PageSkip.startActivity(context, "/news/h5VideoPlayActivity", bundle);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // With no bundle the method returns false and skips super. With a bundle the URL is
        // stored, and is null if the key is absent; the base class then decides the result.
        if (bundle != null) {
            mVideoUrl = bundle.getString(VIDEO_URL);
            return super.initBundle(bundle);
        }
        return false;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initPalyerWithPlay();
    }

    private void initPalyerWithPlay() {
        // Order matters: the builder must configure mH5VideoPlayer before autoPlay sets its URL
        // and starts it.
        configPlayerSetting();
        autoPlay(mVideoUrl, false);
    }

    private void autoPlay(String videoUrl, boolean autoClick) {
        // Without a bound player or a URL nothing starts, and the screen stays idle.
        if (mH5VideoPlayer == null || TextUtils.isEmpty(videoUrl)) {
            return;
        }
        mH5VideoPlayer.setUpLazy(videoUrl, true, null, null, "");
        // True simulates a tap on the start button, while false calls startPlayLogic directly; the
        // only caller here passes false.
        if (autoClick) {
            mH5VideoPlayer.getStartButton().performClick();
        } else {
            mH5VideoPlayer.startPlayLogic();
        }
    }

    private void configPlayerSetting() {
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // An empty string stands in for a null URL so the builder gets a non-null value, and the
        // same tag is set here that the lifecycle hooks check.
        gsyVideoOption.setIsTouchWiget(true).setUrl(TextUtils.isEmpty(mVideoUrl) ? "" : mVideoUrl)
                .setSetUpLazy(true)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setPlayTag(TAG)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Fullscreen is left before the videos are released and the screen
                        // finishes, so the fullscreen window is not left over.
                        if (mH5VideoPlayer.isIfCurrentIsFullscreen()) {
                            mH5VideoPlayer.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                        PageSkip.finishActivity(H5VideoPlayActivity.this);
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        // An error leaves fullscreen and releases the player but does not finish,
                        // so the user stays on the screen and leaves with the back button.
                        if (mH5VideoPlayer.isIfCurrentIsFullscreen()) {
                            mH5VideoPlayer.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }

                }).build(mH5VideoPlayer);

        //设置返回键
        mH5VideoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置全屏按键功能
        mH5VideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true for both the action-bar and status-bar flags of
                // startWindowFullscreen.
                mH5VideoPlayer.startWindowFullscreen(H5VideoPlayActivity.this, true, true);
            }
        });
        //返回键
        mH5VideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same two steps as onBackPressed: the first tap in fullscreen only returns to the
                // normal view, and a tap from the normal view closes the screen.
                if (mH5VideoPlayer.isIfCurrentIsFullscreen()) {
                    mH5VideoPlayer.onBackFullscreen();
                } else {
                    PageSkip.finishActivity(H5VideoPlayActivity.this);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The check skips pausing when the shared manager holds a player tagged by another screen.
        if (GSYVideoManager.instance().getPlayTag().equals(TAG)) {
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (GSYVideoManager.instance().getPlayTag().equals(TAG)) {
            GSYVideoManager.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player only if it still belongs to this screen.
        if (GSYVideoManager.instance().getPlayTag().equals(TAG)) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_h5_video_play;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
