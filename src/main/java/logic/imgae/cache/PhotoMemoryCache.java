/*
 * Keeps decoded bitmaps in memory at two levels, keyed by string. A strong LruCache is capped by
 * total bitmap bytes. Bitmaps it drops move into a soft-reference map that keeps at most 200
 * entries, least recently accessed first out, and whose values the garbage collector may clear.
 * Reads try the strong level, then the soft one, without promoting soft hits back. Each level is
 * guarded by locking on its own object, and one process-wide instance is handed out by
 * getInstance.
 */
package logic.imgae.cache;

import android.graphics.Bitmap;
import androidx.collection.LruCache;
import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 类描述： 图片内存缓存类
 */
public class PhotoMemoryCache {

    public static final int SOFT_CACHE_CAPACITY = 200;
    private static PhotoMemoryCache instance;
    /**
     * Built with access order true, so each get moves an entry to the end. The 201st distinct key
     * drops whichever entry was read or written longest ago.
     */
    private static final LinkedHashMap<String, SoftReference<Bitmap>> sSoftBitmapCache = new LinkedHashMap<String, SoftReference<Bitmap>>(SOFT_CACHE_CAPACITY, 0.75f, true) {

        private static final long serialVersionUID = -861871891767010L;

        @Override
        public SoftReference<Bitmap> put(String key, SoftReference<Bitmap> value) {
            return super.put(key, value);
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<String, SoftReference<Bitmap>> eldest) {
            return size() > SOFT_CACHE_CAPACITY;
        }
    };
    // 强引用缓存大小 8MB
    private final int hardCachedSize = 1024 * 1024 * 8;
    /**
     * The 8 MB limit counts bytes because sizeOf returns bytes rather than 1 per entry.
     */
    private final LruCache<String, Bitmap> sHardBitmapCache =
            new LruCache<String, Bitmap>(hardCachedSize) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    // For a 100x100 ARGB_8888 bitmap, rowBytes is 400 and the size is 40000 bytes,
                    // so about 209 such bitmaps fit in 8388608 bytes.
                    return value.getRowBytes() * value.getHeight();
                }

                @Override
                protected void entryRemoved(boolean evicted, String key,
                                            Bitmap oldValue, Bitmap newValue) {
                    // LruCache calls this for evictions and also for remove, evictAll and same-key
                    // replacement, so every bitmap leaving the strong level lands in the soft map.
                    // Callers already hold the strong lock here, so the lock order is always
                    // strong then soft.
                    synchronized (sSoftBitmapCache) {
                        sSoftBitmapCache.put(key, new SoftReference<Bitmap>(oldValue));
                    }
                }
            };

    private PhotoMemoryCache() {

    }

    public static PhotoMemoryCache getInstance() {
        if (instance == null) {
            instance = new PhotoMemoryCache();
        }
        return instance;
    }

    /**
     * 内存中加入图片
     *
     * @param url
     * @param bm
     * @return
     */
    public boolean putBitmap(String url, Bitmap bm) {
        // Returns false only for a null key or bitmap; re-putting an existing key pushes the old
        // bitmap into the soft map under that key.
        boolean flag = false;
        if ((url != null) && (bm != null)) {
            synchronized (sHardBitmapCache) {
                sHardBitmapCache.put(url, bm);
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 从内存中去取图片
     *
     * @param url
     * @return
     */
    public Bitmap getBitmap(String url) {
        if (url == null) {
            return null;
        }
        Bitmap bm = null;
        synchronized (sHardBitmapCache) {
            bm = sHardBitmapCache.get(url);
            if (bm != null) {
                return bm;
            }
        }
        // 如果从这个图片从hardcache被remove掉之后，他就会被放入到soft cache
        synchronized (sSoftBitmapCache) {
            // A soft hit is returned from the soft map only; the access-ordered get refreshes its
            // place there, but it is not copied back into the strong level.
            SoftReference<Bitmap> bmr = sSoftBitmapCache.get(url);
            if (bmr != null) {
                bm = bmr.get();
                if (bm != null) {
                    return bm;
                } else {
                    // soft cache 已被 garbage collector 释放，移除该条目
                    sSoftBitmapCache.remove(url);
                }
            }
        }
        return null;
    }

    /**
     * 删除某个url下的图片
     *
     * @param url
     * @return
     */
    public boolean removeBitmap(String url) {
        // Only a null or empty key returns false; any other key returns true even if nothing was
        // cached. Removing from the strong level moves the bitmap into the soft map, which is why
        // the soft map is cleared next. The same object found there is already recycled, so the
        // second isRecycled check skips it. Callers must stop drawing a removed bitmap.
        boolean flag = false;
        if (TextUtils.isEmpty(url)) {
            flag = false;
        } else {
            Bitmap bm = null;
            synchronized (sHardBitmapCache) {
                bm = sHardBitmapCache.remove(url);
            }
            if (bm != null && !bm.isRecycled()) {
                bm.recycle();
            }

            synchronized (sSoftBitmapCache) {
                SoftReference<Bitmap> bmr = sSoftBitmapCache.remove(url);
                if (bmr != null) {
                    bm = bmr.get();
                    bmr.clear();
                }
            }
            if (bm != null && !bm.isRecycled()) {
                bm.recycle();
            }
            flag = true;
        }
        return flag;
    }

    public void clear() {
        // Must run before the soft clear, because evictAll moves every strong entry into the soft
        // map; reversed, those entries would survive.
        synchronized (sHardBitmapCache) {
            sHardBitmapCache.evictAll();
        }
        synchronized (sSoftBitmapCache) {
            sSoftBitmapCache.clear();
        }
    }

}
