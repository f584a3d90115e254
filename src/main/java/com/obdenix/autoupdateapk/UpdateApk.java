/*
 * Downloads a file from a URL on a background thread and saves it as localPath followed by the
 * URL's last path segment, reporting through an IProgressNumber. The worker thread only posts
 * messages to updateHandle, so every callback runs on the thread that built this object. Progress
 * callbacks are throttled to at most one per second using now. Success reports 100 and then
 * finish, and any exception reports failure.
 */
package com.obdenix.autoupdateapk;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class UpdateApk {

    private static final int WHAT_PROGRESS_NUM = 0;
    private static final int WHAT_PROGRESS_NUM_SUCCESS = 1;
    private static final int WHAT_PROGRESS_NUM_FAIL = 2;

    IProgressNumber progressNum;
    /**
     * Built on the constructing thread's looper, so UpdateApk must be created on a thread that has
     * one, such as the main thread.
     */
    Handler updateHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case WHAT_PROGRESS_NUM:
                    // Drops progress messages that arrive within a second of the last one
                    // delivered, so the listener may skip values but never gets more than one per
                    // second.
                    if (System.currentTimeMillis() - now > 1000) {
                        progressNum.getProgressNum(msg.arg1);
                        now = System.currentTimeMillis();
                    }
                    break;
                case WHAT_PROGRESS_NUM_SUCCESS:
                    // Sends 100 before finish so the listener ends at full progress even if the
                    // last throttled update was dropped.
                    progressNum.getProgressNum(100);
                    progressNum.downLoadFinish(true);
                    break;
                case WHAT_PROGRESS_NUM_FAIL:
                    progressNum.downLoadFail(true);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    Runnable updateRun = new Runnable() {
        @Override
        public void run() {
            downLoadApk(localPath, updateurl);
        }
    };

    public UpdateApk(String updateUrl, String localPath, IProgressNumber num){
        this.updateurl = updateUrl;
        this.localPath = localPath;
        this.progressNum = num;
        // Starting the clock here means the first progress callback comes only after a second has
        // passed.
        this.now = System.currentTimeMillis();
    }

    public void startUpdate() {
        // Each call starts a new thread running downLoadApk.
        new Thread(updateRun).start();
    }

    private String fileName = "";

    private void downLoadApk(String localPath, final String url) {
        String mSaveFile = localPath;
        try {
            URL myURL = new URL(url);
            URLConnection conn = myURL.openConnection();
            conn.setConnectTimeout(10 * 1000);
            conn.connect();

            InputStream is = conn.getInputStream();
            // The file name is the text after the last slash. For example, a URL ending in
            // /app.apk with localPath /sdcard/ gives /sdcard/app.apk, so localPath needs its own
            // trailing separator.
            fileName = updateurl.substring(updateurl.lastIndexOf("/") + 1);
            File myTempFile = new File(mSaveFile + fileName);
            // An existing file is deleted so createNewFile can succeed and the download starts
            // from empty. If creation still fails, nothing is downloaded.
            if (myTempFile != null && myTempFile.exists()) {
                myTempFile.delete();
            }

            if (myTempFile.createNewFile()) {

                FileOutputStream fos = new FileOutputStream(myTempFile);
                int numread;
                int total = conn.getContentLength();
                int curr = 0;
                int num;
                startTime = System.currentTimeMillis();
                byte buf[] = new byte[1024 * 100];
                do {
                    currTime = System.currentTimeMillis();

                    numread = is.read(buf);
                    curr += numread;
                    // Multiplies in long so that curr times 100 cannot overflow. For example,
                    // 51200 of 102400 bytes gives 50.
                    num = (int) ((long) curr * 100 / total);
                    if (currTime - startTime > 1000) {
                        startTime = currTime;
                    }
                    Message msg = Message.obtain();
                    msg.what = WHAT_PROGRESS_NUM;
                    msg.arg1 = num;
                    updateHandle.sendMessage(msg);
                    // read returns -1 at the end of the stream, which ends the loop with the
                    // success message.
                    if (numread <= 0) {
                        updateHandle.sendEmptyMessage(WHAT_PROGRESS_NUM_SUCCESS);
                        break;
                    }
                    fos.write(buf, 0, numread);
                } while (true);
                fos.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a connect that exceeds the 10-second timeout, reaches the
            // listener as downLoadFail.
            updateHandle.sendEmptyMessage(WHAT_PROGRESS_NUM_FAIL);
        }
    }

    // 是下载地址的url
    String updateurl = "";
    // 当前下载的时间
    private long startTime = 0;
    private long currTime = 0;
    long now ;

    String localPath;

}
