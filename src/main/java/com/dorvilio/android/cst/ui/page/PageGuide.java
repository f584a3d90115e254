/*
 * Shows a swipeable onboarding pager of three pages: two full-screen images and a last page with a
 * button that leads to the main page. getInstance keeps one instance. When it gets a different
 * activity, it drops the cached view and pages so that createView rebuilds them against the new
 * activity. enter shows or hides the button according to gotoMain and rewinds to the first page.
 * Pressing the button stores that the first launch is done, switches the activity to MainPage and
 * schedules an update message.
 */
package com.dorvilio.android.cst.ui.page;

import android.app.Activity;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import base.tina.core.task.infc.ITaskResult;

import com.telratec.R;
import com.dorvilio.android.cst.BaseBusinessActivity;
import com.tgx.tina.android.ipc.framework.IUIPage;

import java.util.ArrayList;

import logic.shared.date.DefaultConsts;
import logic.util.SESharedPerferencesUtil;

public class PageGuide extends AbstractUIPage<BaseBusinessActivity>
        implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private Button button;
    private ViewPager viewPager;

    private ArrayList<View> imageViews = new ArrayList<View>();

    private static PageGuide instance;

    /**
     * A new activity clears curMyView and imageViews together. Without the clear, the next
     * setupView would append three more pages to the old three, giving six.
     */
    public static PageGuide getInstance(
            BaseBusinessActivity mActivity) {

        if (instance == null) {

            instance = new PageGuide(mActivity);
        } else if (instance.bActivity != mActivity) {
            instance.curMyView = null;
            instance.imageViews.clear();
        }
        instance.bActivity = mActivity;
        return instance;
    }
    
    /**
     * Defaults to true, so the go-to-main button shows unless a caller passes false before enter
     * runs.
     */
    private boolean gotoMain = true;
    
    public void setGotoMain(boolean gotoMain){
        this.gotoMain = gotoMain;
    }

    private PageGuide(BaseBusinessActivity mActivity) {

        super(mActivity);
    }

    @Override
    public <E extends Activity> View createView(
            E activity, int resId) {
        
        // The view is inflated only when curMyView is null, which is the first call or after
        // getInstance reset it for a new activity.
        if (curMyView != null) {
            
        } else {

            curMyView = LayoutInflater.from(activity).inflate(
                    R.layout.guide_page, null);
            setupView();
            addListener();
        }

        return this.curMyView;
    }
    
    private void setupView() {

        viewPager = (ViewPager) curMyView
                .findViewById(R.id.guide_vp);
        
        // Page order is two images, then the last page, so getCount returns 3 and the button sits
        // on position 2.
        imageViews.add(createImageView(R.drawable.guide_page1));
        imageViews.add(createImageView(R.drawable.guide_page2));
        
        View lastPage = LayoutInflater.from(bActivity).inflate(R.layout.guide_last_page, null);
        button = (Button)lastPage.findViewById(R.id.guide_page4_go_main_btn);
        button.setOnClickListener(this);
        imageViews.add(lastPage);

        // Each page object is the view itself from imageViews: instantiateItem adds that view and
        // returns it, and isViewFromObject matches by identity.
        PagerAdapter pageradapter = new PagerAdapter() {

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {

                return arg0 == arg1;
            }

            @Override
            public int getCount() {

                return imageViews.size();
            }

            @Override
            public Object instantiateItem(View container, int position) {

                ((ViewPager) container).addView(imageViews.get(position));
                return imageViews.get(position);
            }

            @Override
            public void destroyItem(View container, int position,
                    Object object) {

                ((ViewPager) container).removeView(imageViews.get(position));
            }
        };

        viewPager.setAdapter(pageradapter);
        viewPager.setCurrentItem(0);
    }
    
    private ImageView createImageView(int imageRes) {

        ImageView imageView = new ImageView(bActivity);
        // MATCH_PARENT in both directions with CENTER_CROP fills the pager, cropping the image
        // edges while keeping its aspect ratio.
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        params.height = ViewPager.LayoutParams.MATCH_PARENT;
        params.width = ViewPager.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(imageRes);

        return imageView;
    }
    
    private void addListener() {
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {                            
           
            case R.id.guide_page4_go_main_btn:
                // The first-launch flag is cleared before the page change, and the update message
                // follows 500 ms later.
                SESharedPerferencesUtil.getInstance(bActivity).setIsFirstIn(false);
                bActivity
                .changePage(MainPage.getInstance(bActivity), -1);
                bActivity.getUIHandler().sendEmptyMessageDelayed(DefaultConsts.APP_UPDATE, 500);
                break;            
        }
    }

    @Override
    public int enter(IUIPage<?> fromPage) {
        // gotoMain is read on every entry, and resetting to item 0 makes a revisit start at the
        // first image.
        if(gotoMain){
            button.setVisibility(View.VISIBLE);
        }else{
            button.setVisibility(View.GONE);
        }
        viewPager.setCurrentItem(0);
        return 0;
    }

    @Override
    public int leave(IUIPage<?> toPage) {
        
        return 0;
    }

    /**
     * Starts at -1, so the first scroll callback cannot match the zero-offset condition.
     */
    private int lastPositionOffsetPixels = -1;

    @Override
    public void onPageScrollStateChanged(int arg0) {
        
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        
        // 表明页面已经不是向左滑动，不存在，最后一页滑向无穷大的滑动了！
        if(lastPositionOffsetPixels == 0 
                && arg2 == 0 
                && arg0 == (imageViews.size() - 1)){
            
        }

        // Saves this callback's pixel offset so the next callback can compare against it.
        lastPositionOffsetPixels = arg2;
    }

    @Override
    public void onPageSelected(int arg0) {
        
    }

    @Override
    public void setStatus(int mIndex) {

    }

    @Override
    public View updateView(int resId, ITaskResult mIntent) {

        return null;
    }

    @Override
    public void notifyView(int resId, Bundle bundle) {
        
    }
}
