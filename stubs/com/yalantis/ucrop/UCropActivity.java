/*
 * Stand-in for uCrop, LuckSiege fork (com.yalantis.ucrop): the crop screen started by UCrop. A
 * toolbar (cancel, done) over the image, which can be moved and pinch-zoomed under a fixed frame
 * of the requested aspect ratio (the image's own without one). Done writes the framed part to the
 * output Uri (PNG when it ends in .png, else JPEG) and returns its size and offset; back or cancel
 * returns RESULT_CANCELED. The screen must be declared in the manifest.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    private static final float DEFAULT_MAX_SCALE_MULTIPLIER = 10f;

    private Uri mOutputUri;
    private CropView mCropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        mOutputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        int toolbarColor = intent.getIntExtra(UCrop.EXTRA_TOOL_BAR_COLOR, Color.DKGRAY);
        int widgetColor = intent.getIntExtra(UCrop.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, Color.WHITE);
        getWindow().setStatusBarColor(intent.getIntExtra(UCrop.EXTRA_STATUS_BAR_COLOR, toolbarColor));

        float density = getResources().getDisplayMetrics().density;
        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setBackgroundColor(toolbarColor);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = toolbarText("取消", widgetColor, density);
        cancel.setOnClickListener(v -> finish());
        toolbar.addView(cancel);
        TextView title = toolbarText("裁剪", widgetColor, density);
        title.setGravity(Gravity.CENTER);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        TextView done = toolbarText("完成", widgetColor, density);
        done.setOnClickListener(v -> cropAndSave());
        toolbar.addView(done);

        mCropView = new CropView(this, ratioX > 0 && ratioY > 0 ? ratioX / ratioY : 0,
                intent.getFloatExtra(UCrop.EXTRA_MAX_SCALE_MULTIPLIER, DEFAULT_MAX_SCALE_MULTIPLIER));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (56 * density)));
        root.addView(mCropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        if (inputUri == null || mOutputUri == null) {
            // uCrop reports a missing Uri as a NullPointerException; this stub sends an
            // IllegalArgumentException, so the type of the Error extra differs.
            finishWithError(new IllegalArgumentException("Both input and output Uri must be given"));
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (UCrop.sImageEngine != null) {
            UCrop.sImageEngine.loadImage(this, inputUri, metrics.widthPixels, metrics.heightPixels, this::onBitmapLoaded);
        } else {
            onBitmapLoaded(decode(inputUri, metrics.widthPixels, metrics.heightPixels));
        }
    }

    private TextView toolbarText(String text, int color, float density) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        return view;
    }

    private void onBitmapLoaded(Bitmap bitmap) {
        if (isFinishing()) {
            return;
        }
        if (bitmap == null) {
            // A loader may also hand null when it clears an image it already gave.
            if (mCropView.mBitmap == null) {
                finishWithError(new IOException("The image could not be loaded"));
            }
        } else {
            mCropView.setBitmap(bitmap);
        }
    }

    /** Decodes the image, halved until it fits in maxWidth x maxHeight; null when it cannot be read. */
    private Bitmap decode(Uri uri, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        options.inSampleSize = 1;
        while (options.outWidth / options.inSampleSize > maxWidth || options.outHeight / options.inSampleSize > maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void cropAndSave() {
        Bitmap source = mCropView.mBitmap;
        if (source == null) {
            return;
        }
        Rect crop = mCropView.getCropRect();
        Bitmap cropped = Bitmap.createBitmap(source, crop.left, crop.top, crop.width(), crop.height());
        boolean png = mOutputUri.toString().toLowerCase().endsWith(".png");
        try (OutputStream out = getContentResolver().openOutputStream(mOutputUri)) {
            if (out == null) {
                throw new IOException("Cannot write " + mOutputUri);
            }
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, mOutputUri)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) crop.width() / crop.height())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, crop.width())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, crop.height())
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, crop.left)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, crop.top));
        finish();
    }

    private void finishWithError(Throwable throwable) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
        finish();
    }

    /** The image under a fixed frame; the image is kept covering the frame. */
    private static class CropView extends View {

        private final float mAspectRatio;
        private final float mMaxScaleMultiplier;
        private final Matrix mMatrix = new Matrix();
        private final RectF mFrame = new RectF();
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final float[] mValues = new float[9];
        private final ScaleGestureDetector mScaleDetector;
        private final GestureDetector mGestureDetector;
        private Bitmap mBitmap;
        private float mMinScale = 1f;

        CropView(Context context, float aspectRatio, float maxScaleMultiplier) {
            super(context);
            mAspectRatio = aspectRatio;
            mMaxScaleMultiplier = maxScaleMultiplier;
            setBackgroundColor(Color.BLACK);
            mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    mMatrix.getValues(mValues);
                    float scale = mValues[Matrix.MSCALE_X];
                    float factor = Math.max(mMinScale / scale,
                            Math.min(mMinScale * mMaxScaleMultiplier / scale, detector.getScaleFactor()));
                    mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    keepFrameCovered();
                    return true;
                }
            });
            mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    keepFrameCovered();
                    return true;
                }
            });
        }

        void setBitmap(Bitmap bitmap) {
            mBitmap = bitmap;
            layoutFrame();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutFrame();
        }

        /** The largest frame of the ratio inside the view (16dp in), and the image filling it. */
        private void layoutFrame() {
            if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            float padding = 16 * getResources().getDisplayMetrics().density;
            float availableWidth = getWidth() - 2 * padding;
            float availableHeight = getHeight() - 2 * padding;
            float ratio = mAspectRatio > 0 ? mAspectRatio : (float) mBitmap.getWidth() / mBitmap.getHeight();
            float frameWidth = availableWidth / availableHeight > ratio ? availableHeight * ratio : availableWidth;
            float frameHeight = frameWidth / ratio;
            mFrame.set((getWidth() - frameWidth) / 2, (getHeight() - frameHeight) / 2,
                    (getWidth() + frameWidth) / 2, (getHeight() + frameHeight) / 2);
            mMinScale = Math.max(frameWidth / mBitmap.getWidth(), frameHeight / mBitmap.getHeight());
            mMatrix.setScale(mMinScale, mMinScale);
            mMatrix.postTranslate(mFrame.centerX() - mBitmap.getWidth() * mMinScale / 2,
                    mFrame.centerY() - mBitmap.getHeight() * mMinScale / 2);
            invalidate();
        }

        private void keepFrameCovered() {
            RectF image = new RectF(0, 0, mBitmap == null ? 0 : mBitmap.getWidth(), mBitmap == null ? 0 : mBitmap.getHeight());
            mMatrix.mapRect(image);
            float dx = image.left > mFrame.left ? mFrame.left - image.left : image.right < mFrame.right ? mFrame.right - image.right : 0;
            float dy = image.top > mFrame.top ? mFrame.top - image.top : image.bottom < mFrame.bottom ? mFrame.bottom - image.bottom : 0;
            mMatrix.postTranslate(dx, dy);
            invalidate();
        }

        /** The framed part, in the bitmap's pixels. */
        Rect getCropRect() {
            Matrix inverse = new Matrix();
            mMatrix.invert(inverse);
            RectF area = new RectF(mFrame);
            inverse.mapRect(area);
            Rect crop = new Rect(Math.round(area.left), Math.round(area.top), Math.round(area.right), Math.round(area.bottom));
            if (!crop.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight()) || crop.isEmpty()) {
                crop.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            }
            return crop;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mBitmap == null) {
                return false;
            }
            mScaleDetector.onTouchEvent(event);
            mGestureDetector.onTouchEvent(event);
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mBitmap == null) {
                return;
            }
            canvas.drawBitmap(mBitmap, mMatrix, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0x99000000);
            canvas.drawRect(0, 0, getWidth(), mFrame.top, mPaint);
            canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
            canvas.drawRect(mFrame.right, mFrame.top, getWidth(), mFrame.bottom, mPaint);
            canvas.drawRect(0, mFrame.bottom, getWidth(), getHeight(), mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.WHITE);
            mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
            for (int i = 1; i < 3; i++) {
                float x = mFrame.left + mFrame.width() * i / 3;
                float y = mFrame.top + mFrame.height() * i / 3;
                canvas.drawLine(x, mFrame.top, x, mFrame.bottom, mPaint);
                canvas.drawLine(mFrame.left, y, mFrame.right, y, mPaint);
            }
            mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            canvas.drawRect(mFrame, mPaint);
        }
    }
}
