/*
 * Applies one of seven preset color filters. Tapping a label in the scrolling row calls select,
 * which highlights the label and puts a ColorMatrixColorFilter on the preview paint, so only the
 * display changes. createResult builds the same matrix from mSelected and hands it, with the
 * original, to PictureAdjustFragment.applyColorMatrix. On close the fragment is hidden rather than
 * removed, and setOriginalBitmap rebinds a new picture, which also resets the choice to index 0.
 */
package com.lantavel.picture_edit.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 滤镜：原图、黑白、怀旧、暖色、冷色、反色、高对比
 */
public class PictureFilterFragment extends PictureEditBaseFragment {

    private static final String[] NAMES = {"原图", "黑白", "怀旧", "暖色", "冷色", "反色", "高对比"};

    private BitmapView mBitmapView;
    /**
     * Filled by createToolView; select walks every entry, so it must not run before the tool row
     * exists.
     */
    private final TextView[] mFilterViews = new TextView[NAMES.length];
    /**
     * Index into NAMES; 0 means no filter.
     */
    private int mSelected = 0;

    /**
     * 编辑界面再次打开滤镜时，传入当前图片
     */
    public void setOriginalBitmap(Bitmap bitmap) {
        this.mOriginalBitmap = bitmap;
        // Before the view exists only the field is set; onCreate then skips decoding, and
        // onCreateView binds the picture.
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
        return "滤镜";
    }

    @Override
    protected View createEditView(Context context) {
        mBitmapView = new BitmapView(context);
        return mBitmapView;
    }

    @Override
    protected View createToolView(Context context) {
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < NAMES.length; i++) {
            final int index = i;
            mFilterViews[i] = textButton(context, NAMES[i]);
            mFilterViews[i].setOnClickListener(v -> select(index));
            row.addView(mFilterViews[i]);
        }
        scrollView.addView(row);
        return scrollView;
    }

    private void select(int index) {
        mSelected = index;
        for (int i = 0; i < mFilterViews.length; i++) {
            mFilterViews[i].setTextColor(i == index ? Color.YELLOW : Color.WHITE);
        }
        // Index 0 clears the filter instead of applying an identity matrix.
        mBitmapView.setBitmapColorFilter(index == 0 ? null : new ColorMatrixColorFilter(filterMatrix(index)));
    }

    @Override
    protected void bindBitmap(Bitmap bitmap) {
        mBitmapView.setBitmap(bitmap);
        // A newly bound picture always starts unfiltered.
        select(0);
    }

    private static ColorMatrix filterMatrix(int index) {
        ColorMatrix matrix = new ColorMatrix();
        switch (index) {
            case 1:
                // Saturation 0 gives every channel the same weighted sum of R, G and B, so the
                // picture turns grey.
                matrix.setSaturation(0);
                break;
            case 2:
                // Each output channel is a fixed mix of all three inputs with no offset; alpha
                // passes through unchanged.
                matrix.set(new float[]{
                        0.393f, 0.769f, 0.189f, 0, 0,
                        0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0,
                        0, 0, 0, 1, 0});
                break;
            case 3:
                // Only scales the channels, e.g. a pixel (200, 200, 200) becomes (230, 210, 170);
                // values above 255 are clamped.
                matrix.setScale(1.15f, 1.05f, 0.85f, 1);
                break;
            case 4:
                matrix.setScale(0.85f, 1.0f, 1.2f, 1);
                break;
            case 5:
                // Each color channel becomes 255 minus itself, e.g. 40 turns into 215; alpha is
                // kept.
                matrix.set(new float[]{
                        -1, 0, 0, 0, 255,
                        0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255,
                        0, 0, 0, 1, 0});
                break;
            case 6:
                float contrast = 1.5f;
                // Stretches values around 128 as c' = 1.5c - 64, so 128 stays 128, 200 becomes
                // 236, and 40 becomes -4, which is clamped to 0.
                float translate = 128 * (1 - contrast);
                matrix.set(new float[]{
                        contrast, 0, 0, 0, translate,
                        0, contrast, 0, 0, translate,
                        0, 0, contrast, 0, translate,
                        0, 0, 0, 1, 0});
                break;
            default:
                break;
        }
        return matrix;
    }

    @Override
    protected Bitmap createResult() {
        // With no picture, or with index 0, the original object itself is returned, as the
        // listener contract allows when nothing changed.
        if (mOriginalBitmap == null || mSelected == 0) {
            return mOriginalBitmap;
        }
        // The matrix is built again from mSelected, so the result matches the preview.
        return PictureAdjustFragment.applyColorMatrix(mOriginalBitmap, filterMatrix(mSelected));
    }
}
