/*
 * Slideshow that cycles bitmaps and captions through a Handler. startPlay shows entry 0 and
 * schedules the rest. Each MSG_PALY step fades out, swaps to entry idx, fades in and schedules
 * idx+1. After the last entry, MSG_OVER notifies the listener and recycles the bitmaps. A single
 * bitmap instead waits 1.5 s and sends MSG_OVER_D, which notifies without recycling. setBitMaps
 * and setAdvertisementPlayOver must be called first, and texts must be at least as long as
 * bitmaps.
 */
package com.dorvilio.android.cst.ui.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telratec.R;

import java.util.ArrayList;

public class AdvertisementImageView extends RelativeLayout {
	
	private ArrayList<Bitmap> bitmaps;
	private ArrayList<String> texts;
	private ImageView iv;
	private TextView tv;
	
	private static final int MSG_PALY = 100;
	private static final int MSG_OVER = 101;
	private static final int MSG_OVER_D = 102;
	private AdvertisementPlayOver advertisementPlayOver;
	
	public void setAdvertisementPlayOver(AdvertisementPlayOver advertisementPlayOver) {
		this.advertisementPlayOver = advertisementPlayOver;
	}

	public AdvertisementImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.advertisement_imageview, this);
		iv = (ImageView) findViewById(R.id.advertisement_imageview_iv);
		tv = (TextView) findViewById(R.id.advertisement_imageview_tv);
	}
	
	public void setBitMaps(ArrayList<Bitmap> bitmaps,ArrayList<String> texts){
		this.bitmaps = bitmaps;
		this.texts = texts;
	}
	
	public void startPlay(){
		if(bitmaps != null){
			Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.splash_in);
			// Needs a non-empty list; an empty one throws here.
			iv.setImageBitmap(bitmaps.get(0));
			tv.setText(texts.get(0));
			startAnimation(animation);
			if(bitmaps.size()>1){
				// Entry 1 starts fading out after 1 s; each later entry follows 3 s after the
				// previous fade-out ends.
				sendNewMessage(1,1000);
			}else{
				handler.sendEmptyMessageDelayed(MSG_OVER_D, 1500);
			}
		}
	}
	
	private void sendNewMessage(int idx,long delayMillis){
		Message msg = Message.obtain();
		msg.what = MSG_PALY;
		msg.obj = idx;
		handler.sendMessageDelayed(msg, delayMillis);
	}
	
	private Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			if(msg.what == MSG_PALY){
				// msg.obj carries the boxed index set by sendNewMessage.
				final int idx = (Integer) msg.obj;
				Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.splash_out);
				animation.setAnimationListener(new Animation.AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {}
					
					@Override
					public void onAnimationRepeat(Animation animation) {}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						// idx never exceeds size-1 on this path, so the modulo leaves it
						// unchanged; for example, 3 bitmaps and idx 2 give 2.
						Bitmap bitmap = bitmaps.get(idx%bitmaps.size());
						String text = texts.get(idx%bitmaps.size());
						iv.setImageBitmap(bitmap);
						tv.setText(text);
						Animation animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.splash_in);
						startAnimation(animationIn);
						// On the last entry (idx 2 of 3), finish 500 ms later instead of
						// scheduling another step.
						if(idx == bitmaps.size()-1){
							Message message = Message.obtain();
							message.what = MSG_OVER;
							sendMessageDelayed(message, 500);
						}else{
							sendNewMessage(idx+1, 3000);
						}
					}
				});
				startAnimation(animation);
			}else if(msg.what == MSG_OVER){
				// The listener must be set, or this call throws.
				advertisementPlayOver.palyOver();
				// Recycled bitmaps cannot be drawn again, so the list is emptied; setBitMaps must
				// supply new ones before replaying.
				for (Bitmap bitmap : bitmaps) {
					bitmap.recycle();
				}
				bitmaps.clear();
			}else if(msg.what == MSG_OVER_D){
				advertisementPlayOver.palyOver();
			}
		};
	};
	
	public void leave(){
		// Only playback steps are removed, so a pending MSG_OVER or MSG_OVER_D still arrives.
		handler.removeMessages(MSG_PALY);		// stop pending playback steps
	}
	
	public interface AdvertisementPlayOver{
		void palyOver();
	}

}
