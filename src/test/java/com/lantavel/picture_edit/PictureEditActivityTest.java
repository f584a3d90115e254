/*
 * Tests the picture editor in native graphics mode with real files in the cache folder. The
 * brighten test opens a grey picture with the adjust flag set and moves the brightness bar to its
 * maximum. It then confirms the adjustment, saves, and decodes the file named in the result to
 * check its width and that the pixels got brighter. The cancel test tears the editor down fully
 * and checks that the caller's file still exists. The test does not extend Ui; it uses Ui's static
 * await and find.
 */
package com.lantavel.picture_edit;

import static com.telratec.host.Ui.await;
import static com.telratec.host.Ui.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.telratec.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The picture editor: a picture brightened with the adjust tool and saved as the screen's result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureEditActivityTest {

    @Test
    public void brightenedPictureIsSavedAsTheResult() throws Exception {
        File picture = greyPicture("grey.png");
        // The image extra carries a plain absolute file path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureEditActivity.class)
                .putExtra(PictureEditActivity.EXTRA_IMAGE_URI, picture.getAbsolutePath())
                .putExtra(PictureEditActivity.PICTURE_EDIT_ADJUST, true);
        Activity editor = Robolectric.buildActivity(PictureEditActivity.class, intent).setup().get();
        // The picture loads asynchronously, so the test waits for the image view's drawable.
        await(() -> ((ImageView) editor.findViewById(R.id.iv_picture_edit)).getDrawable() != null);

        editor.findViewById(R.id.ib_picture_edit_adjust).performClick();
        await(() -> find(editor.getWindow().getDecorView(), "亮度") != null);
        // The brightness bar is taken as the second child of the parent of the "亮度" label, so this
        // depends on that layout order.
        SeekBar brightness = (SeekBar) ((ViewGroup) find(editor.getWindow().getDecorView(), "亮度").getParent()).getChildAt(1);
        brightness.setProgress(brightness.getMax());
        // "完成" confirms the adjustment before the save button is pressed.
        find(editor.getWindow().getDecorView(), "完成").performClick();
        editor.findViewById(R.id.ib_picture_edit_save).performClick();

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(shadowOf(editor).getResultIntent().getStringExtra(PictureEditActivity.PICTURE_EDIT_PATH))) {
            saved = BitmapFactory.decodeStream(in);
        }
        // The width stays at 40. The centre pixel's red channel must be above 100, compared with
        // the source grey's 100, which shows the brightening was saved.
        assertEquals(40, saved.getWidth());
        assertTrue(Color.red(saved.getPixel(20, 15)) > 100);
    }

    @Test
    public void cancellingKeepsTheCallersPicture() throws Exception {
        File picture = greyPicture("small.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureEditActivity.class)
                .putExtra(PictureEditActivity.EXTRA_IMAGE_URI, picture.getAbsolutePath());
        ActivityController<PictureEditActivity> controller = Robolectric.buildActivity(PictureEditActivity.class, intent).setup();
        Activity editor = controller.get();
        await(() -> ((ImageView) editor.findViewById(R.id.iv_picture_edit)).getDrawable() != null);

        editor.findViewById(R.id.ib_picture_edit_cancel).performClick();
        // Running pause, stop and destroy lets any cleanup the editor does on teardown run before
        // the file is checked.
        controller.pause().stop().destroy();

        assertTrue(picture.exists());
    }

    /** A 40x30 grey PNG in the cache folder. */
    private static File greyPicture(String name) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap grey = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Every channel is 100, and PNG keeps that value exactly, which gives the brighten test
        // its baseline.
        grey.eraseColor(Color.rgb(100, 100, 100));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            grey.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }
}
