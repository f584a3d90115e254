/*
 * Hosts one picture-editing tool as a full-screen overlay. onCreate decodes the picture from the
 * EXTRA_IMAGE_URI argument unless a bitmap was already handed in, and onCreateView builds a top
 * bar, the subclass's edit view and an optional tool row, then calls bindBitmap. The done button
 * passes createResult through finishEdit and the cancel button calls cancelEdit; both first hide
 * or remove the fragment, then notify the listener. BitmapView fits the picture into the view with
 * one matrix and its inverse, so subclasses such as StickerView draw and take touches in picture
 * pixels, and the same drawing code can later paint onto a full-size copy.
 */
package com.lantavel.picture_edit.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.lantavel.picture_edit.PictureEditActivity;
import com.lantavel.picture_edit.listener.OnBitmapEditFinishListener;

import java.io.IOException;
import java.io.InputStream;

/**
 * 各编辑工具的共同部分：取待编辑的图片（参数 EXTRA_IMAGE_URI），顶部“取消 / 完成”，
 * 结束时回调 OnBitmapEditFinishListener 并关闭自己。界面由代码构建。
 */
public abstract class PictureEditBaseFragment extends Fragment {

    /**
     * Stays null unless setBitmapEditFinishListener is called; finishing or cancelling then only
     * closes the fragment.
     */
    protected OnBitmapEditFinishListener mListener;
    /**
     * 待编辑的图片，来自编辑界面，不在这里回收
     */
    protected Bitmap mOriginalBitmap;

    public void setBitmapEditFinishListener(OnBitmapEditFinishListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bitmap set before creation, for example through a subclass setter, wins over the
        // argument, and the picture is not decoded again.
        if (mOriginalBitmap == null && getArguments() != null) {
            Uri uri = getArguments().getParcelable(PictureEditActivity.EXTRA_IMAGE_URI);
            if (uri != null) {
                // try-with-resources closes the stream on success and on failure; an exception
                // leaves mOriginalBitmap null, and the tools are then bound to null.
                try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                    // decodeStream returns null instead of throwing when the data is not a
                    // decodable picture, so null is possible here too.
                    mOriginalBitmap = BitmapFactory.decodeStream(in);
                } catch (IOException | SecurityException e) {
                    Log.d("picture_edit", "load bitmap error : " + e.getMessage());
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        // A clickable root consumes touches, so taps on empty parts of this overlay do not reach
        // views underneath it.
        root.setClickable(true);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = textButton(context, "取消");
        cancel.setOnClickListener(v -> cancelEdit());
        TextView title = textButton(context, getTitle());
        title.setGravity(Gravity.CENTER);
        TextView done = textButton(context, "完成");
        done.setOnClickListener(v -> finishEdit(createResult()));
        topBar.addView(cancel);
        // Width 0 with weight 1 lets the title take all the space left between the two buttons.
        topBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(done);
        root.addView(topBar);

        // Height 0 with weight 1 makes the edit area fill what the top bar and tool row leave. It
        // is created before createToolView, so tool views may refer to it.
        root.addView(createEditView(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        View tools = createToolView(context);
        if (tools != null) {
            root.addView(tools);
        }
        // Runs after both subclass views exist, because bindBitmap implementations use them; the
        // views are not laid out yet at this point.
        bindBitmap(mOriginalBitmap);
        return root;
    }

    /**
     * Adds a grey label and a seek bar from 0 to max, set at progress, which fills the rest of the
     * row; each move of the bar hands its progress to onChange.
     */
    protected SeekBar addSeekBar(LinearLayout row, String name, int max, int progress, Consumer<Integer> onChange) {
        Context context = row.getContext();
        TextView label = textButton(context, name);
        label.setTextColor(Color.LTGRAY);
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onChange.accept(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        row.addView(label);
        row.addView(bar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return bar;
    }

    protected TextView textButton(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(16);
        // Converts 12 dp to pixels, e.g. density 3 gives 36 px on each side; the text size 16 is
        // in sp.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    protected abstract String getTitle();

    /**
     * 中间的编辑区域
     */
    protected abstract View createEditView(Context context);

    /**
     * 底部的工具区域，可为 null
     */
    protected abstract View createToolView(Context context);

    /**
     * 显示（新的）待编辑图片并复位工具
     */
    protected abstract void bindBitmap(Bitmap bitmap);

    /**
     * 编辑结果；没有改动时返回 mOriginalBitmap
     */
    protected abstract Bitmap createResult();

    /**
     * 编辑界面复用的工具（调整、滤镜）结束时隐藏，其他的移除
     */
    protected boolean hideOnClose() {
        return false;
    }

    protected void finishEdit(Bitmap result) {
        // The fragment is closed before the listener sees the result, and it is closed even when
        // no listener is set.
        close();
        if (mListener != null) {
            mListener.bitmapEditFinish(result);
        }
    }

    protected void cancelEdit() {
        close();
        if (mListener != null) {
            mListener.bitmapEditCancel();
        }
    }

    private void close() {
        // With no fragment manager (not attached) nothing is closed, but finishEdit and cancelEdit
        // still call the listener.
        if (getFragmentManager() == null) {
            return;
        }
        // A hidden fragment keeps its views and fields, so the host can show it again and rebind;
        // a removed one is built afresh next time.
        if (hideOnClose()) {
            getFragmentManager().beginTransaction().hide(this).commit();
        } else {
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    /**
     * 按比例居中显示一张图片；子类在图片坐标中绘制与处理触摸
     */
    public static class BitmapView extends View {
        protected Bitmap mBitmap;
        protected final Matrix mMatrix = new Matrix();
        /**
         * Inverse of mMatrix, kept in step by updateMatrix and used by toBitmap to map touches
         * back to picture pixels.
         */
        private final Matrix mInverse = new Matrix();
        private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

        public BitmapView(Context context) {
            super(context);
        }

        public void setBitmap(Bitmap bitmap) {
            this.mBitmap = bitmap;
            updateMatrix();
            invalidate();
        }

        public void setBitmapColorFilter(ColorFilter filter) {
            mBitmapPaint.setColorFilter(filter);
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            updateMatrix();
        }

        /**
         * Called from both setBitmap and onSizeChanged because either the bitmap or the view size
         * may arrive first; bindBitmap runs before layout, while the width is still 0.
         */
        private void updateMatrix() {
            mMatrix.reset();
            // CENTER keeps the aspect ratio and centers the picture, e.g. a 2000x1000 picture in a
            // 1080x1920 view scales by 0.54 to 1080x540 and moves down (1920 - 540) / 2 = 690 px.
            // Without a bitmap or a size, the matrix stays identity.
            if (mBitmap != null && getWidth() > 0 && getHeight() > 0) {
                mMatrix.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
                        new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            }
            // Recomputed every time so toBitmap never uses a stale mapping; with the example
            // above, the view point (540, 960) maps to the picture point (1000, 500).
            mMatrix.invert(mInverse);
        }

        /**
         * 视图坐标转为图片坐标
         */
        protected PointF toBitmap(float x, float y) {
            float[] point = {x, y};
            mInverse.mapPoints(point);
            return new PointF(point[0], point[1]);
        }

        /**
         * 图片在视图中的显示区域
         */
        protected RectF displayRect() {
            // Without a bitmap this is an empty rectangle at the mapped origin; the result is in
            // view coordinates.
            RectF rect = new RectF(0, 0, mBitmap == null ? 0 : mBitmap.getWidth(), mBitmap == null ? 0 : mBitmap.getHeight());
            mMatrix.mapRect(rect);
            return rect;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (mBitmap == null) {
                return;
            }
            canvas.save();
            // After concat, drawBitmap at (0, 0) and everything in drawOnBitmap are given in
            // picture pixels. save and restore keep the matrix from leaking into later drawing.
            canvas.concat(mMatrix);
            canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
            drawOnBitmap(canvas);
            canvas.restore();
        }

        /**
         * 在图片坐标中叠加绘制
         */
        protected void drawOnBitmap(Canvas canvas) {
        }
    }

    /**
     * 图片上一个可拖动的贴纸（文字或图片），位置为贴纸中心的图片坐标
     */
    public static class StickerView extends BitmapView {
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mStickerPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private String mText;
        private Bitmap mSticker;
        /**
         * 图片贴纸的宽度占底图宽度的比例
         */
        private float mStickerScale = 0.3f;
        /**
         * Picture-pixel center of the sticker; setBitmap resets it to the picture center and
         * onTouchEvent keeps it inside the picture.
         */
        private final PointF mCenter = new PointF();
        /**
         * Touch position of the previous event in picture pixels; null when no drag is in
         * progress.
         */
        private PointF mLastTouch;

        public StickerView(Context context) {
            super(context);
        }

        @Override
        public void setBitmap(Bitmap bitmap) {
            super.setBitmap(bitmap);
            if (bitmap != null) {
                // With a null bitmap, the previous center is kept.
                mCenter.set(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            }
        }

        public void setText(String text, int color, float textSizeScale) {
            this.mText = text;
            mTextPaint.setColor(color);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // The size is fixed from the picture width at call time, e.g. width 1000 and
            // textSizeScale 0.05 give 50 px, so setText must follow setBitmap. Without a bitmap
            // the size is 0, and a later setBitmap does not recompute it.
            mTextPaint.setTextSize(mBitmap == null ? 0 : mBitmap.getWidth() * textSizeScale);
            invalidate();
        }

        public void setSticker(Bitmap sticker, float scale) {
            this.mSticker = sticker;
            this.mStickerScale = scale;
            invalidate();
        }

        public boolean hasSticker() {
            return (mText != null && !mText.isEmpty()) || mSticker != null;
        }

        @Override
        public boolean onTouchEvent(android.view.MotionEvent event) {
            if (mBitmap == null) {
                return false;
            }
            // Dragging works in picture pixels, so the sticker moves the same distance in the
            // result as on screen, whatever the display scale.
            PointF point = toBitmap(event.getX(), event.getY());
            switch (event.getActionMasked()) {
                case android.view.MotionEvent.ACTION_DOWN:
                    mLastTouch = point;
                    return true;
                case android.view.MotionEvent.ACTION_MOVE:
                    if (mLastTouch != null) {
                        // Moves by the difference between two events instead of jumping to the
                        // finger, so grabbing the sticker off-center does not make it snap.
                        mCenter.offset(point.x - mLastTouch.x, point.y - mLastTouch.y);
                        // Only the center is clamped to the picture, not the sticker edges, so up
                        // to half of a sticker can stick out.
                        mCenter.x = Math.max(0, Math.min(mBitmap.getWidth(), mCenter.x));
                        mCenter.y = Math.max(0, Math.min(mBitmap.getHeight(), mCenter.y));
                        mLastTouch = point;
                        invalidate();
                    }
                    return true;
                // UP, CANCEL and every other action, including a second finger going down, end the
                // drag; moves then do nothing until the next ACTION_DOWN.
                default:
                    mLastTouch = null;
                    return true;
            }
        }

        @Override
        protected void drawOnBitmap(Canvas canvas) {
            drawSticker(canvas);
        }

        /**
         * 在图片坐标的画布上画出贴纸（预览与生成结果共用）
         */
        public void drawSticker(Canvas canvas) {
            if (mText != null && !mText.isEmpty()) {
                Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
                // Subtracting half of ascent plus descent centers the text vertically on mCenter,
                // e.g. ascent -40 and descent 10 put the baseline 15 px below the center.
                canvas.drawText(mText, mCenter.x, mCenter.y - (metrics.ascent + metrics.descent) / 2, mTextPaint);
            }
            if (mSticker != null && mBitmap != null) {
                float width = mBitmap.getWidth() * mStickerScale;
                // Keeps the sticker's aspect ratio: picture width 1000 with scale 0.3 gives 300
                // px, and a 200x100 sticker is then 150 px tall.
                float height = width * mSticker.getHeight() / mSticker.getWidth();
                RectF dst = new RectF(mCenter.x - width / 2, mCenter.y - height / 2, mCenter.x + width / 2, mCenter.y + height / 2);
                canvas.drawBitmap(mSticker, null, dst, mStickerPaint);
            }
        }

        /**
         * 底图加上贴纸的新图片
         */
        public Bitmap render() {
            // Needs a bound bitmap. The copy is a mutable ARGB_8888 bitmap so it can be drawn on,
            // and drawSticker uses the same picture-pixel positions as the preview, so the result
            // matches what was shown.
            Bitmap result = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
            drawSticker(new Canvas(result));
            return result;
        }
    }
}
