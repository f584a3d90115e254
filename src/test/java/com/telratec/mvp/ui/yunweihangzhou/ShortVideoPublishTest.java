/*
 * Starts the publishing screens with the intents their own static starters build and checks what
 * they send to the NewsBackend store. picture writes a small PNG into the app cache and returns
 * its path for those starters. The image test expects submit to do nothing without text, then a
 * post by user 1002 with an uploaded photo. The cover test expects the uploaded cover path in the
 * result intent. The recording test only checks how the record buttons react to taps. User 1002 is
 * logged in before each test.
 */
package com.telratec.mvp.ui.yunweihangzhou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.telratec.R;
import com.telratec.host.Ui;
import com.telratec.mvp.ui.yunweihangzhou.activity.NewVideoRecordActivity;
import com.telratec.mvp.ui.yunweihangzhou.activity.PublishImageActivity;
import com.telratec.mvp.ui.yunweihangzhou.activity.VideoRecordActivity2;
import com.telratec.mvp.ui.yunweihangzhou.publish.camera.ui.previewvideo.AddVideoCoverActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import backend.NewsBackend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Publishing short posts: an image post, a video cover, and the recording screens, each started with the Intent its screen builds (nothing in the app opens them). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShortVideoPublishTest extends Ui {

    @Before
    public void loginUser() {
        logIn("1002", 0);
    }

    /**
     * Writes an 8x8 ARGB_8888 bitmap as PNG to lake.png in the cache dir. Each call overwrites the
     * same file and returns its path.
     */
    private static String picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lake.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void imagePostNeedsTextThenUploadsTheImageAndPublishes() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The list passed to actionStartLocalMedias holds one LocalMedia built from the picture's
        // path.
        PublishImageActivity.actionStartLocalMedias(from, new ArrayList<>(Collections.singletonList(LocalMedia.generateLocalMedia(from, picture()))));
        PublishImageActivity publish = started(PublishImageActivity.class);
        // The post count is taken first, so the refused submit can be shown to add nothing.
        int posts = NewsBackend.store().all("shorts").size();
        publish.findViewById(R.id.tvSubmit).performClick();
        assertEquals(posts, NewsBackend.store().all("shorts").size());
        // Drains pending main-looper work from the refused submit before the summary is typed and
        // submitted again.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) publish.findViewById(R.id.etSummary)).setText("断桥残雪");
        publish.findViewById(R.id.tvSubmit).performClick();
        waitFor(publish::isFinishing);
        JsonObject post = NewsBackend.store().find("shorts", "summary", "断桥残雪");
        assertEquals("1002", post.get("creatorId").getAsString());
        // The photo must point at an uploaded path, and an uploads row must exist, so the local
        // file is not simply stored as is.
        assertTrue(post.get("photos").toString().contains("upload/"));
        assertFalse(NewsBackend.store().all("uploads").isEmpty());
    }

    @Test
    public void videoCoverIsUploadedAndReturned() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddVideoCoverActivity.actionStart(from, picture());
        AddVideoCoverActivity cover = started(AddVideoCoverActivity.class);
        cover.findViewById(R.id.tvSubmit).performClick();
        waitFor(cover::isFinishing);
        // The finished cover screen returns the uploaded path in its result intent under
        // videoCover.
        assertTrue(shadowOf(cover).getResultIntent().getStringExtra("videoCover").contains("upload/"));
    }

    @Test
    public void recordingScreensTakeTheirTaps() {
        // Tapping record on this screen must not close it.
        NewVideoRecordActivity camera = Robolectric.buildActivity(NewVideoRecordActivity.class).setup().get();
        camera.findViewById(R.id.mBtnRecord).performClick();
        assertFalse(camera.isFinishing());
        VideoRecordActivity2 record = Robolectric.buildActivity(VideoRecordActivity2.class).setup().get();
        record.findViewById(R.id.mBtnRecord).performClick();
        // The first tap must start recording; the second must leave recordView no longer taking
        // video.
        assertTrue(record.getRecording());
        record.findViewById(R.id.mBtnRecord).performClick();
        assertFalse(record.getViewBinding().recordView.isTakingVideo());
    }
}
