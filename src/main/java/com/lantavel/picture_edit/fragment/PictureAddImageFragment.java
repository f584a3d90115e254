/*
 * Overlays a picture chosen from the device onto the image being edited. The tool row holds a
 * button that asks for any image content and a size slider. The returned picture is decoded into
 * mSticker, and each pick or slider change sends it to the StickerView through updateSticker
 * together with a width fraction. createResult renders through that view only when it holds a
 * sticker, otherwise it hands back mOriginalBitmap. bindBitmap and the listeners touch
 * mStickerView and mSizeBar, so both create methods must run first.
 */
package com.lantavel.picture_edit.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

/**
 * 添加图片（水印）：从相册选一张图，拖动放到图片上的位置，滑条调大小
 */
public class PictureAddImageFragment extends PictureEditBaseFragment {

    /**
     * Lets onActivityResult pick out the picker's answer from other results delivered to this
     * fragment.
     */
    private static final int REQUEST_PICK_IMAGE = 0x185;

    private StickerView mStickerView;
    private SeekBar mSizeBar;
    /**
     * Last decoded picture; it is null until a pick decodes, and it is passed to the view again on
     * every size change.
     */
    private Bitmap mSticker;

    @Override
    protected String getTitle() {
        return "水印";
    }

    @Override
    protected View createEditView(Context context) {
        mStickerView = new StickerView(context);
        return mStickerView;
    }

    @Override
    protected View createToolView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView pick = textButton(context, "选择图片");
        pick.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        });
        row.addView(pick);
        mSizeBar = addSeekBar(row, "大小", 100, 30, progress -> updateSticker());
        return row;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled picker or a result without a content Uri leave the current
        // watermark as it was.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // Try-with-resources closes the stream even if decoding throws. A missing file (an
        // IOException) or denied read access (a SecurityException) is only logged.
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            mSticker = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            Log.d("picture_edit", "load watermark error : " + e.getMessage());
        }
        // Runs after a failure too: if an exception skipped the assignment, mSticker still holds
        // the previous picture.
        updateSticker();
    }

    /**
     * 水印宽度为图片宽度的 5%-100%
     */
    private void updateSticker() {
        // Example: slider at 30 gives 0.30; any value below 5, including 0, gives 0.05.
        mStickerView.setSticker(mSticker, Math.max(5, mSizeBar.getProgress()) / 100f);
    }

    @Override
    protected void bindBitmap(Bitmap bitmap) {
        mStickerView.setBitmap(bitmap);
        updateSticker();
    }

    @Override
    protected Bitmap createResult() {
        // With no image or no sticker there is nothing to draw, so the original is returned
        // instead of a new bitmap.
        if (mOriginalBitmap == null || !mStickerView.hasSticker()) {
            return mOriginalBitmap;
        }
        return mStickerView.render();
    }
}
