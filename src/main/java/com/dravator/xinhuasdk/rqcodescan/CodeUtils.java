/*
 * Finds QR codes in images, typically on a web page. isClickImg tells whether the last touch hit
 * an image. analyzeRqCodeNetUrl fetches an image through Glide on an I/O thread, hands the bitmap
 * to ZXing and delivers the text or a failure on the main thread. Any failure along the way, in
 * loading or decoding, ends in onAnalyzeFailed.
 */
package com.dravator.xinhuasdk.rqcodescan;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.bumptech.glide.Glide;
import com.dravator.xinhuasdk.base.HBaseApplication;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * QR codes in web page images.
 */
public class CodeUtils {

    /**
     * Largest side, in pixels, an image is decoded at before it is searched for a code.
     */
    private static final int MAX_DECODE_SIZE = 1024;

    /**
     * Result of {@link #analyzeRqCodeNetUrl}, delivered on the main thread.
     */
    public interface AnalyzeCallback {
        /**
         * @param result the text of the code, e.g. an address
         */
        void onAnalyzeSuccess(String result);

        /**
         * The image could not be loaded or holds no QR code.
         */
        void onAnalyzeFailed();
    }

    private CodeUtils() {
    }

    /**
     * Loads the image at url (an address or a data: URI) and reads the QR code in it, off the main
     * thread.
     */
    public static void analyzeRqCodeNetUrl(String url, AnalyzeCallback callback) {
        // fromCallable runs only on subscribe, so the blocking Glide get() below happens on the io
        // scheduler and never on the caller's thread.
        Observable.fromCallable(() -> {
            // The application context keeps the load independent of any screen; get() blocks until
            // the bitmap is ready and throws if loading fails, which leads to the error path.
            Bitmap bitmap = Glide.with(HBaseApplication.getInstance()).asBitmap().load(url)
                    .submit(MAX_DECODE_SIZE, MAX_DECODE_SIZE).get();
            return decodeQrCode(bitmap);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null callback makes the outcome be discarded rather than fail.
                    if (callback != null) {
                        callback.onAnalyzeSuccess(result);
                    }
                }, throwable -> {
                    // Every throwable ends here (a failed load, an interruption or ZXing's
                    // NotFoundException), and all are reported the same way.
                    if (callback != null) {
                        callback.onAnalyzeFailed();
                    }
                });
    }

    /**
     * @throws com.google.zxing.NotFoundException when the picture holds no QR code
     */
    private static String decodeQrCode(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, so a 1024 by 768 bitmap needs 786,432 entries.
        int[] pixels = new int[width * height];
        // Stride equals width, so rows are packed back to back with no gap, as RGBLuminanceSource
        // expects.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Restricting to QR codes skips the detectors for other formats.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        // Byte content is read as UTF-8, so non-ASCII text in a code comes out intact.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER trades speed for accuracy when searching the picture.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // HybridBinarizer turns luminance into black and white by local thresholds, which copes
        // with uneven lighting across the picture.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        // A new reader per call keeps concurrent decodes apart; decode throws when no QR code is
        // found.
        return new MultiFormatReader().decode(binaryBitmap, hints).getText();
    }

    /**
     * Whether the last touch on webView was on an image (plain or inside a link).
     */
    public static boolean isClickImg(WebView webView) {
        WebView.HitTestResult result = webView.getHitTestResult();
        if (result == null) {
            return false;
        }
        int type = result.getType();
        // SRC_IMAGE_ANCHOR_TYPE covers an image inside a link; a plain link or text gives false.
        return type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;
    }
}
