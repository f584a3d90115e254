/*
 * Stacks two pages in one inflated layout: an advertisement page in one frame, shown over the main
 * page in the other. getInstance keeps one shared instance and points it at the newest activity.
 * createView inflates the layout once and builds both child pages; enter then starts the main page
 * and schedules an update message. When the ad page calls gotoPageMain, the ad frame animates out
 * and is hidden. After that, leave, handleBack and notifyView pick the main page or the ad page by
 * that frame's visibility or by the message id.
 */
package com.dorvilio.android.cst.ui.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import base.tina.core.task.infc.ITaskResult;

import com.telratec.R;
import com.dorvilio.android.cst.BaseBusinessActivity;
import com.tgx.tina.android.ipc.framework.IUIPage;
import logic.shared.date.DefaultConsts;

public class PageAllMain extends PageSliding implements PageAdvertisement.GotoMainPageListener{

	private FrameLayout flPageAd;
	private FrameLayout flPageMain;
    
    private static PageAllMain instance;
    
    /**
     * Only the first call constructs the page, but bActivity is overwritten on every call, so
     * later work uses the most recent activity.
     */
    public static PageAllMain getInstance(BaseBusinessActivity mActivity) {
        
        if (instance == null) {
            
            instance = new PageAllMain(mActivity);
        }
        instance.bActivity = mActivity;
        return instance;
    }

    private PageAllMain(BaseBusinessActivity mActivity) {

        super(mActivity);
    }

    @Override
    public <E extends Activity> View createView(E activity, int resId) {
    	
    	// Inflation, initView and addListener run only while curMyView is null, so the child pages
    	// are built once per cached view.
    	if (curMyView != null) {
			
		} else {

			curMyView = LayoutInflater.from(activity).inflate(R.layout.page_all_main, null);
			initView();
			addListener();
		}
        
        return this.curMyView;
    }
    
    @Override
    protected void initView() {
    	
    	super.initView();
    	setupView();
    }
    
    private void setupView(){
    	flPageAd = (FrameLayout) curMyView.findViewById(R.id.page_ad);
    	flPageMain = (FrameLayout) curMyView.findViewById(R.id.page_main);
		// The ad page is created and entered at once, and its frame starts disabled until
		// setPageSlidingEnable turns it on.
		PageAdvertisement pageAd = PageAdvertisement.getInstance(bActivity);
		pageAd.createView(bActivity, -1);
		flPageAd.addView(pageAd.getView());
		flPageAd.setEnabled(false);
		pageAd.enter(null);
		
		MainPage mainPage = MainPage.getInstance(bActivity);
		mainPage.createView(bActivity, -1);
		// The main page keeps its view: one the guide showed is still in that launcher's window.
		if (mainPage.getView().getParent() != null) {
			((ViewGroup) mainPage.getView().getParent()).removeView(mainPage.getView());
		}
		flPageMain.addView(mainPage.getView());
		
    }
    
    @Override
    protected void addListener() {
    	super.addListener();
    	
    	// Registers this page with the ad page, so the ad page can call gotoPageMain later.
    	PageAdvertisement.getInstance(bActivity).setGotoMainPageListener(this);
    	
    }

    @Override
    public void setStatus(int mIndex) {
        
    }

    @Override
    public int enter(IUIPage<?> fromPage) {
        
		MainPage.getInstance(bActivity).enter(null);
		
		// The delay is 15000 ms, so the update message comes 15 seconds after entering.
		bActivity.getUIHandler().sendEmptyMessageDelayed(DefaultConsts.APP_UPDATE, 15000);
		
		return 0;
    }

	@Override
	public int leave(IUIPage<?> toPage) {
		
		// The ad frame becomes GONE only when the gotoPageMain animation ends, so at that point
		// the main page is entered again; before that, the ad page is told to leave.
		if (flPageAd.getVisibility() == View.GONE) {
			MainPage.getInstance(bActivity).enter(null);
		}else {
			PageAdvertisement.getInstance(bActivity).leave(null);
		}
		
		return 0;
	}

    @Override
    public View updateView(int resId, ITaskResult mIntent) {
        
        return null;
    }

    @Override
    public void notifyView(int resId, Bundle mBundle) {
        
    	// Only the client-ad update goes to the ad page; every other id falls through to the main
    	// page.
    	switch (resId) {
    	case DefaultConsts.UPDATEUI_GET_CLIENTAD:
    	    PageAdvertisement.getInstance(bActivity).notifyView(resId, mBundle);
    	    break;
        default:
            MainPage.getInstance(bActivity).notifyView(resId, mBundle);
        }
        
    }

	@Override
	public void gotoPageMain() {
		
		// The listener disables the ad frame when the animation starts and hides it when the
		// animation ends, which is the state that leave and handleBack later test.
		Animation animation = AnimationUtils.loadAnimation(bActivity, R.anim.activity_push_up_out);
		animation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				flPageAd.setEnabled(false);
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {

			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				flPageAd.setVisibility(View.GONE);
			}
		});
		flPageAd.startAnimation(animation);
		
	}

	@Override
	public void setPageSlidingEnable() {
		flPageAd.setEnabled(true);
	}

	@Override
	public boolean handleBack() {
		
		RelativeLayout.LayoutParams params = 
				(RelativeLayout.LayoutParams) flPageAd.getLayoutParams();
		
		// The superclass handles Back only while the ad frame is visible and its top margin is 0.
		// When the frame is gone or offset, Back goes to the main page. The cast needs the frame's
		// parent to give RelativeLayout params.
		if (flPageAd.getVisibility() != View.GONE && params.topMargin == 0) {

			return super.handleBack();
		}
		
		return MainPage.getInstance(bActivity).handleBack();
	}
}
