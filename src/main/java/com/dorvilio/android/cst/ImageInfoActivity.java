/*
 * Shows one image, given by URI in the intent, full screen, with retry and save-to-device options.
 * getImage asks NewsCache to load the bitmap into the local handler and also posts a 10-second
 * timeout message to the same handler. The handler tells the two apart only by whether msg.obj is
 * set. The loaded bitmap is kept as the ImageView's tag, which marks the image as loaded and is
 * also what downLoad saves.
 */
package com.dorvilio.android.cst;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telratec.R;

import java.io.File;

import logic.imgae.cache.NewsCache;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

/**
 * ImageInfoActivity 首页新闻内页图片显示界面
 * 
 */
public class ImageInfoActivity extends BaseBusinessActivity implements View.OnClickListener {

	/**
	 * Intent extra key for the image URI; an empty value closes the activity at once.
	 */
	public static final String TAG_IAMGE_URI = "image_uri";

	private String imgUri;

	private RelativeLayout rlTitle;
	private RelativeLayout rlDownLoad;
	private Button btnBack;
	private ImageView ivDownLoad;
	private ImageView ivImageInfo;
	private RelativeLayout rlWait;
	private RelativeLayout rlRetry;
	private ImageView backImg;

	private static final int GET_IMAGE = 1;
	private static final int TIME_OUT = 2;

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// The handler ignores msg.what. A message with no object, such as the 10-second
			// timeout, counts as a failure only if no bitmap is tagged yet, so a timeout after a
			// successful load changes nothing.
			if (msg.obj == null && ivImageInfo.getTag() == null) {
				rlWait.setVisibility(View.GONE);
				rlRetry.setVisibility(View.VISIBLE);
				ivImageInfo.setVisibility(View.GONE);
				Utils.showToast(ImageInfoActivity.this, "获取图像失败");

			} else if (msg.obj != null) {
				ivDownLoad.setVisibility(View.VISIBLE);
				rlWait.setVisibility(View.GONE);
				rlRetry.setVisibility(View.GONE);
				ivImageInfo.setVisibility(View.VISIBLE);
				rlDownLoad.setVisibility(View.VISIBLE);
				// The tag is set before the image is shown, so later timeouts see it and downLoad
				// can find the bitmap.
				ivImageInfo.setTag(msg.obj);
				ivImageInfo.setImageBitmap((Bitmap) msg.obj);
			}
		}
	};

	@Override
	public Handler getUIHandler() {
		// Returns null; the local handler is passed straight to NewsCache.getPhotoByImgUri.
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_info);
		setupView();
		addListener();

		imgUri = this.getIntent().getStringExtra(TAG_IAMGE_URI);
		if (Utils.isEmpty(imgUri)) {
			Utils.showToast(this, "传值有误！");
			finish();
		} else {
			getImage();
		}
	}

	/**
	 * getImage:获取图片.
	 */
	private void getImage() {
		// The image is hidden first, so a retry shows only the wait or retry panel until a new
		// result arrives.
		ivImageInfo.setVisibility(View.GONE);
		if (Utils.isNetAvailable(this)) {
			rlWait.setVisibility(View.VISIBLE);
			rlRetry.setVisibility(View.GONE);
			if (imgUri.endsWith(".jpg") || imgUri.endsWith(".png") || imgUri.endsWith(".gif")
					|| imgUri.startsWith("http://")) {
				NewsCache.getPhotoByImgUri(imgUri, false, handler);
				handler.sendEmptyMessageDelayed(TIME_OUT, 10000L);
			}
		} else {
			rlWait.setVisibility(View.GONE);
			rlRetry.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * setupView:初始化控件
	 */
	private void setupView() {
		rlTitle = (RelativeLayout) this.findViewById(R.id.image_info_title_rl);
		rlDownLoad = (RelativeLayout) this.findViewById(R.id.image_info_down_rl);
		btnBack = (Button) this.findViewById(R.id.image_info_title_back_btn);
		ivDownLoad = (ImageView) this.findViewById(R.id.image_info_down_iv);
		ivImageInfo = (ImageView) this.findViewById(R.id.image_info_iv);
		rlWait = (RelativeLayout) this.findViewById(R.id.newsinfo_wait_rl);
		rlRetry = (RelativeLayout) this.findViewById(R.id.newsinfo_retry_rl);
		backImg = (ImageView) this.findViewById(R.id.image_info_title_back);
	}

	/**
	 * addListener:初始化控件响应事件.
	 */
	private void addListener() {
		btnBack.setOnClickListener(this);
		ivDownLoad.setOnClickListener(this);
		ivImageInfo.setOnClickListener(this);
		rlRetry.setOnClickListener(this);
		backImg.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 关闭图片新闻按钮
		case R.id.image_info_title_back_btn:
			finish();
			break;
		// 下载图片按钮
		case R.id.image_info_down_iv:
			downLoad();
			break;
		// 刷新图片按钮
		case R.id.newsinfo_retry_rl:
			getImage();
			break;
		// 点击隐藏和显示title和下载按钮
		case R.id.image_info_iv:
			// Tapping the image toggles the title bar and the save bar together.
			rlTitle.setVisibility(rlTitle.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			rlDownLoad.setVisibility(rlDownLoad.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			break;
		case R.id.image_info_title_back:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * downLoad:下载到本地.
	 */
	private void downLoad() {
		// Runs only after a bitmap has loaded, because the bitmap is read from the ImageView's
		// tag.
		if (ivImageInfo.getTag() != null && ivImageInfo.getTag() instanceof Bitmap) {
			Bitmap bitmap = (Bitmap) ivImageInfo.getTag();
			String dirPath = DefaultConsts.filePath + "images";
			File file = new File(dirPath);
			// mkdir creates only the last directory, so the parent path from
			// DefaultConsts.filePath must already exist.
			if (!file.exists())
				file.mkdir();
			String mFilePath = file.getAbsolutePath() + "/" + imgUri.substring(imgUri.lastIndexOf("/") + 1);
			Utils.saveBitmap(this, mFilePath, bitmap);
		}
	}
}
