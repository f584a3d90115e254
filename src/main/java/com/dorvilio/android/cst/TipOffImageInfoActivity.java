/*
 * Shows one chosen image full screen, decoded at reduced size, and reports the user's choice
 * through the activity result. In normal mode the title's right button deletes the image after a
 * confirm dialog and returns RESULT_OK with delete_image_path. In re-upload mode the button opens
 * a popup with delete and re-upload entries; re-upload returns result code 106 with both the path
 * and the file name. Leaving any other way returns RESULT_CANCELED. finish releases the decoded
 * bitmap.
 */
package com.dorvilio.android.cst;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telratec.R;

import java.io.FileNotFoundException;
import java.util.concurrent.atomic.AtomicBoolean;

import logic.util.ScreenUtil;
import logic.util.Utils;

/**
 * 图片信息
 *
 */
public class TipOffImageInfoActivity extends BaseBusinessActivity implements View.OnClickListener{
	
	/** 返回按钮 */
	private ImageView ivBack;
	/** 标题 */
	private TextView tvTitle, tvRight,tvDelete,tvReUpload;
	/** 标题栏布局 */
	private RelativeLayout titleLayout;
	/** 图片 */
	private ImageView ivImageInfo;
	
	/** 图片路径 */
	private String imgPath,fileName;
	/** 内存图片 */
	private Bitmap bitmap;
	
	/** 是否是重新上传 */
	private boolean isReUpload = false;
	
	/** Intent参数键 */
	public final static String TAG_IAMGE_PATH = "image_path";
	/**
	 * Intent extra keys: file name, image path, and a flag that switches the screen to re-upload
	 * mode.
	 */
	public final static String TAG_FILENAME = "filename";
	public final static String TAG_RE_UPLOAD = "re_upload";
	
	/** 重新上传时的弹出菜单 */
	private PopupWindow popupWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tipoff_image_info);
		fileName =  getIntent().getStringExtra(TAG_FILENAME);
		imgPath = getIntent().getStringExtra(TAG_IAMGE_PATH);
		isReUpload = getIntent().getBooleanExtra(TAG_RE_UPLOAD, false);
		// The popup is built only in re-upload mode, so popupWindow stays null otherwise; onClick
		// shows it only when isReUpload is set.
		if(isReUpload){
			initPup();
		}
		setupView();
		addListener();
		if(!Utils.isEmpty(imgPath)&&imgPath!=null){
			showImage();
		}
		
	}
	
	
	private void setupView() {
		ivBack = (ImageView)findViewById(R.id.common_back);
		tvTitle = (TextView)findViewById(R.id.common_title_tv);
		tvRight = (TextView)findViewById(R.id.common_right_tv);
		ivImageInfo = (ImageView)findViewById(R.id.tipinfo_image_info_iv);
		titleLayout = (RelativeLayout)findViewById(R.id.tipoff_image_info_title);
		tvRight.setVisibility(View.VISIBLE);
		tvTitle.setText("图片查看");
		if(isReUpload){
			
			// The label marks which mode the right button is in; onClick makes the same choice
			// from isReUpload.
			tvRight.setText("...");
		}else {
			tvRight.setText("删除");
		}
		
	}
	
	private void addListener(){
		ivBack.setOnClickListener(this);
		tvRight.setOnClickListener(this);
		ivImageInfo.setOnClickListener(this);
	}
	
	
	/**
	 * 缩小加载图片，避免out of memory
	 */
	private void showImage(){
		AtomicBoolean atomicBoolean = new AtomicBoolean(false);
		try {
			// Decodes a reduced bitmap to avoid running out of memory; a missing file only shows a
			// toast and leaves the view empty.
			bitmap = Utils.decodeFile(imgPath, 384000, atomicBoolean);
			ivImageInfo.setImageBitmap(bitmap);
		} catch (FileNotFoundException e) {
			Utils.showToast(TipOffImageInfoActivity.this, "图片不存在");
		}
		
	}
	
	
	
	
	@Override
	public void finish() {
		if (bitmap != null) {
			// The view is cleared before recycle so it never draws a recycled bitmap, and nulling
			// the field keeps a second finish from recycling it again.
			ivImageInfo.setImageDrawable(null);
			bitmap.recycle();
			bitmap = null;
		}
		super.finish();
	}
	
	/**
	 * 重新上传时,点击右上角出现弹出菜单
	 */
	private void initPup(){
		View view = LayoutInflater.from(this).inflate(R.layout.tipoff_pop, null);
		tvDelete = (TextView)view.findViewById(R.id.tipoff_delete);
		tvReUpload = (TextView)view.findViewById(R.id.tipoff_reupload);
		// Created as match-parent and focusable, then resized to a fixed 70 by 100 dp; outside
		// touches dismiss it.
		popupWindow = new PopupWindow(view,LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, true);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.common_background));
		popupWindow.setWidth(ScreenUtil.dip2px(70));
		popupWindow.setHeight(ScreenUtil.dip2px(100));
		tvDelete.setOnClickListener(this);
		tvReUpload.setOnClickListener(this);
		
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		
	}
	
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key reports a cancelled result before finishing, the same as the title back
			// button.
			setResult(RESULT_CANCELED);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			setResult(RESULT_CANCELED);
			finish();
			break;
		case R.id.common_right_tv:
			if(isReUpload){
				//显示弹出菜单
				popupWindow.showAsDropDown(v);
			}else {
				//监听删除动作
				if(!Utils.isEmpty(imgPath)&&imgPath!=null){
					new AlertDialog.Builder(this).setTitle("删除图片").setMessage("是否删除该图片？")
					.setPositiveButton("删除", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The path is checked again when confirming; without one the screen
							// still closes with no result set.
							if(!Utils.isEmpty(imgPath)&&imgPath!=null){
								//删除图片
								Intent intent = new Intent();
								intent.setClass(TipOffImageInfoActivity.this, TipofftipoffActivity.class);
								Bundle bundle = new Bundle();
								bundle.putString("delete_image_path", imgPath);
								intent.putExtras(bundle);
								setResult(RESULT_OK, intent);
							}
							finish();
							dialog.dismiss();
							
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).show();
				}
			}
			break;
		case R.id.tipinfo_image_info_iv:
			// Tapping the image toggles the title bar for an unobstructed view.
			titleLayout.setVisibility(titleLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			break;
		case R.id.tipoff_delete:
			Utils.showToast(TipOffImageInfoActivity.this, "删除");
			//监听删除动作
			if(!Utils.isEmpty(imgPath)&&imgPath!=null){
				new AlertDialog.Builder(this).setTitle("删除图片").setMessage("是否删除该图片？")
				.setPositiveButton("删除", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if(!Utils.isEmpty(imgPath)&&imgPath!=null){
							//删除图片
							Intent intent = new Intent();
							intent.setClass(TipOffImageInfoActivity.this, TipofftipoffActivity.class);
							Bundle bundle = new Bundle();
							bundle.putString("delete_image_path", imgPath);
							intent.putExtras(bundle);
							setResult(RESULT_OK, intent);
						}
						finish();
						dialog.dismiss();
						
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
			}
			break;
		case R.id.tipoff_reupload:
			Utils.showToast(TipOffImageInfoActivity.this, "重新上传");
			//监听重新上传动作
			Intent intent = new Intent();
			intent.setClass(TipOffImageInfoActivity.this, TipofftipoffActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("delete_image_path", imgPath);
			bundle.putString("filename", fileName);
			intent.putExtras(bundle);
			// Code 106 lets the caller tell a re-upload apart from a plain delete, which uses
			// RESULT_OK.
			setResult(106, intent);
			finish();
			break;
		}
	}

	@Override
	public Handler getUIHandler() {
		return null;
	}
}
