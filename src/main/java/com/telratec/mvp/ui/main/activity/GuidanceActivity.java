/*
 * Runs a first-launch guide with one GuidanceFragment page and one indicator dot per image in
 * imagesList. The page listener moves the highlighted dot and shows the next button only on the
 * last page. The back key is swallowed, so the guide is left only through that button, which
 * stores the first-enter flag and routes to the main activity.
 */
package com.telratec.mvp.ui.main.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.mvp.ui.main.adapter.GuidancePageAdapter;
import com.telratec.mvp.ui.main.fragment.GuidanceFragment;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

import java.util.ArrayList;

@SuppressWarnings("all")
public class GuidanceActivity extends HBaseActivity implements View.OnClickListener {

    @BindView(R.id.viewPage)
    ViewPager mGuidancePager;
    @BindView(R.id.linePoint)
    LinearLayout mLinePoint;
    @BindView(R.id.nextBtn)
    TextView mNextBtn;

    private ArrayList<Fragment> fragmentsList;
    private ImageView imageView;
    private ImageView[] imageViews;

    /**
     * Order here is page order. Adding an entry adds both a page and a dot, because both loops
     * size from this array.
     */
    private int[] imagesList = {R.mipmap.guidance_one, R.mipmap.guidance_two, R.mipmap.guidance_three, R.mipmap.guidance_four};


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mNextBtn.setOnClickListener(this);

        fragmentsList = new ArrayList<>();
        for (int i = 0; i < imagesList.length; i++) {
            fragmentsList.add(GuidanceFragment.newInstance(imagesList[i]));
        }
        // The limit equals the page count, so all four fragments stay alive while swiping instead
        // of being recreated.
        mGuidancePager.setOffscreenPageLimit(fragmentsList.size());
        mGuidancePager.setAdapter(new GuidancePageAdapter(getSupportFragmentManager(), fragmentsList));
        mGuidancePager.setCurrentItem(0);
        mGuidancePager.setOnPageChangeListener(new MyOnPageChangeListener());

        // imageViews[i] marks page i. Dot 0 starts selected to match setCurrentItem(0).
        imageViews = new ImageView[fragmentsList.size()];
        for (int i = 0; i < fragmentsList.size(); i++) {
            imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, so neighbouring dots end up 20 px apart.
            params.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(params);
            imageViews[i] = imageView;
            if (i == 0) {//默认选中第一张图片
                imageViews[i].setBackgroundResource(R.mipmap.common_point_select);
            } else {
                imageViews[i].setBackgroundResource(R.mipmap.common_point_nomal);
            }
            mLinePoint.addView(imageViews[i]);
        }
    }


    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            // With four pages the button appears only at position 3, and swiping back hides it
            // again. The dot row is visible in both branches.
            if (position == fragmentsList.size() - 1) {
                mLinePoint.setVisibility(View.VISIBLE);
                mNextBtn.setVisibility(View.VISIBLE);
            } else {
                mLinePoint.setVisibility(View.VISIBLE);
                mNextBtn.setVisibility(View.GONE);
            }
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[position].setBackgroundResource(R.mipmap.common_point_select);
                if (position != i) {
                    imageViews[i].setBackgroundResource(R.mipmap.common_point_nomal);
                }
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the guide can't be closed without the next button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nextBtn:
                // Stores the flag first, then opens the main route and closes this screen through
                // PageSkip, all in one click.
                HPUtils.setFirstEnter(this,false);
                PageSkip.startActivity(this, "/main/mainActivity");
                PageSkip.finishActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_guidance;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
