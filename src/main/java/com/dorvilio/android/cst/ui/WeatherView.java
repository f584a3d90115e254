/*
 * Plays a weather scene described by an animation resource. loadAnimation has AnimationLoad parse
 * it, adds a full-size background picture, then adds one picture per element. Each element is
 * positioned from its pivot and given an AnimationSet built from its translate, scale and alpha
 * steps. A WeatherAnimationListener on the last step of each set restarts the whole set on its
 * view when that step ends, so every element loops. Drawable names are resolved at runtime with
 * getIdentifier.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import logic.util.Utils;

public class WeatherView extends FrameLayout
{
	public WeatherView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	/**
	 * Each call adds more children on top of any added by earlier calls.
	 */
	public void loadAnimation(int xmlAnimat)
	{
		//加载天气的动画文件.
		final AnimationLoad animationLoad = new AnimationLoad();
		
		animationLoad.loadAnimation(getContext(), xmlAnimat);
		
		// Drawables are looked up by name; a name with no match yields 0.
		int res = getContext().getResources().getIdentifier(animationLoad.background, "drawable", getContext().getPackageName());
		//设置图片
		ImageView iv = new ImageView(getContext());
		iv.setImageResource(res);
		LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		iv.setLayoutParams(layoutParams);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		// Added before the elements, so it stays underneath the element pictures.
		addView(iv);
		
		for (AnimationLoad.AnimationElement animationElement : animationLoad.animationElements)
		{
			ImageView imageView = new ImageView(getContext());
			int resourceId = getContext().getResources().getIdentifier(animationElement.drawable, "drawable" ,getContext().getPackageName());
			imageView.setImageResource(resourceId);
			
			LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			
			// Only these nine exact pivot strings set a gravity; any other pair keeps the default
			// gravity of the new LayoutParams. For example, pivot 100% and 0% puts the picture in
			// the top right corner.
			if (animationElement.pivotX.equals("50%") && animationElement.pivotY.equals("0%")) {
				params.gravity = Gravity.CENTER_HORIZONTAL|Gravity.TOP;
			}
			if (animationElement.pivotX.equals("50%") && animationElement.pivotY.equals("50%")) {
				params.gravity = Gravity.CENTER;
			}
			if (animationElement.pivotX.equals("50%") && animationElement.pivotY.equals("100%")) {
				params.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
			}
			if (animationElement.pivotX.equals("0%") && animationElement.pivotY.equals("0%")) {
				params.gravity = Gravity.LEFT|Gravity.TOP;
			}
			if (animationElement.pivotX.equals("0%") && animationElement.pivotY.equals("50%")) {
				params.gravity = Gravity.LEFT|Gravity.CENTER_VERTICAL;
			}
			if (animationElement.pivotX.equals("0%") && animationElement.pivotY.equals("100%")) {
				params.gravity = Gravity.LEFT|Gravity.BOTTOM;
			}
			if (animationElement.pivotX.equals("100%") && animationElement.pivotY.equals("0%")) {
				params.gravity = Gravity.RIGHT|Gravity.TOP;
			}
			if (animationElement.pivotX.equals("100%") && animationElement.pivotY.equals("50%")) {
				params.gravity = Gravity.RIGHT|Gravity.CENTER_VERTICAL;
			}
			if (animationElement.pivotX.equals("100%") && animationElement.pivotY.equals("100%")) {
				params.gravity = Gravity.RIGHT|Gravity.BOTTOM;
			}
			
			imageView.setLayoutParams(params);
			
			
			
			// Passing true makes all steps share the set's interpolator.
			AnimationSet animationSet = new AnimationSet(true);
			
			for (AnimationLoad.AnimationAble animationAble : animationElement.animationAbles) {
				if (animationAble instanceof AnimationLoad.Translate) {
					
					AnimationLoad.Translate translate=(AnimationLoad.Translate)animationAble;
					// Steps in one set run together, each delayed by its own startOffset.
					TranslateAnimation animation = new TranslateAnimation(translate.fromXDelta, translate.toXDelta, translate.fromYDelta, translate.toYDelta);
					animation.setDuration(translate.duration);
					animation.setStartOffset(translate.startOffset);
					animation.setRepeatMode(Animation.REVERSE);
					animationSet.addAnimation(animation);
					
				}
				else if (animationAble instanceof AnimationLoad.Scale) {
					
					AnimationLoad.Scale scale=(AnimationLoad.Scale)animationAble;
					ScaleAnimation animation = new ScaleAnimation(scale.fromXScale, scale.toXScale, scale.fromYScale, scale.toYScale);
					animation.setDuration(scale.duration);
					animation.setStartOffset(scale.startOffset);
					animation.setRepeatMode(Animation.REVERSE);
					animationSet.addAnimation(animation);
					
				}
				else if (animationAble instanceof AnimationLoad.Alpha) {
					
					AnimationLoad.Alpha alpha=(AnimationLoad.Alpha)animationAble;
					AlphaAnimation animation = new AlphaAnimation(alpha.fromAlpha, alpha.toAlpha);
					animation.setDuration(alpha.duration);
					animation.setStartOffset(alpha.startOffset);
					animation.setRepeatMode(Animation.REVERSE);
					animationSet.addAnimation(animation);
					
				}
			}
			addView(imageView);
			//为每个元素的最后一个动画增加监听器.
			WeatherAnimationListener weatherAnimationListener = new WeatherAnimationListener(imageView, animationSet,animationElement.drawable);
			// The element must have at least one step, since the last step in the list is read
			// unconditionally; the listener hangs on that step rather than on the set.
			animationSet.getAnimations().get(animationSet.getAnimations().size()-1).setAnimationListener(weatherAnimationListener);
			imageView.setAnimation(animationSet);
			animationSet.start();
		}
		
	}
	
	/**
	 * Loops one element: each time the watched step ends, it logs the time since that step started
	 * and restarts the full set.
	 */
	class WeatherAnimationListener implements Animation.AnimationListener{
		private Animation animation;
		private View view;
		private String name;
		/**
		 * Set on each start and read at the end to log the length of one pass.
		 */
		private long startTime;
		public WeatherAnimationListener(View view,Animation animation,String name){
			this.animation = animation;
			this.view = view;
			this.name = name;
		}
		
		@Override
		public void onAnimationStart(Animation animation) {
			Utils.lhh_d("onAnimationStart "+name);
			startTime  = System.currentTimeMillis();
		}
		
		@Override
		public void onAnimationRepeat(Animation animation) {
			Utils.lhh_d("onAnimationRepeat");
		}
		
		@Override
		public void onAnimationEnd(Animation animation) {
			Utils.lhh_d("onAnimationEnd "+name+" 间隔时间"+(System.currentTimeMillis()-startTime));
			// Clearing first detaches the finished set before it is started again.
			view.clearAnimation();
			// Restarts the element's whole animation set, passed to the constructor, on the
			// same view.
			view.startAnimation(this.animation);
		}
	}
}
