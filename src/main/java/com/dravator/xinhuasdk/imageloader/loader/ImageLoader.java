/*
 * Turns a SingleConfig into one Glide request, and offers cache housekeeping around Glide. with()
 * starts the fluent builder. request() reads a finished config, builds RequestOptions for
 * placeholders, size and a chain of bitmap transformations, then loads either a resource id or a
 * URL into the target view. The cache helpers work on the application context: they clear memory
 * and disk, and sum the bytes of the disk cache folder recursively for display. Nothing is stored
 * between calls; every call stands alone.
 */
package com.dravator.xinhuasdk.imageloader.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.utils.ImageLoaderUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The framework's image loading, on Glide. {@code ImageLoader.with(context).load(url)
 * .placeHolder(res).asCircle().into(imageView)}; see {@link SingleConfig.ConfigBuilder}.
 */
public class ImageLoader {

    /**
     * Only static entry points; no instances.
     */
    private ImageLoader() {
    }

    /**
     * Each call starts a fresh builder bound to context; request() later falls back to the target
     * view's own context when the config holds none.
     */
    public static SingleConfig.ConfigBuilder with(Context context) {
        return new SingleConfig.ConfigBuilder(context);
    }

    /**
     * Runs one built request. The scale mode is applied first, then blur, grayscale and the
     * circle or rounded-corner crop, so the shape is cut from the final picture.
     */
    public static void request(SingleConfig config) {
        ImageView target = config.getTarget();
        Context context = config.getContext();
        // Without a view there is nothing to load into, so the request is dropped without a
        // callback or error.
        if (target == null) {
            return;
        }
        if (context == null) {
            context = target.getContext();
        }
        // The resolved context is checked here; a false answer ends the request with nothing
        // loaded and no placeholder set.
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // A resource id of 0 means unset throughout this method, so only non-zero ids reach Glide.
        if (config.getPlaceHolderResId() != 0) {
            options = options.placeholder(config.getPlaceHolderResId());
        }
        // The error image falls back to the placeholder: with placeholder 5 and error 0, a failed
        // load also shows 5.
        if (config.getErrorResId() != 0) {
            options = options.error(config.getErrorResId());
        } else if (config.getPlaceHolderResId() != 0) {
            options = options.error(config.getPlaceHolderResId());
        }
        // The fallback, shown when the model is null, prefers the error id, then the placeholder;
        // error 7 with placeholder 5 gives 7, error 0 with placeholder 5 gives 5.
        if (config.getPlaceHolderResId() != 0 || config.getErrorResId() != 0) {
            options = options.fallback(config.getErrorResId() != 0 ? config.getErrorResId() : config.getPlaceHolderResId());
        }
        // Both sides must be positive to force a size; width 200 with height 0 leaves Glide sizing
        // from the view.
        if (config.getWidth() > 0 && config.getHeight() > 0) {
            options = options.override(config.getWidth(), config.getHeight());
        }

        // Collected first so transform is called once, because each later transform call on the
        // options would replace the earlier one rather than stack with it.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        switch (config.getScaleMode()) {
            case SingleConfig.SCALE_CENTER_CROP:
                transformations.add(new CenterCrop());
                break;
            case SingleConfig.SCALE_CENTER_INSIDE:
                transformations.add(new CenterInside());
                break;
            case SingleConfig.SCALE_FIT_CENTER:
                transformations.add(new FitCenter());
                break;
            // Any other scale mode adds no scaling transformation.
            default:
        }
        // Radii of 0 and 1 mean no blur; 2 and up add a BlurTransformation with that radius.
        if (config.getBlurRadius() > 1) {
            transformations.add(new BlurTransformation(config.getBlurRadius()));
        }
        if (config.isGrayscale()) {
            transformations.add(new GrayscaleTransformation());
        }
        // Circle wins over rounded corners; when both are set, the corner radius is ignored.
        if (config.isAsCircle()) {
            transformations.add(new CircleCrop());
        } else if (config.getRoundCornerRadius() > 0) {
            // The corner radius is in dp and converted to pixels for this display: 8 dp at density
            // 2.0 gives 16 px, and the int cast truncates any fraction.
            int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    config.getRoundCornerRadius(), context.getResources().getDisplayMetrics());
            // Margin 0 keeps the rounding at the bitmap's edge; getCornerType picks which corners
            // are rounded.
            transformations.add(new RoundedCornersTransformation(radius, 0, config.getCornerType()));
        }
        // One transformation goes in directly, several are wrapped in a MultiTransformation that
        // runs them in list order, and none leaves the options untouched.
        if (transformations.size() == 1) {
            options = options.transform(transformations.get(0));
        } else if (transformations.size() > 1) {
            options = options.transform(new MultiTransformation<>(transformations));
        }

        // isLoadResource decides the model: the resource id or the URL string, never both.
        RequestBuilder<Drawable> builder = config.isLoadResource()
                ? Glide.with(context).load(config.getResId())
                : Glide.with(context).load(config.getUrl());
        // Options are applied last so they cover everything set above; into() replaces any earlier
        // request on the same view.
        builder.apply(options).into(target);
    }

    /**
     * Cancels any load into imageView and frees what Glide holds for it, so the view is empty until
     * the next load.
     */
    public static void clearMemoryCache(Context context, ImageView imageView) {
        if (imageView == null || !ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).clear(imageView);
    }

    /**
     * Empties Glide's disk cache on a background thread (Glide refuses to do it on the main
     * thread) and its memory cache at once.
     */
    public static void clearDiskCache(Context context) {
        // Both calls go through the application context, which is also what the background thread
        // captures.
        final Context appContext = context.getApplicationContext();
        // Glide requires clearMemory on the main thread, so clearDiskCache must be called from
        // there.
        Glide.get(appContext).clearMemory();
        // The method returns before the files are gone, so a getCacheSize call right after may
        // still count them.
        new Thread(() -> Glide.get(appContext).clearDiskCache()).start();
    }

    /**
     * Size of Glide's disk cache as text, e.g. "12.34 MB".
     */
    public static String getCacheSize(Context context) {
        // Glide's default disk cache folder, under the app's cache directory, is the one measured.
        File cacheDir = Glide.getPhotoCacheDir(context.getApplicationContext());
        // formatFileSize picks the unit from the byte count and formats it for the context's
        // locale.
        return Formatter.formatFileSize(context, folderSize(cacheDir));
    }

    /**
     * Sums file lengths below file: a missing path counts 0 and a plain file its own length, so a
     * folder holding files of 100 and 250 bytes plus a subfolder with 50 gives 400.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable folder or an I/O error, and such a folder then
        // adds nothing.
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }
}
