/*
 * Lets the user paint a mosaic over parts of the picture. MosaicView records each finger stroke as
 * a path in picture pixels, with the brush width fixed at touch-down. It paints the paths with a
 * paint whose shader is a pixelated copy of the whole picture, so a stroke reveals the mosaic at
 * that spot. The slider sets the width for the next stroke, undo drops the last stroke, and
 * createResult replays the same strokes onto a full-size copy. createToolView reads mMosaicView,
 * so it relies on createEditView having run first, as onCreateView ensures.
 */
package com.lantavel.picture_edit.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 马赛克：手指涂抹处变为马赛克，可撤销上一笔
 */
public class PictureMosaicFragment extends PictureEditBaseFragment {

    private MosaicView mMosaicView;

    @Override
    protected String getTitle() {
        return "马赛克";
    }

    @Override
    protected View createEditView(Context context) {
        mMosaicView = new MosaicView(context);
        return mMosaicView;
    }

    @Override
    protected View createToolView(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Progress 0 is raised to 1 so a brush never has zero width; the change affects only
        // strokes started afterwards.
        addSeekBar(row, "画笔", 100, mMosaicView.mStrokePercent, progress -> mMosaicView.mStrokePercent = Math.max(1, progress));
        TextView undo = textButton(context, "撤销");
        undo.setOnClickListener(v -> mMosaicView.undo());
        row.addView(undo);
        return row;
    }

    @Override
    protected void bindBitmap(Bitmap bitmap) {
        mMosaicView.setBitmap(bitmap);
    }

    @Override
    protected Bitmap createResult() {
        // With no strokes, including after all of them are undone, the original object is returned
        // unchanged.
        if (mOriginalBitmap == null || mMosaicView.mStrokes.isEmpty()) {
            return mOriginalBitmap;
        }
        Bitmap result = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Strokes are stored in picture pixels and the shader is the size of the picture, so
        // drawing on the copy without a matrix lands exactly where the preview showed it.
        mMosaicView.drawStrokes(new Canvas(result));
        return result;
    }

    static class MosaicView extends BitmapView {
        /**
         * 画笔宽度：图片短边的 1/200 为一档，默认 30 档
         */
        int mStrokePercent = 30;
        /**
         * Parallel to mStrokeWidths: entry i of each list belongs to the same stroke, so both are
         * added to and removed from together.
         */
        final List<Path> mStrokes = new ArrayList<>();
        private final List<Float> mStrokeWidths = new ArrayList<>();
        private final Paint mMosaicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Path mCurrent;

        MosaicView(Context context) {
            super(context);
            mMosaicPaint.setStyle(Paint.Style.STROKE);
            mMosaicPaint.setStrokeCap(Paint.Cap.ROUND);
            mMosaicPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void setBitmap(Bitmap bitmap) {
            super.setBitmap(bitmap);
            mStrokes.clear();
            mStrokeWidths.clear();
            // The shader is built once per picture. Because drawOnBitmap draws in picture pixels,
            // the shader's pixels line up with the picture under each stroke; CLAMP repeats the
            // edge pixels where a stroke runs past the picture.
            mMosaicPaint.setShader(bitmap == null ? null
                    : new BitmapShader(pixelate(bitmap), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }

        /**
         * 缩小再放大（不插值）得到的马赛克图，每格约为图片短边的 1/40
         */
        private static Bitmap pixelate(Bitmap source) {
            // e.g. a 1000x800 picture gives block 20, a 50x40 small copy and 20 px blocks after
            // scaling back; pictures whose short side is under 160 px still get 4 px blocks.
            int block = Math.max(4, Math.min(source.getWidth(), source.getHeight()) / 40);
            // Filtering off picks the nearest pixels, so each block is one flat color; max(1, ...)
            // keeps the small size from reaching 0 on tiny pictures.
            Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / block),
                    Math.max(1, source.getHeight() / block), false);
            return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), false);
        }

        void undo() {
            if (!mStrokes.isEmpty()) {
                mStrokes.remove(mStrokes.size() - 1);
                mStrokeWidths.remove(mStrokeWidths.size() - 1);
                invalidate();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mBitmap == null) {
                return false;
            }
            PointF point = toBitmap(event.getX(), event.getY());
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mCurrent = new Path();
                    mCurrent.moveTo(point.x, point.y);
                    mStrokes.add(mCurrent);
                    // Width in picture pixels, fixed for this stroke: a short side of 1000 at the
                    // default 30 gives 150 px.
                    mStrokeWidths.add(Math.min(mBitmap.getWidth(), mBitmap.getHeight()) * mStrokePercent / 200f);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mCurrent != null) {
                        // Adds straight segments between touch samples; the round joins and caps
                        // smooth the corners.
                        mCurrent.lineTo(point.x, point.y);
                    }
                    break;
                default:
                    // UP, CANCEL and other actions end the stroke; later moves are ignored until
                    // the next ACTION_DOWN.
                    mCurrent = null;
                    break;
            }
            invalidate();
            return true;
        }

        @Override
        protected void drawOnBitmap(Canvas canvas) {
            drawStrokes(canvas);
        }

        void drawStrokes(Canvas canvas) {
            for (int i = 0; i < mStrokes.size(); i++) {
                // Each stroke is drawn with its own stored width, because all strokes share one
                // paint.
                mMosaicPaint.setStrokeWidth(mStrokeWidths.get(i));
                canvas.drawPath(mStrokes.get(i), mMosaicPaint);
            }
        }
    }
}
