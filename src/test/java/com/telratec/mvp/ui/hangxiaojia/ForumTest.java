/*
 * Logs in as user 1002 and opens the forum screen through Companion.actionStart with argument 0,
 * then waits until a known post row is on screen. One test checks the channel tab row. The other
 * opens the publish screen and shows that submitting text alone adds no post. It then hands the
 * screen a picked picture the same way a picker result arrives, and checks the published post in
 * the NewsBackend shorts table. The qualifier sets a tall screen of 360 by 1600 dp.
 */
package com.telratec.mvp.ui.hangxiaojia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.telratec.R;
import com.telratec.host.Ui;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.NewsBackend;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Hangyouquan forum with its posts, and publishing a post with a picture. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ForumTest extends Ui {

    @Before
    public void loginUser() {
        logIn("1002", 0);
    }

    private static HangxiaojiaActivity forum() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HangxiaojiaActivity.Companion.actionStart(caller, 0);
        HangxiaojiaActivity forum = started(caller, HangxiaojiaActivity.class);
        // Waits for a known post row, so the post list has loaded before a test uses the forum.
        waitFor(() -> row(forum.getWindow().getDecorView(), "早上六点的西湖") != null);
        return forum;
    }

    @Test
    public void forumShowsItsChannelWithItsPosts() {
        HangxiaojiaActivity forum = forum();
        waitFor(() -> row(forum.findViewById(R.id.tabHangxiaojia), "杭友圈") != null);
    }

    @Test
    public void postNeedsAPictureAndTextThenIsPublishedToTheForum() throws Exception {
        forum().findViewById(R.id.imgPublish).performClick();
        PublishHangxiaojiaActivity publish = started(PublishHangxiaojiaActivity.class);
        ((EditText) publish.findViewById(R.id.etContent)).setText("周末去爬宝石山");
        int posts = NewsBackend.store().all("shorts").size();
        publish.findViewById(R.id.tvSubmit).performClick();
        // Text without a picture must not add a post.
        assertEquals(posts, NewsBackend.store().all("shorts").size());
        // Runs what the refused submit left on the main looper before the picture is added.
        shadowOf(Looper.getMainLooper()).idle();
        File file = new File(publish.getCacheDir(), "hill.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small 8 by 8 PNG is written so that the picked media points to a real file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(publish, file.getPath()));
        // onActivityResult is called directly with the picker's request code and selection extra.
        publish.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        publish.findViewById(R.id.tvSubmit).performClick();
        // The publish screen finishing marks a successful submit.
        waitFor(publish::isFinishing);
        JsonObject post = NewsBackend.store().find("shorts", "summary", "周末去爬宝石山");
        // The post is stored under forum 1 with content type 2.
        assertEquals("1", post.get("forumId").getAsString());
        assertEquals(2, post.get("contentType").getAsInt());
    }
}
