/*
 * Lets the user type a caption and place it on the image being edited. The tool panel stacks an
 * EditText, a row of colour swatches and a size slider. Every edit, swatch tap or slider move
 * calls updateText, which sends the current text, colour and height fraction to the StickerView
 * together. createResult renders through that view only when it reports a sticker; otherwise it
 * returns mOriginalBitmap as it is. bindBitmap needs both views, so the create methods must run
 * before it.
 */
package com.lantavel.picture_edit.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * 添加文字：输入文字、选颜色和大小，拖动文字放到图片上的位置
 */
public class PictureAddTextFragment extends PictureEditBaseFragment {

    /**
     * Swatches appear in this order; the first entry matches the default mColor.
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.BLUE, Color.GREEN};

    private StickerView mStickerView;
    private EditText mEditText;
    private SeekBar mSizeBar;
    /**
     * Colour of the last tapped swatch; white until one is tapped.
     */
    private int mColor = Color.WHITE;

    @Override
    protected String getTitle() {
        return "文字";
    }

    @Override
    protected View createEditView(Context context) {
        mStickerView = new StickerView(context);
        return mStickerView;
    }

    @Override
    protected View createToolView(Context context) {
        LinearLayout tools = new LinearLayout(context);
        tools.setOrientation(LinearLayout.VERTICAL);

        mEditText = new EditText(context);
        mEditText.setHint("请输入文字");
        mEditText.setTextColor(Color.WHITE);
        mEditText.setHintTextColor(Color.GRAY);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the final text matters, so the other two TextWatcher callbacks stay empty,
                // and every keystroke re-sends the whole string.
                updateText();
            }
        });
        tools.addView(mEditText);

        LinearLayout colors = new LinearLayout(context);
        colors.setOrientation(LinearLayout.HORIZONTAL);
        // Swatch side of 32dp in pixels: at density 2 this is 64 px, with size / 4 = 16 px margins
        // on each side.
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            // Each enhanced-for iteration has its own color variable, so every swatch selects the
            // colour it is painted with.
            swatch.setOnClickListener(v -> {
                mColor = color;
                updateText();
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 4, size / 4, size / 4, size / 4);
            colors.addView(swatch, params);
        }
        tools.addView(colors);

        LinearLayout sizeRow = new LinearLayout(context);
        // sizeRow keeps LinearLayout's default horizontal orientation.
        mSizeBar = addSeekBar(sizeRow, "大小", 100, 40, progress -> updateText());
        tools.addView(sizeRow);
        return tools;
    }

    /**
     * 文字高度为图片宽度的 2%-22%，随大小滑条变化
     */
    private void updateText() {
        // Example: slider at 40 gives 0.02 + 40 / 500 = 0.10; at 100 it gives 0.22. Text and
        // colour are read fresh on each call.
        mStickerView.setText(mEditText.getText().toString(), mColor, 0.02f + mSizeBar.getProgress() / 500f);
    }

    @Override
    protected void bindBitmap(Bitmap bitmap) {
        mStickerView.setBitmap(bitmap);
        // Runs after setBitmap, so the caption, colour and size already chosen are applied again
        // on the new image.
        updateText();
    }

    @Override
    protected Bitmap createResult() {
        // Same rule as the watermark: with no image or no sticker, the original is returned
        // without rendering.
        if (mOriginalBitmap == null || !mStickerView.hasSticker()) {
            return mOriginalBitmap;
        }
        return mStickerView.render();
    }
}
