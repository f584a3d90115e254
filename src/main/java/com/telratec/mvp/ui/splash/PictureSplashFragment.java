/*
 * Shows splash pictures one by one in a pager, with a skip button that counts down the seconds
 * left across all pictures, and tells its host through PictureSplashEvent when the sequence ends,
 * is skipped or a picture is clicked. The configuration arrives serialized in the arguments and is
 * read in onCreate; onCreateView then builds the widgets and starts the banner, so the config must
 * be supplied through newInstance before the view exists. Timing is a loop between the Runnable
 * mAdvTimeRun and the Handler: each tick lowers the per-picture and total seconds and asks the
 * handler to run it again a second later. When a picture's time is spent, the handler moves to the
 * next page and restarts the tick. stopTimer and resumeTimer let the host pause and resume this
 * loop, and onResume returns to a clicked page.
 */
package com.telratec.mvp.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telratec.R;
import com.dravator.xinhuasdk.widget.text.TagTextView;

import java.util.ArrayList;
import java.util.List;

public class PictureSplashFragment extends Fragment implements
        ViewPager.OnPageChangeListener, BootBannerPagerAdapter.BannerItemListener,
        View.OnClickListener {


    private final static int MSG_WHAT_ADV_ALL_DISPLAYED = 2001;
    private final static int MSG_WHAT_WELCOME_STAY_TIME_OUT = 2004;
    private final static int MSG_WHAT_FUCNTION_GUIDE = 2005;
    private final static int MSG_WHAT_ADV_DIPLAY_1_SECS = 2006;
    private final static int MSG_WHAT_CHANGE_PAGER = 2007;
    private final static int MSG_WHAT_ADV_DIPLAY_1_SECS_ONEFINISH = 2008;

    private float ADV_PARENT_HEIGHT_PERCENT = 0.8f;

    private RelativeLayout rl_bannerRoot;
    private LinearLayout ll_point_container;
    private UITabViewPager mUiTabViewPager;
    private BootBannerPagerAdapter bootBannerPagerAdapter = null;

    private int mAdvShow = 3;// 当前广告可展示的剩余时间
    private int mTotalAdvShow = 0;// 广告可展示的总剩余时间 ，用于用户展示
    /**
     * Index of the page the timer is counting for; only MSG_WHAT_CHANGE_PAGER advances it, and
     * onPageSelected does not update it.
     */
    private int mBannerPosition = 0;
    private TagTextView tv_countDown;
    private RelativeLayout bottomViewLayout;
    private ImageView iv_bottom_logo;

    private boolean hasGo2Index = false;
    /**
     * -1 means no picture was clicked; onBannerClick sets it and onResume reads it to return to
     * that page.
     */
    private int mAdvClickedPos = -1;
    private boolean isFullScreen = false;

    /**
     * Values 0 to 3 put the skip button at top-left, top-right, bottom-left and bottom-right in
     * setTvCountDown; any other value only sets the vertical margins.
     */
    private int countDownViewLocation = 1;
    private List<ISplashPictureItem> AdvSubs;
    private SplashConfigMode splashModeConfig;

    public static PictureSplashFragment newInstance(SplashConfigMode splashModeConfig) {
        PictureSplashFragment pictureSplashFragment = new PictureSplashFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in initBundleData.
        args.putSerializable("PictureSplashModeConfig", splashModeConfig);
        pictureSplashFragment.setArguments(args);
        return pictureSplashFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundleData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.picture_splash_layout,container,false);
        initWidget(view);
        return view;
    }

    private void initBundleData() {

        if (getArguments() != null && getArguments().getSerializable("PictureSplashModeConfig") != null) {
            splashModeConfig = (SplashConfigMode) getArguments().getSerializable("PictureSplashModeConfig");
        }

        // If no config arrived in the arguments, splashModeConfig is still null here and this call
        // throws, so the fragment must be created through newInstance.
        isFullScreen = splashModeConfig.isFullScreen();
        // A null or empty picture list becomes an empty list, so later code can call size and
        // isEmpty without checks.
        AdvSubs = splashModeConfig.getPictureDatas() != null && splashModeConfig.getPictureDatas().size() > 0 ? splashModeConfig.getPictureDatas() : new ArrayList<>();
        countDownViewLocation = splashModeConfig.getCountDownViewLocation();
        ADV_PARENT_HEIGHT_PERCENT = splashModeConfig.getSplashContentPercent();

    }

    private void initWidget(View view) {
        rl_bannerRoot = view.findViewById(R.id.rl_bannerRoot);
        ll_point_container = view.findViewById(R.id.ll_point_container);
        mUiTabViewPager = view.findViewById(R.id.viewPager_banner);
        tv_countDown = view.findViewById(R.id.ttvSkipAdv);
        tv_countDown.setOnClickListener(this);
        bottomViewLayout = view.findViewById(R.id.rl_xhs_logo);
        iv_bottom_logo = view.findViewById(R.id.logo);

        if (isFullScreen) {
            bottomViewLayout.setVisibility(View.GONE);
        } else {
            bottomViewLayout.setVisibility(View.VISIBLE);
        }

        setTvCountDown();
        mUiTabViewPager.setOnPageChangeListener(this);
        mUiTabViewPager.setScanScroll(false);
        // Keeps up to two pages on each side of the current one attached.
        mUiTabViewPager.setOffscreenPageLimit(2);

        startBanner();
    }

    private void startBanner() {
        // initWidget runs from onCreateView, when the fragment is normally already added; this
        // stops the work if it has been detached.
        if (!isAdded()) {
            return;
        }

        bootBannerPagerAdapter = new BootBannerPagerAdapter(getActivity(), AdvSubs);
        bootBannerPagerAdapter.setBannerItemListener(this);
        mUiTabViewPager.setAdapter(bootBannerPagerAdapter);
        drawIndicators(AdvSubs.size(), 0);

        mUiTabViewPager.setCurrentItem(0);
        // Example: items with 5 and 0 seconds and a config default of 3 give a total of 8, which
        // the skip button shows first.
        mTotalAdvShow = initTotalTime(AdvSubs);
        if (!hasGo2Index) {
            // With no picture there is nothing to time, so the handler finishes the splash at
            // once.
            if (AdvSubs.isEmpty()) {
                handler.sendEmptyMessage(MSG_WHAT_ADV_ALL_DISPLAYED);
                return;
            }
            // The first picture's seconds are loaded before the first tick, which is posted one
            // second later.
            mAdvShow = resetBannerShowTime(mBannerPosition);
            isTimerRunning = true;
            handler.postDelayed(mAdvTimeRun, 1000);
        }
    }

    private int initTotalTime(List<ISplashPictureItem> pictureSplashSubEntities) {
        int totalTime = 0;
        for (ISplashPictureItem item : pictureSplashSubEntities) {
            // Zero or negative item times fall back to the config's default.
            if (item.getSplashCountDownTime() > 0) {
                totalTime += item.getSplashCountDownTime();
            } else {
                totalTime += splashModeConfig.getCountDownTime();
            }
        }
        return totalTime;
    }

    private int dip2px(float dipValue) {
        int px = 0;
        if (getActivity() != null && isAdded()) {
            float scale = getActivity().getResources().getDisplayMetrics().density;
            // Standard dp conversion with rounding: 16 dp at density 2.75 gives 44.5, truncated to
            // 44.
            px = (int) (dipValue * scale + 0.5f);
        } else {
            // Without an activity, a density of 2 is assumed.
            px = (int) (dipValue * 2);
        }
        return px;
    }

    private void setTvCountDown() {
        // The cast requires the skip button's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_countDown.getLayoutParams();
        layoutParams.topMargin = dip2px(16);
        layoutParams.bottomMargin = dip2px(16);
        switch (countDownViewLocation) {
            case 0:
                layoutParams.leftMargin = dip2px(10);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case 1:
                layoutParams.rightMargin = dip2px(10);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case 2:
                layoutParams.leftMargin = dip2px(10);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case 3:
                layoutParams.rightMargin = dip2px(10);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
        }

        tv_countDown.setLayoutParams(layoutParams);
        tv_countDown.changeWholeColorByResId(R.color.black_alpha_64, R.dimen.tag_stroke_width,
                R.color.black_alpha_64, R.dimen.tag_corner_radius, R.color.white);
        tv_countDown.update();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setCurrentIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBannerClick(int position, ISplashPictureItem item) {
        if (item != null) {
            // Stored so onResume can show this page again and notify the host.
            mAdvClickedPos = position;
            if (pictureSplashEvent != null) {
                pictureSplashEvent.handleSplashClick(item, position);
            }
        }
    }

    private void setCurrentIndicator(int position) {
        int childCount = ll_point_container.getChildCount();
        // With zero or one dot, drawIndicators drew nothing, so there is nothing to update.
        if (childCount <= 1) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            ImageView childView = (ImageView) ll_point_container.getChildAt(i);
            if (i == position) {
                childView.setImageResource(R.mipmap.ic_pager_indecator_press);
            } else {
                childView.setImageResource(R.mipmap.ic_pager_indecator_normal);
            }
        }
    }
    //计时
    private Runnable mAdvTimeRun = new AdvTimeBtnRunable();

    /**
     * Each run either shows one second and hands off to the handler, or, once the current
     * picture's seconds are gone, ends the sequence on the last page or moves to the next one.
     */
    class AdvTimeBtnRunable implements Runnable {
        @Override
        public void run() {
            if (mAdvShow > 0) {
                if (tv_countDown.getVisibility() != View.VISIBLE) {
                    tv_countDown.setVisibility(View.VISIBLE);
                }
                // The total is shown before it is lowered: with 8 seconds in all, the button reads
                // 8, then 7, down to 1.
                tv_countDown.setText(mTotalAdvShow + " 跳过");
                mAdvShow--;
                mTotalAdvShow--;
                // The handler answers this message by posting this runnable one second later,
                // which closes the loop.
                handler.sendEmptyMessage(MSG_WHAT_ADV_DIPLAY_1_SECS);
            } else {// 当前广告显示完毕
                // The end is detected from the pager's current page, not from mBannerPosition.
                if (mUiTabViewPager.getCurrentItem() == AdvSubs.size() - 1) {
                    handler.sendEmptyMessage(MSG_WHAT_ADV_ALL_DISPLAYED);
                    return;
                }
                // The next picture's time is loaded before the page moves. The ONEFINISH message
                // 20 ms later runs the tick at once, so the next picture's first second is shown
                // without waiting a further second.
                mAdvShow = resetBannerShowTime(mBannerPosition + 1);
                handler.sendEmptyMessage(MSG_WHAT_CHANGE_PAGER);
                handler.sendEmptyMessageDelayed(MSG_WHAT_ADV_DIPLAY_1_SECS_ONEFINISH, 20);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ttvSkipAdv) {
            // The timer stops before the host is told, so no tick fires after skipping.
            stopTimer();
            if (pictureSplashEvent != null) {
                pictureSplashEvent.handleSkipOut();
            }
        }
    }

    private int resetBannerShowTime(int position) {
        // Only a time of exactly 0 takes the config default; position must be within AdvSubs.
        int commentShow = AdvSubs.get(position).getSplashCountDownTime();
        if (commentShow == 0) {
            commentShow = splashModeConfig.getCountDownTime();
        }
        return commentShow;
    }

    private void drawIndicators(int dot_size, int pos) {
        // Dots are drawn only for two or more pictures; each dot's view id is its index.
        if (dot_size <= 1) {
            return;
        }

        ll_point_container.removeAllViews();

        for (int i = 0; i < dot_size; i++) {
            ImageView childView = new ImageView(getActivity());
            childView.setId(i);
            if (i == pos) {
                childView.setImageResource(R.mipmap.ic_pager_indecator_press);
            } else {
                childView.setImageResource(R.mipmap.ic_pager_indecator_normal);
            }

            ll_point_container.addView(childView);
        }
    }

    private void go2Index() {
        // Pending ticks are cleared before the host is notified, so the countdown cannot move on
        // after finishing.
        removeMsgs();
        if (pictureSplashEvent != null) {
            pictureSplashEvent.finishTimeDown();
        }
    }


    /**
     * MSG_WHAT_ADV_ALL_DISPLAYED is not removed here, so a finish message that is already queued
     * still reaches go2Index.
     */
    private void removeMsgs() {
        isTimerRunning = false;
        handler.removeCallbacks(mAdvTimeRun);
        handler.removeMessages(MSG_WHAT_ADV_DIPLAY_1_SECS);
        handler.removeMessages(MSG_WHAT_CHANGE_PAGER);
        handler.removeMessages(MSG_WHAT_ADV_DIPLAY_1_SECS_ONEFINISH);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, and the
     * ticks touch views on that thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == MSG_WHAT_ADV_ALL_DISPLAYED) {
                go2Index();
            } else if (msg.what == MSG_WHAT_WELCOME_STAY_TIME_OUT) {
                go2Index();
                hasGo2Index = true;
            } else if (msg.what == MSG_WHAT_FUCNTION_GUIDE) {

            } else if (msg.what == MSG_WHAT_ADV_DIPLAY_1_SECS) {
                handler.postDelayed(mAdvTimeRun, 1000);
            } else if (msg.what == MSG_WHAT_ADV_DIPLAY_1_SECS_ONEFINISH) {
                handler.post(mAdvTimeRun);
            } else if (msg.what == MSG_WHAT_CHANGE_PAGER) {
                // The bounds check keeps setCurrentItem in range even though the counter itself is
                // not capped.
                mBannerPosition++;
                if (mBannerPosition < AdvSubs.size()) {
                    mUiTabViewPager.setCurrentItem(mBannerPosition, true);
                }
            }
        }
    };
    private PictureSplashEvent pictureSplashEvent = null;

    public interface PictureSplashEvent {
        public void handleSplashClick(ISplashPictureItem pictureSplash, int pos);

        public void handleSkipOut();

        public void finishTimeDown();

        public void flashOnResume();
    }

    public PictureSplashEvent getPictureSplashEvent() {
        return pictureSplashEvent;
    }

    public void setPictureSplashEvent(PictureSplashEvent pictureSplashEvent) {
        this.pictureSplashEvent = pictureSplashEvent;
    }

    /**
     * Stops resumeTimer from starting a second tick loop while one is running; only removeMsgs
     * clears it.
     */
    private boolean isTimerRunning = false;

    public void stopTimer() {
        removeMsgs();
    }

    /**
     * Resumes from the current mAdvShow and mTotalAdvShow, so paused time is kept. It does nothing
     * before attach, after a stay timeout has set hasGo2Index, or while the timer is already
     * running.
     */
    public void resumeTimer() {
        if (!isAdded()) {
            return;
        }
        if (hasGo2Index) {
            return;
        }
        if (isTimerRunning) {
            return;
        }
        isTimerRunning = true;
        handler.postDelayed(mAdvTimeRun, 1000);
    }

    public void clearAdvClickedPos() {
        mAdvClickedPos = -1;
    }

    @Override
    public void onResume() {
        // If a picture was clicked, the pager returns to it and the host is told;
        // clearAdvClickedPos resets this so later resumes do nothing.
        if (mAdvClickedPos != -1) {
            mUiTabViewPager.setCurrentItem(mAdvClickedPos);
            if (pictureSplashEvent != null) {
                pictureSplashEvent.flashOnResume();
            }
        }
        super.onResume();
    }
}
