/*
 * Loads bitmaps for a Handler by checking the shared memory cache first and otherwise queueing a
 * background task. That task tries the local photo database, then the memory cache again, then the
 * network. Every bitmap found is decoded, stored in memory and in the database, and handed to the
 * Handler as a message with what = 1. Thumbnails are cached under the URI itself, and full images
 * under the decimal string of the URI's hashCode(). getInstance(context) must run first, because
 * it sets cp and photo_Dao, which addPhoto and the tasks read.
 */
package logic.imgae.cache;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import logic.bean.PhotoDown;
import logic.cache.thread.ThreadPool;
import logic.cache.thread.ThreadTask;
import logic.cache.thread.WorkTask;
import logic.dao.extra.Photo_Dao;
import logic.util.NetWorkUtil;
import logic.util.PhotoUtil;
import logic.util.Utils;

/**
 * 类描述： 图片缓存 下载类
 */
public class NewsCache {
    /**
     * Shared with PhotoMemoryCache's single instance, so every caller of NewsCache reads and fills
     * the same two-level cache.
     */
    protected static PhotoMemoryCache imageMemoryCache = PhotoMemoryCache.getInstance();
    /**
     * Set only on the first getInstance call, and read by background tasks to query stored photos
     * before any download.
     */
    private static ContentResolver cp;
    /**
     * Null until getInstance has run, so calling addPhoto earlier throws a NullPointerException.
     */
    private static Photo_Dao photo_Dao;
    private static Context context;
    private static NewsCache instance;
    /**
     * Set to null by clear(), and getInstance does not create it again, so after clear() requests
     * are served only from memory.
     */
    private static ThreadPool threadPool;

    private NewsCache(Context context) {
        NewsCache.context = context;
        threadPool = ThreadPool.getInstance();
    }

    /**
     * Only the first call builds the instance and its resolver and DAO; the contexts passed to
     * later calls are ignored.
     */
    public static NewsCache getInstance(Context context) {
        if (instance == null) {
            instance = new NewsCache(context);
            cp = context.getContentResolver();
            photo_Dao = new Photo_Dao(context);
        }
        return instance;
    }

    /**
     * An empty URI does nothing. A memory hit is delivered at once; a miss, or a thumbnail whose
     * URI lacks a lower-case .jpg, .png or .gif ending, is queued on the pool. For example, a
     * thumbnail request for "x/a.JPG" skips the memory lookup entirely.
     */
    public static void getPhotoByImgUri(String imgUri, boolean isThumb, Handler handler) {
        if (!Utils.isEmpty(imgUri)) {
            Bitmap bm = null;
            if (Utils.isNotEmpty(imgUri)) {
                if (isThumb) {
                    if (imgUri.endsWith(".jpg") || imgUri.endsWith(".png") || imgUri.endsWith(".gif")) {
                        bm = imageMemoryCache.getBitmap(imgUri);
                        if (bm != null) {
                            DoImageView(handler, bm);
                            return;
                        }
                    }
                } else {
                    // Full images use a different key from thumbnails, so both sizes of one URI
                    // can be cached together; the URI "abc" is stored under "96354".
                    bm = imageMemoryCache.getBitmap(String.valueOf(imgUri.hashCode()));
                    if (bm != null) {
                        DoImageView(handler, bm);
                        return;
                    }
                }
            }
            // With no pool after clear(), a cache miss is dropped and the Handler never hears
            // back.
            if (threadPool != null) {
                threadPool.addTask(new DoImageThread(imgUri, isThumb, handler));
            }
        }
    }

    /**
     * A null bitmap sends nothing. The check compares the current thread with the main looper, not
     * with the handler's own looper. On the main thread the message is handled synchronously
     * without being queued; on other threads it is posted to the handler's queue.
     */
    public static void DoImageView(Handler handler, Bitmap bitmap) {
        if (bitmap != null) {
            Message msg = handler.obtainMessage(1, bitmap);
            boolean isMain = (Looper.myLooper() == Looper.getMainLooper());
            if (isMain) {
                handler.handleMessage(msg);
            } else {
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * A null result means decoding failed, and then nothing is cached or written. On success the
     * key follows the same thumbnail-or-hash rule as the lookups, and the raw bytes are written to
     * the database, even when they were just read from it.
     */
    public static Bitmap addPhoto(String imgUri, boolean isThumb, byte[] bt) {
        Bitmap bm = PhotoUtil.ByteToBitmapOnly(isThumb, bt);
        if (bm != null) {
            if (isThumb) {
                imageMemoryCache.putBitmap(imgUri, bm);
            } else {
                imageMemoryCache.putBitmap(String.valueOf(imgUri.hashCode()), bm);
            }
            photo_Dao.addPhoto(imgUri, bt);
        }
        return bm;
    }

    /**
     * Empties both memory levels without recycling their bitmaps, then shuts down the pool so that
     * no further tasks are queued.
     */
    public static void clear() {
        imageMemoryCache.clear();
        if (threadPool != null) {
            threadPool.destroy();
            threadPool = null;
        }
    }

    /**
     * One-shot loader queued per request, with the URI as its task id; it delivers at most one
     * bitmap to its handler.
     */
    private static class DoImageThread extends ThreadTask {
        private Handler handler;
        private String imgUri;
        private boolean isThumb = false;
        /**
         * Guards TaskCore so the lookup runs once per task object, even if the pool calls it
         * again.
         */
        private boolean isDo = false;

        public DoImageThread(String imgUri, boolean isThumb, Handler handler) {
            this.imgUri = imgUri;
            this.isThumb = isThumb;
            this.handler = handler;
            this.setTaskId(imgUri);
        }

        @Override
        public void log(int status) {

        }

        @Override
        public ThreadTask[] TaskCore() {
            // Never filled, so TaskCore always returns an empty array and schedules no follow-up
            // work.
            ArrayList<WorkTask> list = new ArrayList<WorkTask>();
            try {
                if (!isDo && Utils.isNotEmpty(imgUri)) {
                    isDo = true;
                    // The stored copy is tried before the network; its bytes go through addPhoto,
                    // which decodes them and caches the bitmap in memory.
                    PhotoDown photo = PhotoUtil.getPhotoFromDB(cp, isThumb, imgUri);
                    Bitmap bm;
                    if (photo != null && photo.img_blob != null) {
                        bm = addPhoto(imgUri, isThumb, photo.img_blob);
                        if (bm != null) {
                            DoImageView(handler, bm);
                        }
                    } else {
                        // Memory is checked again because another task may have cached this key
                        // after this task was queued.
                        if (isThumb) {
                            bm = imageMemoryCache.getBitmap(imgUri);
                        } else {
                            bm = imageMemoryCache.getBitmap(String.valueOf(imgUri.hashCode()));
                        }
                        if (bm != null) {
                            DoImageView(handler, bm);
                        } else {
                            // With no network and no cached copy, the handler gets no message at
                            // all.
                            if (NetWorkUtil.isNetAvailable(context)) {
                                photo = PhotoUtil.DownPhoto(imgUri);
                                bm = addPhoto(imgUri, isThumb, photo.img_blob);
                                if (bm != null) {
                                    DoImageView(handler, bm);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from the database, decoding or download ends the task after
                // printing the trace, and the handler is not notified.
                e.printStackTrace();
            }
            return list.toArray(new WorkTask[0]);
        }

        @Override
        protected boolean needExecuteImmediate() {
            return false;
        }

    }
}
