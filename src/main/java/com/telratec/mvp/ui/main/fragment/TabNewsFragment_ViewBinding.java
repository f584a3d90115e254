/*
 * Binds the fragment's view fields to views in the inflated layout and clears them again. The
 * constructor looks up each id in source and fails at once, quoting the field name, if a view is
 * missing or has the wrong type. unbind nulls every field so the fragment no longer holds the view
 * tree.
 */
package com.telratec.mvp.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.telratec.mvp.ui.main.widget.TabPickerView;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

public class TabNewsFragment_ViewBinding implements Unbinder {
    private TabNewsFragment target;

    public TabNewsFragment_ViewBinding(TabNewsFragment target, View source) {
        this.target = target;

        target.mSlidingTabContain = Utils.findRequiredViewAsType(source, R.id.slidingTabContain, "field 'mSlidingTabContain'", LinearLayout.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_home_news_sliding, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        // Looked up without a type check because the field is a plain View.
        target.mViewShapeGradient = Utils.findRequiredView(source, R.id.viewShapeGradient, "field 'mViewShapeGradient'");
        target.mFixedViewPager = Utils.findRequiredViewAsType(source, R.id.pager_home_news, "field 'mFixedViewPager'", FixedViewPager.class);
        target.mViewTabPicker = Utils.findRequiredViewAsType(source, R.id.view_tab_picker, "field 'mViewTabPicker'", TabPickerView.class);
        target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
        target.ivNumPaper = Utils.findRequiredViewAsType(source, R.id.ivNumPaper, "field 'ivNumPaper'", ImageView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        target.ivTitle=Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'ivTitle'", ImageView.class);
        target.imgHeadBg=Utils.findRequiredViewAsType(source, R.id.img_head_bg, "field 'imgHeadBg'", ImageView.class);
        target.imgChatEnterTop=Utils.findRequiredViewAsType(source, R.id.imgChatEnterTop, "field 'imgChatEnterTop'", ImageView.class);
        target.imgChatEnter=Utils.findRequiredViewAsType(source, R.id.imgChatEnter, "field 'imgChatEnter'", ImageView.class);
        target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'mBottomContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        TabNewsFragment target = this.target;
        // unbind may run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabContain = null;
        target.mSlidingTabLayout = null;
        target.mViewShapeGradient = null;
        target.mFixedViewPager = null;
        target.mViewTabPicker = null;
        target.ivArrowDown = null;
        target.ivNumPaper = null;
        target.tvSearch = null;
        // Two fields are cleared on this one line.
        target.ivTitle=null;target.imgHeadBg=null;
        target.imgChatEnterTop=null;
        target.imgChatEnter=null;
        target.mBottomContainer = null;
    }
}
