/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.common): saves media under the directory of a
 * SaveStrategy (public Pictures, or the app's own external Pictures; the app's files directory
 * when there is no external storage).
 */
package com.zhongjh.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.zhongjh.common.entity.SaveStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaStoreCompat {

    private final Context mContext;
    private final SaveStrategy mSaveStrategy;

    public MediaStoreCompat(Context context, SaveStrategy saveStrategy) {
        mContext = context;
        mSaveStrategy = saveStrategy;
    }

    /** Writes the bitmap as a JPEG (quality 80 when compressing, else 100); null when it fails. */
    public File saveFileByBitmap(Bitmap bitmap, boolean isCompress) {
        File dir = mSaveStrategy.isPublic()
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = mContext.getFilesDir();
        }
        if (mSaveStrategy.getDirectory() != null) {
            dir = new File(dir, mSaveStrategy.getDirectory());
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = "IMAGE_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, isCompress ? 80 : 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
