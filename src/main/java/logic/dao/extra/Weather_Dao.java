/*
 * Keeps one cached weather text in the content provider's weather table together with the time it
 * was written. repalceWeather empties the table and inserts the new text stamped with the current
 * time. getLastUpdateTime and getWeatherContent each read a single column from the first row the
 * provider returns. Callers can compare the update time with the clock to decide whether to
 * refresh the text.
 */
package logic.dao.extra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import logic.dao.base.Dao;

/**
 * 天气dao
 */
public class Weather_Dao extends Dao {
    /** 天气内容uri **/
    private Uri uriWeather;

    public Weather_Dao(Context context) {
        super(context);
        uriWeather = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.weather");
    }

    /**
     * 直接插入一条天气信息，先删除原有的所有信息，再插入新数据
     * 目的为保证数据库中，只保存一条有效的天气数据
     * @param weatherContent 天气内容
     * @return true表示执行成功
     */
    public boolean repalceWeather(String weatherContent) {
        boolean result = false;
        try {
            // Clearing every row first is what keeps the table at one row. If the insert then
            // fails, the table stays empty and false is returned.
            delete(uriWeather, null, null);
            ContentValues values = new ContentValues();
            values.put("weather_content", weatherContent);
            // Wall-clock milliseconds, which getLastUpdateTime returns unchanged.
            values.put("update_time", System.currentTimeMillis());
            insert(uriWeather, values);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 得到天气内容最后更新时间
     * @return 时间
     */
    public long getLastUpdateTime() {
        // 0 is returned when no weather row exists or the query fails.
        long time = 0;
        Cursor cursor = null;
        try {
            final String[] proj = new String[] { "update_time" };
            cursor = query(uriWeather, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                time = cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }
        return time;
    }

    /**
     * 获取当前存在数据库中的天气信息
     * @return 天气信息
     */
    public String getWeatherContent() {
        // An empty string is returned when no row exists or the query fails.
        String weatherContent = "";
        Cursor cursor = null;
        try {
            final String[] proj = new String[] { "weather_content" };
            cursor = query(uriWeather, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                weatherContent = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }
        return weatherContent;
    }
}
