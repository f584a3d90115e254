/*
 * Two independent stores keyed by caller strings. Primitive settings go through one private
 * SharedPreferences file that is looked up on every call. Arbitrary objects go through Java
 * serialization into one file per key. The setters use apply, so the disk write happens in the
 * background while a getter called right afterwards already sees the new value in memory. Device
 * data comes back only as Object, so callers cast it to the type they saved.
 */
package com.dravator.xinhuasdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps small settings in one SharedPreferences file and whole objects ("device data") as
 * serialized files under the app's files directory. Getters return the given default, or the
 * type's zero value, when nothing is stored.
 */
public class DataHelper {
    /**
     * All the SF methods share this one file, so keys must be unique across every caller.
     */
    private static final String SP_NAME = "config";
    /**
     * Directory under getFilesDir() that holds one file per device-data key.
     */
    private static final String DEVICE_DATA_DIR = "device_data";

    private DataHelper() {
    }

    /**
     * getSharedPreferences returns the same cached instance for a given name, so looking it up on
     * every call does not reread the file.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * Null when nothing is stored under key.
     */
    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static String getStringSF(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * False when nothing is stored under key.
     */
    public static boolean getBooleanSF(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static boolean getBooleanSF(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getIntergerSF(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setLongSF(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLongSF(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void setFloatSF(Context context, String key, Float value) {
        sp(context).edit().putFloat(key, value).apply();
    }

    /**
     * 0 when nothing is stored under key.
     */
    public static float getFloatSF(Context context, String key) {
        return sp(context).getFloat(key, 0f);
    }

    public static Float getFloatSF(Context context, String key, float defValue) {
        return sp(context).getFloat(key, defValue);
    }

    /**
     * Serializes data to the file of key, replacing what was there. Null deletes the file, so a
     * later getDeviceData returns null. data and everything it holds must be Serializable; a
     * failed write leaves no file.
     */
    public static void saveDeviceData(Context context, String key, Object data) {
        File file = getDeviceDataFile(context, key);
        // Deleting on null keeps the rule that a missing file means no data.
        if (data == null) {
            file.delete();
            return;
        }
        File dir = file.getParentFile();
        // If mkdirs fails, opening the FileOutputStream throws, and the catch below handles it
        // like any other failed write.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(data);
        } catch (Exception e) {
            e.printStackTrace();
            // A write that fails partway would leave a truncated file that readObject cannot
            // parse, so the file is removed.
            file.delete();
        }
    }

    /**
     * The object last saved under key, or null when none was saved or the file cannot be read
     * back (for example after the stored class changed).
     */
    public static Object getDeviceData(Context context, String key) {
        File file = getDeviceDataFile(context, key);
        // Checked first so that a never-saved key returns null without opening a stream or logging
        // an exception.
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // readObject needs the saved class to be loadable in this process.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static File getDeviceDataFile(Context context, String key) {
        // key becomes the file name as it stands, so it must be usable as a single file name
        // inside the directory.
        return new File(new File(context.getFilesDir(), DEVICE_DATA_DIR), key);
    }
}
