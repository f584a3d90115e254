/*
 * Static helpers around the shared external storage root: a mount check, directory creation, an
 * app-named folder and a byte copy. getAppSDRoot builds on isSDCardInserted and getPath, so a null
 * result from it can mean unmounted storage, a null context or a failed mkdirs. Failures come back
 * as null results or a printed stack trace instead of an exception.
 */
package com.dravator.xinhuasdk.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * External storage paths and file copying.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * True when external storage is mounted read-write.
     */
    public static boolean isSDCardInserted() {
        // A read-only mount reports a different state, so it counts as not inserted.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Creates path and its parents when missing and returns it unchanged. Returns null when the
     * directory cannot be created.
     */
    public static String getPath(String path) {
        if (path == null) {
            return null;
        }
        File dir = new File(path);
        // exists is tested first because mkdirs returns false for a directory that is already
        // there.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return path;
    }

    /**
     * External storage root + "/" + the app's label, e.g. "/storage/emulated/0/MyApp". Null when no
     * external storage is mounted or context is null. With isCreate the directory is created, and
     * null is returned if that fails.
     */
    public static String getAppSDRoot(Context context, boolean isCreate) {
        if (!isSDCardInserted() || context == null) {
            return null;
        }
        // The label is the app's display name, so any spaces or other characters in it become part
        // of the path.
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        String path = Environment.getExternalStorageDirectory().getPath() + "/" + appName;
        if (isCreate) {
            return getPath(path);
        }
        return path;
    }

    /**
     * Copies the bytes of source to target, replacing target. The parent of target must exist.
     * Failures are only logged; the caller checks whether target exists.
     */
    public static void copyFile(File source, File target) {
        if (source == null || target == null || !source.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            // Copies in 8 KB chunks. read returns -1 only at the end of the stream, and writing
            // just read bytes keeps the last partial chunk from being padded.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Opening a target whose parent directory is missing also fails here.
            e.printStackTrace();
        }
    }
}
