/*
 * Runnable that downloads the image at url through Glide's download-only request, blocking on
 * future.get, so run belongs on a background thread. It copies the downloaded file into a folder
 * under the public Pictures directory and broadcasts a media scan for the copy. It then reports
 * the copy or a failure to the callback. run and saveImageToGallery share state:
 * saveImageToGallery sets currentFile and replaces fileName, and run's outcome checks read
 * currentFile afterwards.
 */
package com.dravator.xinhuasdk.imageloader.utils;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.request.FutureTarget;
import com.dravator.xinhuasdk.imageloader.config.GlideApp;
import com.dravator.xinhuasdk.imageloader.imagei.ImageDownLoadCallBack;
import com.dravator.xinhuasdk.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 负责下载图片的操作线程
 */
public class DownLoadImageService implements Runnable {
    private Context context;
    private ImageDownLoadCallBack callBack;
    private String url;
    /**
     * Null until saveImageToGallery runs. run counts the outcome as a success only when this copy
     * exists.
     */
    private File currentFile;
    /**
     * 是否需要加入到MediaStore可视列表
     */
    private boolean isSetMediaStore;
    private String fileName;

    private DownLoadImageService(Context context, String url,boolean isSetMediaStore,String filePath, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
        this.isSetMediaStore = isSetMediaStore;
        this.fileName = filePath;
    }

    public DownLoadImageService(Context context, String url, String filePath, ImageDownLoadCallBack callBack) {
        this(context,url,false,filePath,callBack);
    }


    @Override
    public void run() {
        File downFile = null;
        try {
            // SIZE_ORIGINAL in both dimensions requests the source without resizing. downloadOnly
            // makes the future yield a File rather than a decoded image.
            FutureTarget<File> future = GlideApp.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit(SIZE_ORIGINAL, SIZE_ORIGINAL);
            downFile = future.get();
            if (downFile != null) {
                saveImageToGallery(context, downFile);
            }
        } catch (Exception e) {
            // Even after an exception, success is reported if the download finished and the copy
            // exists on disk. For example, a failure in the scan broadcast after copyFile still
            // yields onDownLoadSuccess.
            if (downFile != null && currentFile != null && currentFile.exists()) {
                if (callBack != null) {
                    callBack.onDownLoadSuccess(currentFile);
                }
            } else {
                if (callBack != null) {
                    callBack.onDownLoadFailed();
                }
            }
            return;
        } catch (Throwable e) {
            // Errors that are not Exceptions land here. The callback hears a result before the
            // error is rethrown to the thread.
            if (downFile != null && currentFile.exists()) {
                if (callBack != null) {
                    callBack.onDownLoadSuccess(currentFile);
                }
            } else {
                if (callBack != null) {
                    callBack.onDownLoadFailed();
                }
            }
            throw e;
        }
        // Normal completion: currentFile is set whenever downFile is non-null, because
        // saveImageToGallery ran. Success therefore depends on the copy existing.
        if (downFile == null || !currentFile.exists()) {
            if (callBack != null) {
                callBack.onDownLoadFailed();
            }
        } else {
            if (callBack != null) {
                callBack.onDownLoadSuccess(currentFile);
            }
        }
    }

    public void saveImageToGallery(Context context, File file) {
        // The directory is named by fileName, which is then replaced by the generated image name
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), fileName);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The extension is chosen from the URL's last characters, and only all-lower or all-upper
        // case matches. "a.Jpg" or "b.jpg?w=1" falls through to .png, and the name is the current
        // millisecond time.
        if (url.endsWith("gif") || url.endsWith("GIF")) {
            fileName = System.currentTimeMillis() + ".gif";
        } else if (url.endsWith("jpeg") || url.endsWith("JPEG")) {
            fileName = System.currentTimeMillis() + ".jpeg";
        } else if (url.endsWith("jpg") || url.endsWith("JPG")) {
            fileName = System.currentTimeMillis() + ".jpg";
        } else if (url.endsWith("webp") || url.endsWith("WEBP")) {
            fileName = System.currentTimeMillis() + ".webp";
        } else {
            fileName = System.currentTimeMillis() + ".png";
        }
        currentFile = new File(appDir, fileName);
        FileUtils.copyFile(file, currentFile);
        if (isSetMediaStore) {
            setMediaDtore(fileName);
        }
        // Asks the media scanner to index the new copy so gallery apps can list it. This broadcast
        // is sent whether or not MediaStore insertion ran.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
    }

    public void setMediaDtore(String fileName) {
        try {
            // Inserts the image with the generated name as title and a null description. A
            // FileNotFoundException is only printed, so run still reports based on the copy.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    currentFile.getAbsolutePath(), fileName, null);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
