/*
 * Renders a view into a bitmap through one static helper.
 */
package com.telratec.app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Pictures made from views.
 */
public class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Draws view, as laid out now, into a new bitmap of its size. The view must have been laid
     * out.
     */
    public static Bitmap loadBitmapFromView(View view) {
        // createBitmap rejects zero sizes, so a view that is not laid out gives a 1x1 bitmap
        // instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw paints the view's background and children at its own origin, without any offset for
        // its position in the parent.
        view.draw(canvas);
        return bitmap;
    }
}
