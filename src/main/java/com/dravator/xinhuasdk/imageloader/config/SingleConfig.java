/*
 * Carries one image request from the caller to ImageLoader. ConfigBuilder collects the settings in
 * mutable fields that start at defaults. into() records the target, copies every field into a new
 * immutable SingleConfig and passes that copy to ImageLoader.request, and the getters only read it
 * back. The two load overloads clear each other, so only one source, url or resource id, survives,
 * and the last call wins.
 */
package com.dravator.xinhuasdk.imageloader.config;

import android.content.Context;
import android.widget.ImageView;

import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * One image request: what to load, how to shape it and where to show it. Built with
 * {@link ConfigBuilder}, which {@link ImageLoader#with(Context)} returns; the setters may be called
 * in any order and {@link ConfigBuilder#into(ImageView)} starts the load.
 */
public class SingleConfig {

    /**
     * Values of {@link ConfigBuilder#scale(int)}.
     */
    public static final int SCALE_CENTER_CROP = 1;
    public static final int SCALE_CENTER_INSIDE = 2;
    public static final int SCALE_FIT_CENTER = 3;

    private final Context context;
    private final String url;
    private final int resId;
    private final int placeHolderResId;
    private final int errorResId;
    private final boolean asCircle;
    private final int roundCornerRadius;
    private final RoundedCornersTransformation.CornerType cornerType;
    private final int scaleMode;
    private final int blurRadius;
    private final boolean grayscale;
    private final int width;
    private final int height;
    private final boolean ignorePicTextMode;
    private final ImageView target;

    /**
     * Copies the builder's fields as they stand when into() runs; later builder calls do not reach
     * this config.
     */
    private SingleConfig(ConfigBuilder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.resId = builder.resId;
        this.placeHolderResId = builder.placeHolderResId;
        this.errorResId = builder.errorResId;
        this.asCircle = builder.asCircle;
        this.roundCornerRadius = builder.roundCornerRadius;
        this.cornerType = builder.cornerType;
        this.scaleMode = builder.scaleMode;
        this.blurRadius = builder.blurRadius;
        this.grayscale = builder.grayscale;
        this.width = builder.width;
        this.height = builder.height;
        this.ignorePicTextMode = builder.ignorePicTextMode;
        this.target = builder.target;
    }

    public Context getContext() {
        return context;
    }

    /**
     * The address or file path to load; null when a resource id was given instead.
     */
    public String getUrl() {
        return url;
    }

    /**
     * The drawable or mipmap resource to load; 0 when a url was given.
     */
    public int getResId() {
        return resId;
    }

    /**
     * True only for a nonzero id with no url. load("a.png") then load(R.drawable.x) gives true,
     * and the reverse order gives false; a builder with no load call gives false as well.
     */
    public boolean isLoadResource() {
        return resId != 0 && url == null;
    }

    public int getPlaceHolderResId() {
        return placeHolderResId;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public boolean isAsCircle() {
        return asCircle;
    }

    /**
     * Corner radius in dp; 0 for square corners.
     */
    public int getRoundCornerRadius() {
        return roundCornerRadius;
    }

    public RoundedCornersTransformation.CornerType getCornerType() {
        return cornerType;
    }

    /**
     * One of the SCALE_* values, or 0 to leave scaling to the ImageView.
     */
    public int getScaleMode() {
        return scaleMode;
    }

    /**
     * Blur radius; 1 or less means no blur.
     */
    public int getBlurRadius() {
        return blurRadius;
    }

    public boolean isGrayscale() {
        return grayscale;
    }

    /**
     * Requested size in pixels; 0 means the size of the target view.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isIgnorePicTextMode() {
        return ignorePicTextMode;
    }

    public ImageView getTarget() {
        return target;
    }

    public static class ConfigBuilder {
        private final Context context;
        private String url;
        private int resId;
        private int placeHolderResId;
        private int errorResId;
        private boolean asCircle;
        private int roundCornerRadius;
        /**
         * ALL, so that the one-argument rectRoundCorner and an untouched builder agree.
         */
        private RoundedCornersTransformation.CornerType cornerType = RoundedCornersTransformation.CornerType.ALL;
        private int scaleMode;
        private int blurRadius;
        private boolean grayscale;
        private int width;
        private int height;
        private boolean ignorePicTextMode = true;
        private ImageView target;

        public ConfigBuilder(Context context) {
            this.context = context;
        }

        /**
         * A network address or a local file path. Null or "" shows the error image, or the
         * placeholder when no error image is set.
         */
        public ConfigBuilder load(String url) {
            this.url = url;
            // Clearing the id keeps isLoadResource false for a url load, even when load(int) came
            // earlier.
            this.resId = 0;
            return this;
        }

        public ConfigBuilder load(int resId) {
            this.resId = resId;
            // Clearing the url makes a nonzero id count as a resource load, even after an earlier
            // load(String).
            this.url = null;
            return this;
        }

        /**
         * Shown while loading, and on failure when no error image is set.
         */
        public ConfigBuilder placeHolder(int resId) {
            this.placeHolderResId = resId;
            return this;
        }

        public ConfigBuilder error(int resId) {
            this.errorResId = resId;
            return this;
        }

        /**
         * Crops to a circle. Takes precedence over rectRoundCorner.
         */
        public ConfigBuilder asCircle() {
            // One-way: no builder call turns it off again.
            this.asCircle = true;
            return this;
        }

        /**
         * Rounds all four corners by radiusDp.
         */
        public ConfigBuilder rectRoundCorner(int radiusDp) {
            // Delegates with CornerType.ALL, so calling it after the two-argument form resets a
            // partial corner choice.
            return rectRoundCorner(radiusDp, RoundedCornersTransformation.CornerType.ALL);
        }

        public ConfigBuilder rectRoundCorner(int radiusDp, RoundedCornersTransformation.CornerType cornerType) {
            // No check is made: a negative radius or a null cornerType is stored as given.
            this.roundCornerRadius = radiusDp;
            this.cornerType = cornerType;
            return this;
        }

        /**
         * @param scaleMode {@link #SCALE_CENTER_CROP}, {@link #SCALE_CENTER_INSIDE} or
         *                  {@link #SCALE_FIT_CENTER}
         */
        public ConfigBuilder scale(int scaleMode) {
            // Not checked against the SCALE_* constants; any int is stored as given.
            this.scaleMode = scaleMode;
            return this;
        }

        /**
         * Blurs the image with the given radius (e.g. 20 for a backdrop). 1 keeps it sharp.
         */
        public ConfigBuilder blur(int blurRadius) {
            this.blurRadius = blurRadius;
            return this;
        }

        /**
         * Draws the image without colour.
         */
        public ConfigBuilder grayscaleFilter() {
            // One-way, like asCircle: no builder call clears it.
            this.grayscale = true;
            return this;
        }

        /**
         * Decodes at this size in pixels instead of the target view's size.
         */
        public ConfigBuilder override(int width, int height) {
            // Both values are stored together; override(0, 0) returns to the target view's size.
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Whether this image loads even when pictures are turned off for text-only reading. The
         * default is true; the app has no text-only switch, so every image loads either way.
         */
        public ConfigBuilder isIgnorePicTextMode(boolean ignore) {
            this.ignorePicTextMode = ignore;
            return this;
        }

        /**
         * Starts the load into imageView. Does nothing when imageView is null or the context's
         * Activity is already finishing or destroyed.
         */
        public void into(ImageView imageView) {
            // Set before the copy is made, so the new SingleConfig carries the target.
            this.target = imageView;
            // The builder is not reset, so calling into() again with another view issues a second
            // request with the same settings.
            ImageLoader.request(new SingleConfig(this));
        }
    }
}
