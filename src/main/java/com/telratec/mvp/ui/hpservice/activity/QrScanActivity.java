/*
 * Reads QR codes either from the live camera preview or from an image picked in the album, and
 * routes the decoded text through handleResult. Creating the preview surface asks for the camera
 * permission and opens the camera; each armed preview frame is decoded off the main thread, and
 * the camera is armed for one more frame whenever no address was found. mHandled ends that loop
 * once an address is opened, and the camera is released when the surface or the activity goes
 * away.
 */
package com.telratec.mvp.ui.hpservice.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.databinding.ActivityScanBinding;
import com.telratec.databinding.FragmentQrScanBinding;
import com.telratec.mvp.ui.setting.activity.WebActivity;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.rqcodescan.CodeUtils;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 扫一扫 (route /hpservice/qrScanActivity): the camera preview under the scan frame
 * (fragment_qr_scan, with the zxing-library ViewfinderView), or a picture chosen from the album
 * (tv_album). The QR code found is opened: an address in WebActivity; any other text is shown
 * and scanning goes on.
 */
public class QrScanActivity extends HBaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Request code matched in onActivityResult to recognise the album pick.
     */
    private static final int REQUEST_ALBUM = 100;

    private ActivityScanBinding mBinding;
    private FragmentQrScanBinding mScanBinding;
    private Camera mCamera;
    /**
     * True once a code has been opened; frames that arrive after it are not decoded.
     */
    private boolean mHandled;
    /**
     * The last plain text shown, so a code held in front of the camera is shown once.
     */
    private String mLastText;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Opens this screen through its router path.
     */
    public static void launcher(Context context) {
        PageSkip.startActivity(context, "/hpservice/qrScanActivity");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_scan;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // The base class has already set the layout, so the binding is attached to the first child
        // of the content frame rather than inflating it again.
        mBinding = ActivityScanBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    protected void initWidget(@Nullable Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mBinding.tvTitle.setText("扫一扫");
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvAlbum.setText("相册");
        mBinding.tvAlbum.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_ALBUM);
        });
        // The scan layout is added into flRoot; its preview surface drives the camera through the
        // surface callbacks below.
        mScanBinding = FragmentQrScanBinding.inflate(LayoutInflater.from(this), mBinding.flRoot, true);
        mScanBinding.previewView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // The camera is opened only from here, because setPreviewDisplay needs a holder that
        // already has a surface.
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                openCamera(holder);
            } else {
                FontSongToast.showShort("请在设置中允许使用相机");
            }
        });
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releaseCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // A camera that is already held is kept, so a repeated call does not open it twice.
        if (mCamera != null) {
            return;
        }
        try {
            // Camera.open() without an id opens the first back-facing camera and can return null.
            mCamera = Camera.open();
            if (mCamera == null) {
                // No back-facing camera: only the album is left.
                FontSongToast.showShort("未找到相机");
                return;
            }
            // Turns the on-screen preview for portrait; the frame bytes given to onPreviewFrame
            // keep the sensor's orientation.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            // A one-shot callback delivers a single frame and then disarms, so scanning goes on
            // only where the code arms it again.
            mCamera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // Any failure while opening or starting the preview releases what was opened and
            // leaves mCamera null.
            releaseCamera();
            FontSongToast.showShort("相机打开失败");
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The callback is disarmed first so no frame arrives after release; the null check
            // lets both surfaceDestroyed and onDestroy call this.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * One frame at a time: the next is asked for only when this one holds no code.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Once an address has been opened, frames are dropped and the callback is not armed again,
        // which stops the loop.
        if (mHandled || data == null) {
            return;
        }
        // Width and height are read here on the main thread and captured, because the camera may
        // be released before the decode runs.
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        // Decoding runs on the computation scheduler and the result comes back on the main thread;
        // the disposable is kept so onDestroy can drop a decode still in flight.
        mDisposables.add(Observable.fromCallable(() -> decodeFrame(data, width, height))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, throwable -> {
                    // A failed decode, usually no code in the frame, asks for the next frame
                    // unless the camera is gone or a code was already handled.
                    if (mCamera != null && !mHandled) {
                        mCamera.setOneShotPreviewCallback(this);
                    }
                }));
    }

    /**
     * The luminance plane of an NV21 preview frame is its first width x height bytes.
     *
     * @throws com.google.zxing.NotFoundException when the frame holds no QR code
     */
    private static String decodeFrame(byte[] data, int width, int height) throws Exception {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only QR codes are searched for, and their text is read as UTF-8.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // The crop is the whole frame: left 0, top 0, full width and height, not mirrored.
        // Example: a 1280x720 preview uses the first 921600 bytes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a URI is ignored.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        CodeUtils.analyzeRqCodeNetUrl(uri.toString(), new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(String result) {
                handleResult(result);
            }

            @Override
            public void onAnalyzeFailed() {
                FontSongToast.showShort("未识别到二维码");
            }
        });
    }

    private void handleResult(String result) {
        if (mHandled) {
            return;
        }
        if (result.startsWith("http://") || result.startsWith("https://")) {
            mHandled = true;
            WebActivity.actionStart(this, result);
            finish();
        } else {
            // Plain text is shown only when it differs from the last text shown: A, A, B, A shows
            // A, B, A.
            if (!result.equals(mLastText)) {
                mLastText = result;
                FontSongToast.showLong(result);
            }
            // The preview is armed for the next frame; when mCamera is null nothing is armed here,
            // and openCamera arms the first frame once the camera is opened again.
            if (mCamera != null) {
                mCamera.setOneShotPreviewCallback(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending decodes are disposed so handleResult cannot run on a destroyed activity, and the
        // camera is released if the surface did not already do so.
        mDisposables.clear();
        releaseCamera();
    }
}
