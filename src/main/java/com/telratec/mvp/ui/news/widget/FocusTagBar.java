/*
 * A looping image carousel of FocusTag items, built on ConvenientBanner. Loop mode and the
 * page-indicator dots are set once at construction. Each replaceData call rebuilds the pages, with
 * one PagerHolder per item, and restarts automatic turning.
 */
package com.telratec.mvp.ui.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.telratec.R;
import com.telratec.mvp.model.entity.main.FocusTag;

import java.util.ArrayList;
import java.util.List;

public class FocusTagBar extends RelativeLayout {
    private Context mContext;
    private ConvenientBanner mConvenientBanner;
    /**
     * Starts as an empty list. replaceData stores the caller's list reference here rather than a
     * copy.
     */
    private List<FocusTag> focusTagList = new ArrayList<>();
    public FocusTagBar(Context context) {
        this(context,null);
    }

    public FocusTagBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusTagBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.focus_tag_bar, this, true);
        mConvenientBanner = (ConvenientBanner) itemView.findViewById(R.id.cb_focusBar);
        setBanner();
    }

    private void setBanner() {
        mConvenientBanner.setCanLoop(true);
        // Two indicator drawables: the first marks the other pages and the second marks the
        // current page.
        int[] itemView_place = {R.drawable.ic_page_indicator_gray_dot, R.drawable.ic_page_indicator_blue_dot};
        mConvenientBanner.setPageIndicator(itemView_place);
    }

    private void setBannerPage() {
        // Every call sets the pages again and calls startTurning, so the banner turns every 5000
        // ms after each data replacement.
        mConvenientBanner.setPages(new CBViewHolderCreator<PagerHolder>() {
            @Override
            public PagerHolder createHolder() {
                return new PagerHolder();
            }
        }, focusTagList).startTurning(5000);
    }

    public void replaceData(List<FocusTag> list) {
        focusTagList = list;
        setBannerPage();
    }
}
