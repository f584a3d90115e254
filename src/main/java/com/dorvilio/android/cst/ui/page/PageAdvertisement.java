/*
 * Runs the launch screen: enter requests fresh client ads, prefetches images of ads already
 * stored, and schedules the launch icon's exit animation after 1.5 seconds. When that animation
 * ends, stored ads with decodable cached images are played in the advertisement view and sliding
 * is enabled through the listener; otherwise the listener goes straight to the main page. When
 * playback finishes, palyOver also goes to the main page and posts APP_UPDATE to the activity's UI
 * handler after 500 ms. setGotoMainPageListener must be called before these paths run, since the
 * listener is called directly.
 */
package com.dorvilio.android.cst.ui.page;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import base.tina.core.task.infc.ITaskResult;

import com.telratec.R;
import com.dorvilio.android.cst.BaseBusinessActivity;
import com.tgx.tina.android.ipc.framework.IUIPage;

import java.util.ArrayList;

import logic.action.extra.GetClientadAction;
import logic.bean.Client_Ad_Item_Bean;
import logic.bean.PhotoDown;
import logic.dao.extra.Client_Ad_Item_Dao;
import logic.imgae.cache.NewsCache;
import logic.shared.date.DefaultConsts;
import logic.util.PhotoUtil;
import logic.util.Utils;

public class PageAdvertisement extends AbstractUIPage<BaseBusinessActivity> implements AdvertisementImageView.AdvertisementPlayOver {
	/**
	 * Singleton, also reachable directly through this public field.
	 */
	public static PageAdvertisement	instance;
	private AdvertisementImageView ivAdvertisement;
	private GetClientadAction<BaseBusinessActivity> getClientadAction;
	private Client_Ad_Item_Dao client_Ad_Item_Dao;
	/** 设置滑动的类 */
	private GotoMainPageListener gotoMainPageListener;
	/** 启动时的图标 */
	private ImageView ivadvertisementIconiv;
	/**
	 * 延时播放启动图标的退出动画，动画结束后显示广告
	 */
	private Handler handler = new Handler() {
		
		public void handleMessage(Message msg) {
			// Only message 100, which enter posts with a 1500 ms delay, starts the icon's exit
			// animation.
			if (msg.what == 100) {
				Animation animation = AnimationUtils.loadAnimation(bActivity, R.anim.splash_out);
				animation.setAnimationListener(new Animation.AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						// The icon is hidden and the ad view shown before the ads are read, so
						// playback or the switch to the main page happens only after the icon is
						// gone.
						ivadvertisementIconiv.setVisibility(View.GONE);
						ivAdvertisement.setVisibility(View.VISIBLE);
						initDataFromDB();
					}
				});
				ivadvertisementIconiv.startAnimation(animation);
			}
		}
	};
	
	
	private PageAdvertisement(BaseBusinessActivity t)
	{
		super(t);
	}
	
	/**
	 * Unlike the tab pages, each call rebinds bActivity to the latest activity, while the view and
	 * action built in createView keep the activity they were made with.
	 */
	public static PageAdvertisement getInstance(BaseBusinessActivity baseBusinessActivity)
	{
		if (instance == null) {
			instance = new PageAdvertisement(baseBusinessActivity);
		}
		instance.bActivity = baseBusinessActivity;
		return instance;
	}
	
	@Override
	public <E extends Activity> View createView(E activity, int tag)
	{
		if (this.curMyView != null)
		{
			return curMyView;
		}
		this.curMyView = LayoutInflater.from(activity).inflate(R.layout.advertisement, null);
		getClientadAction = new GetClientadAction<BaseBusinessActivity>(bActivity);
		setupView();
		addListener();
		return curMyView;
	}
	
	/**
	 * 
	 * 描述：初始化界面组件
	 */
	private void setupView() {
		ivadvertisementIconiv = (ImageView) curMyView.findViewById(R.id.advertisement_icon_iv);
		ivAdvertisement = (AdvertisementImageView) curMyView.findViewById(R.id.advertisement_content_iv);
	}
	
	/**
	 * 
	 * 描述：设置事件监听
	 */
	private void addListener() {
		ivAdvertisement.setAdvertisementPlayOver(this);
	}
	
	/**
	 * 
	 * 描述：从数据库读取客户广告信息
	 */
	private void initDataFromDB() {
		// The DAO is created lazily and shared with getAdImage.
		if (client_Ad_Item_Dao == null) {
			client_Ad_Item_Dao = new Client_Ad_Item_Dao(bActivity);
		}
		ArrayList<Client_Ad_Item_Bean> client_Ad_Item_Beans = client_Ad_Item_Dao.getClient_Ad_Items();
		if (client_Ad_Item_Beans != null && client_Ad_Item_Beans.size() > 0) {
			ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
			ArrayList<String> texts = new ArrayList<String>();
			// Ads with no URL, no cached image bytes or bytes that fail to decode are skipped; a
			// text is added only with its bitmap so both lists stay aligned. Example: three ads
			// where the second has no cached image give two bitmaps and two texts.
			for (Client_Ad_Item_Bean client_Ad_Item_Bean : client_Ad_Item_Beans) {
				if (Utils.isNotEmpty(client_Ad_Item_Bean.getAd_img_url())) {
					PhotoDown photoDown = PhotoUtil.getPhotoFromDB(bActivity.getContentResolver(), false, client_Ad_Item_Bean.getAd_img_url());
					if (photoDown != null && photoDown.img_blob != null) {
						Bitmap temp = PhotoUtil.ByteToBitmapOnly(false, photoDown.img_blob);
						if (temp != null) {
							bitmaps.add(temp);
							texts.add(client_Ad_Item_Bean.getAd_info());
						}
					}
				}
			}
			// Playback needs at least one decoded image; otherwise the ads are skipped and the
			// main page is shown.
			if (bitmaps.size() > 0) {
				ivAdvertisement.setBitMaps(bitmaps, texts);
				ivAdvertisement.startPlay();
				gotoMainPageListener.setPageSlidingEnable();
			} else {
				gotoMainPageListener.gotoPageMain();
			}
			
		} else {
			gotoMainPageListener.gotoPageMain();
		}
	}
	
	@Override
	public int enter(IUIPage<?> fromPage)
	{
		// The timeout notice is armed before the fetch starts; notifyView cancels it when the
		// result arrives.
		Utils.NoticeUiWhenTimeOut(bActivity, DefaultConsts.UPDATEUI_GET_CLIENTAD,null);
		getClientadAction.start(null, bActivity);
		// Posts the message handled by handler, which begins the icon's exit animation after 1500
		// ms.
		handler.sendEmptyMessageDelayed(100, 1500);
		getAdImage();
		return 0;
	}
	
	/**
	 * 
	 * 描述：预先获取广告图
	 */
	private void getAdImage() {
		if (client_Ad_Item_Dao == null) {
			client_Ad_Item_Dao = new Client_Ad_Item_Dao(bActivity);
		}
		ArrayList<Client_Ad_Item_Bean> client_Ad_Item_Beans = client_Ad_Item_Dao.getClient_Ad_Items();
		
		if (client_Ad_Item_Beans != null && client_Ad_Item_Beans.size() > 0) {
			for (Client_Ad_Item_Bean client_Ad_Item_Bean : client_Ad_Item_Beans) {
				// getInstance is called before each static getPhotoByImgUri call, and its return
				// value is discarded; each lookup gets its own new Handler.
				NewsCache.getInstance(bActivity);
				NewsCache.getPhotoByImgUri(client_Ad_Item_Bean.getAd_img_url(), false, new Handler());
			}
		}
	}
	
	@Override
	public void palyOver() {
		gotoMainPageListener.gotoPageMain();
		bActivity.getUIHandler().sendEmptyMessageDelayed(DefaultConsts.APP_UPDATE, 500);
	}
	
	@Override
	public int leave(IUIPage<?> toPage)
	{
		// ivAdvertisement is found in createView, so leave assumes the view was created.
		ivAdvertisement.leave();
		return 0;
	}
	
	@Override
	public void notifyView(int cmd, Bundle bundle)
	{
		switch (cmd)
		{
			// On the fetch result the timeout is cancelled, and when "ok" is true the stored ads'
			// images are prefetched again so newly saved ads get their images; the bundle must not
			// be null.
			case DefaultConsts.UPDATEUI_GET_CLIENTAD:
				Utils.CancelUITimeOut();
				if (bundle.getBoolean("ok")) {
					getAdImage();
				}
			break;
		}
	}
	
	@Override
	public void setStatus(int status)
	{
		
	}
	
	@Override
	public View updateView(int id, ITaskResult result)
	{
		return null;
	}
	
	public void setGotoMainPageListener(GotoMainPageListener gotoMainPageListener) {
		this.gotoMainPageListener = gotoMainPageListener;
	}
	
	/**
	 * Implemented by the host to switch to the main page or to enable sliding while ads play.
	 */
	public interface GotoMainPageListener {
		void gotoPageMain();
		void setPageSlidingEnable();
	}
}
