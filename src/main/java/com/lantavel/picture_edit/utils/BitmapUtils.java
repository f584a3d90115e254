/*
 * Moves bitmaps between memory and PNG files for the editor. convertBitmapToUri and
 * generateFileByBitmap both go through writeBitmap, which creates the folder, writes a PNG and
 * returns null on any failure. The first keeps temporary files under the cache directory and
 * returns a file uri that deleteByUri later removes; the second saves a result under the app's
 * picture folder. getBitmapByFile reads a picture back.
 */
package com.lantavel.picture_edit.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片编辑用到的 Bitmap 与文件互转
 */
public class BitmapUtils {
    private static final String TAG = "picture_edit";

    private BitmapUtils() {
    }

    public static Bitmap getBitmapByFile(File file) {
        if (file == null || !file.exists()) {
            // Also null when the file cannot be opened or does not hold a decodable picture, since
            // decodeStream then returns null.
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 把中间编辑结果存为缓存目录下的临时文件，返回其 file:// uri；编辑界面退出时经 deleteByUri 删除
     */
    public static Uri convertBitmapToUri(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "picture_edit");
        // The time plus the bitmap's hash code keeps file names apart when two pictures are saved
        // in the same millisecond.
        File file = writeBitmap(bitmap, dir, "edit_" + System.currentTimeMillis() + "_" + bitmap.hashCode() + ".png");
        return file == null ? null : Uri.fromFile(file);
    }

    /**
     * 删除 file:// uri 指向的文件
     */
    public static void deleteByUri(Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return;
        }
        // Only the path of the uri is used, so this works for file uris such as those from
        // convertBitmapToUri.
        File file = new File(uri.getPath());
        if (file.exists() && !file.delete()) {
            Log.d(TAG, "delete failed : " + file);
        }
    }

    /**
     * 保存编辑结果：应用的图片目录（无外部存储时为内部文件目录）下的 PNG 文件
     */
    public static File generateFileByBitmap(Context context, Bitmap bitmap) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available.
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        return writeBitmap(bitmap, dir, "picture_edit_" + System.currentTimeMillis() + ".png");
    }

    private static File writeBitmap(Bitmap bitmap, File dir, String name) {
        // Also returns null when the folder is missing and cannot be created.
        if (bitmap == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            Log.d(TAG, "save bitmap error : " + e.getMessage());
            return null;
        }
    }
}
