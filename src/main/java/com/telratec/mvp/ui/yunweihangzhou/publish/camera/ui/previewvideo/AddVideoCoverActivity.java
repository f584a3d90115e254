/*
 * Plays a local video, lets the user capture one frame as a cover, and returns the uploaded cover
 * to the caller. The caller starts it through actionStart with the video path in the "path" extra,
 * and initWidget reads that path to set up and start the player. Tapping submit snapshots the
 * current frame and saves it as a file with mediaStoreCompat. uploadVideoCover then sends the file
 * to OssFileUpload as an image and, on success, finishes with the image URL and the local cover
 * path.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.camera.ui.previewvideo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telratec.R;
import com.telratec.mvp.ui.tools.OssFileUpload;
import com.telratec.mvp.ui.yunweihangzhou.publish.camera.ui.NormalGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.utils.MediaStoreCompat;

import java.io.File;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class AddVideoCoverActivity extends HBaseTitleActivity {

    /**
     * Serves as both the request code in actionStart and the result code in setResult, so callers
     * must check for 200 rather than Activity.RESULT_OK (-1).
     */
    public static int RESULT_OK = 200;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.videoPlayer)
    NormalGSYVideoPlayer videoPlayer;
    boolean isTouch = false;
    /**
     * The file-provider authority is the app package name plus ".fileprovider"; mediaStoreCompat
     * uses this strategy when the submit handler saves the cover bitmap.
     */
    SaveStrategy saveStrategy = new SaveStrategy(true, AppUtils.getAppPackageName() + ".fileprovider", "hangPlus");
    MediaStoreCompat mediaStoreCompat = new MediaStoreCompat(this, saveStrategy);

    /**
     * The path goes into the "path" extra that initWidget reads, and the result reaches the
     * caller's onActivityResult under request code 200.
     */
    public static void actionStart(Activity context, String filePath) {
        Intent intent = new Intent(context, AddVideoCoverActivity.class);
        intent.putExtra("path", filePath);
        context.startActivityForResult(intent, RESULT_OK);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_video_cover;
    }

    private static final String TAG = "AddVideoCoverActivity";

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        String filePath = getIntent().getStringExtra("path");
        // setDataSource throws IllegalArgumentException when the path cannot be opened, so a bad
        // extra fails here before the player is configured.
        mediaMetadataRetriever.setDataSource(filePath);

        videoPlayer.requestLayout();
        // This sets the player manager process-wide, so it also affects other players created
        // later; it must run before build so this player uses the Exo engine.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//exo
        // Touch gestures on the player are turned off; the callback overrides only forward to the
        // superclass and add no behaviour.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget( false)
                .setSetUpLazy(true)
                .setEnlargeImageRes(-1)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setNeedLockFull(true)
                .setAutoFullWithSize(true)
                .setCacheWithPlay(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);

                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }
                }).build(videoPlayer);
        // The second argument turns off caching for this setUp, and the title is left empty;
        // startPlayLogic then begins playback.
        videoPlayer.setUp(filePath, false, "");
        videoPlayer.startPlayLogic();
        // pause right after start so the first frame stays visible for picking the cover
        videoPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                videoPlayer.onVideoPause();
            }
        },100);
        // With the player's back button hidden, tvCancel is the on-screen way out.
        videoPlayer.getBackButton().setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    /**
     * Cancel finishes without calling setResult, so the caller gets RESULT_CANCELED. Submit asks
     * the player for a snapshot of the frame it is showing, and the rest runs in the listener.
     */
    @OnClick({R.id.tvCancel, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
            case R.id.tvSubmit:
                videoPlayer.taskShotPic(new GSYVideoShotListener() {
                    @Override
                    public void getBitmap(Bitmap bitmap) {
                        // The saved file's path is what gets uploaded, and the same path is later
                        // returned to the caller in the "filePath" extra.
                        File file = mediaStoreCompat.saveFileByBitmap(bitmap, false);
                        uploadVideoCover(file.getPath());
                        Log.d(TAG, "filePath" + file.getPath());
                    }
                });
                break;
            default:
                break;
        }
    }


    /**
     * onPre and onProgress are ignored. On success, runOnUiThread makes setResult and finish run
     * on the main thread whatever thread the callback arrives on.
     */
    private void uploadVideoCover(String filePath) {
        OssFileUpload.getInstance().uploadFile(filePath, new OssFileUpload.SendCallback() {
            @Override
            public void onPre() {
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(String url, String mImageUrl) {
                runOnUiThread(() -> {
                    Intent intent = new Intent();
                    // The caller receives the callback's second argument, mImageUrl, not url,
                    // under "videoCover".
                    intent.putExtra("videoCover", mImageUrl);
                    intent.putExtra("filePath", filePath);
                    setResult(RESULT_OK, intent);
                    AddVideoCoverActivity.this.finish();
                });
            }

            @Override
            public void onFailure(String error) {
                // On failure it shows a short toast and leaves the screen open, so the user can
                // press submit again.
                ToastUtils.showShort("上传失败");
            }
        }, OssFileUpload.IMG);
    }
}
