/*
 * Fits a background image to the screen height while keeping its aspect ratio, then pans it
 * sideways back and forth without stopping. The constructor decodes the bitmap and records the
 * screen width and the height minus the status bar. runAnimation resizes the view and builds two
 * opposite TranslateAnimations whose end listeners start each other.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telratec.R;

import logic.util.ScreenUtil;

public class RootImageView extends ImageView {
	/**
	 * This is the duration of each single pass in milliseconds, which is 70 seconds.
	 */
	private final static int TIME = 70000;
	private Bitmap source;
	private int screenWidth;
	private int screentHeight;
	private TranslateAnimation left;
	private TranslateAnimation right;

	public RootImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		source = BitmapFactory.decodeResource(getContext().getResources(),
				R.drawable.rootblock_default_bg);
		
		ScreenUtil.GetInfo(getContext());
		screenWidth = ScreenUtil.screenWidth;
		screentHeight = ScreenUtil.screenHeight
				- ScreenUtil.getStatusBarHeight(getContext());

	}

	/**
	 * 按屏幕高度缩放背景宽度，并让背景左右往复平移
	 */
	public void runAnimation() {
		// The parent must be a LinearLayout, so this runs after the view is attached with layout
		// params.
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) getLayoutParams();
		// The width scales with the bitmap's aspect ratio in integer math. For example, a height
		// of 1000 and a 2000x1000 bitmap give a width of 2000.
		linearParams.width = screentHeight * source.getWidth()
				/ source.getHeight();
		setLayoutParams(linearParams);

		// This is the fraction of the view's own width that overflows the screen. For example, a
		// 1080 screen and a width of 2000 give 0.46. A shift of -0.46 of the width then aligns the
		// image's right edge with the screen, and -0.23 centers it.
		float dis = 1 - screenWidth / (linearParams.width * 1.0f);
		right = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
				-dis / 2, TranslateAnimation.RELATIVE_TO_SELF, -dis,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f);
		left = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
				-dis, TranslateAnimation.RELATIVE_TO_SELF, -dis / 2,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0f);

		right.setDuration(TIME);
		left.setDuration(TIME);
		// Filling after keeps each end position, so the next pass starts from the same place
		// without a jump.
		right.setFillAfter(true);
		left.setFillAfter(true);
		
		right.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				startAnimation(left);
			}
		});
		
		left.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				startAnimation(right);
			}
		});
		
		// The first pass moves from the right-aligned position to the centered one.
		startAnimation(left);
	}

}
