/*
 * Adjusts the brightness, contrast and saturation of the image being edited. Three sliders share
 * one listener, which rebuilds a single ColorMatrix from all their values and sets it as a filter
 * on the BitmapView, so the preview changes without creating bitmaps. Only createResult draws a
 * new copy of mOriginalBitmap through the same matrix, and it skips that when every slider is at
 * NORMAL. setOriginalBitmap lets the host swap in a new image and rebinds at once if the views
 * already exist.
 */
package com.lantavel.picture_edit.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * 调整：亮度、对比度、饱和度（0-200，100 为原图）
 */
public class PictureAdjustFragment extends PictureEditBaseFragment {

    /**
     * Neutral value; dividing a slider's progress by it gives a factor where 1.0 leaves the image
     * unchanged.
     */
    private static final int NORMAL = 100;

    private BitmapView mBitmapView;
    private SeekBar mBrightnessBar;
    private SeekBar mContrastBar;
    private SeekBar mSaturationBar;

    /**
     * 编辑界面再次打开调整时，传入当前图片
     */
    public void setOriginalBitmap(Bitmap bitmap) {
        this.mOriginalBitmap = bitmap;
        // Before createEditView has run there is no view to bind, so only the field changes.
        if (mBitmapView != null) {
            bindBitmap(bitmap);
        }
    }

    @Override
    protected boolean hideOnClose() {
        return true;
    }

    @Override
    protected String getTitle() {
        return "调整";
    }

    @Override
    protected View createEditView(Context context) {
        mBitmapView = new BitmapView(context);
        return mBitmapView;
    }

    @Override
    protected View createToolView(Context context) {
        LinearLayout tools = new LinearLayout(context);
        tools.setOrientation(LinearLayout.VERTICAL);
        mBrightnessBar = addBar(context, tools, "亮度");
        mContrastBar = addBar(context, tools, "对比度");
        mSaturationBar = addBar(context, tools, "饱和度");
        return tools;
    }

    private SeekBar addBar(Context context, LinearLayout tools, String name) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Whichever bar moves, the matrix is rebuilt from all three bars, so the other two
        // settings are kept.
        SeekBar bar = addSeekBar(row, name, 2 * NORMAL, NORMAL,
                progress -> mBitmapView.setBitmapColorFilter(new ColorMatrixColorFilter(colorMatrix())));
        tools.addView(row);
        return bar;
    }

    @Override
    protected void bindBitmap(Bitmap bitmap) {
        // Each new image starts from neutral sliders. The filter is cleared last, so the preview
        // starts unfiltered whatever the listeners set while the progress was being reset.
        mBrightnessBar.setProgress(NORMAL);
        mContrastBar.setProgress(NORMAL);
        mSaturationBar.setProgress(NORMAL);
        mBitmapView.setBitmap(bitmap);
        mBitmapView.setBitmapColorFilter(null);
    }

    /**
     * 饱和度 s、对比度 c（以 128 为中心缩放）、亮度 b（平移 ±255）依次叠加
     */
    private ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        // Factor 0 turns the image grey, 1 leaves colours as they are, and values above 1
        // strengthen them.
        matrix.setSaturation(mSaturationBar.getProgress() / (float) NORMAL);
        float contrast = mContrastBar.getProgress() / (float) NORMAL;
        // Example: contrast 150 gives c = 1.5 and 128 × (1 − 1.5) = −64, so a channel value of 128
        // stays at 1.5 × 128 − 64 = 128. Brightness 150 then adds (150 − 100) × 255 / 100 = 127.5
        // to every channel.
        float translate = 128 * (1 - contrast) + (mBrightnessBar.getProgress() - NORMAL) * 255f / NORMAL;
        // postConcat applies this contrast and brightness matrix after the saturation step. The
        // alpha row is identity, so transparency is untouched.
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, translate,
                0, contrast, 0, 0, translate,
                0, 0, contrast, 0, translate,
                0, 0, 0, 1, 0}));
        return matrix;
    }

    @Override
    protected Bitmap createResult() {
        // With all three sliders neutral the matrix is identity, so the original is returned
        // instead of a copy that would change nothing.
        if (mOriginalBitmap == null || (mBrightnessBar.getProgress() == NORMAL && mContrastBar.getProgress() == NORMAL
                && mSaturationBar.getProgress() == NORMAL)) {
            return mOriginalBitmap;
        }
        return applyColorMatrix(mOriginalBitmap, colorMatrix());
    }

    static Bitmap applyColorMatrix(Bitmap source, ColorMatrix matrix) {
        // Always a new ARGB_8888 bitmap of the source's size; the source is only drawn from.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
