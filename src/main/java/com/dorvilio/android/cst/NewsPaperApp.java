/*
 * Sets up process-wide state when the app starts. It stores itself in a static context, starts a
 * task service, and calls the cache, screen and image helpers with this context. It also copies a
 * bundled database into the databases directory if that file is missing. It then watches the
 * news.message content URI: on a change, if the stored user id is not -1 and outside code has set
 * the public handler, message 155 goes to that handler. unregisterMsgObserver ends the watch.
 */
package com.dorvilio.android.cst;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.baidu.frontia.FrontiaApplication;
import com.telratec.R;
import com.tgx.tina.android.task.ATaskService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import logic.imgae.cache.NewsCache;
import logic.shared.date.ShareData;
import logic.util.ImageUtil;
import logic.util.ScreenUtil;

public class NewsPaperApp extends FrontiaApplication {

    public static Context context = null;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        mAService = new ATaskService();
        mAService.startAService(this);
        NewsCache.getInstance(this);
        ScreenUtil.GetInfo(this);
        copyDb();
        // The Handler binds to the main looper because onCreate runs on the main thread, so
        // onChange is delivered there.
        msgObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange) {
                if (ShareData.getUserId() != -1 && handler != null)
                    handler.sendEmptyMessage(155);
            }

        };
        // With notifyForDescendants true, changes to URIs below news.message also fire the
        // observer.
        getContentResolver().registerContentObserver(Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.message"), true, msgObserver);
        ImageUtil.initImageLoader_normal(context);
    }

    public ATaskService mAService = null;
    public Handler handler = null;
    private ContentObserver msgObserver = null;


    public void unregisterMsgObserver() {
        if (msgObserver != null) getContentResolver().unregisterContentObserver(msgObserver);
    }

    /** Copies the bundled bus_and_bike database into the app's databases directory on first run. */
    private void copyDb() {
        String path = getDatabasePath("bus_and_bike.db").getParent();
        File f = new File(path);
        if (!f.exists()) {
            f.mkdir();
        }
        InputStream is = this.getResources().openRawResource(R.raw.bus_and_bike);
        File file = new File(path, "bus_and_bike.db");

        // An existing file is never replaced, so a newer raw resource does not reach installs that
        // already hold a copy.
        if (!file.exists()) {
            try {
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                is.close();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
