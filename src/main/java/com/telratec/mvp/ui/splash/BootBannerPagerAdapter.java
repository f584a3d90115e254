/*
 * Feeds a ViewPager one banner page per picture item, loading each item's image path into the
 * page's ImageView with Glide. The constructor copies the items and inflates one matching view for
 * each, so mData and mViews share indices. instantiateItem and destroyItem look pages up by that
 * position instead of creating new ones. A click on a page reports its position and item to the
 * BannerItemListener, which is read when the click happens, so it can be set after the pages
 * exist.
 */
package com.telratec.mvp.ui.splash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.telratec.R;

import java.util.ArrayList;
import java.util.List;

public class BootBannerPagerAdapter extends PagerAdapter {
    private Context mContext;
    List<ISplashPictureItem> mData = new ArrayList<>();
    List<View> mViews = new ArrayList<>();

    private BannerItemListener bannerItemListener;

    public BootBannerPagerAdapter(Context context, List<ISplashPictureItem> data) {
        this.mContext = context;
        // On null or empty input both lists stay empty, so getCount returns 0 and no page is
        // built.
        if (data != null && data.size() > 0) {
            mData.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_pager_banner_item, null);
                mViews.add(view);
            }
        }

    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that every existing page has changed, so a
        // notifyDataSetChanged call makes it rebuild all pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the page key, so an identity comparison
        // is enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The view is reused, not inflated, so position must be below the size of the list given
        // to the constructor.
        View view = mViews.get(position);
        ImageView head = view.findViewById(R.id.simpleDraweeView);
        Glide.with(mContext).load(mData.get(position).getSplashImagePath())
                .into(head);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerItemListener != null) {
                    bannerItemListener.onBannerClick(position, mData.get(position));
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews.get(position));
    }

    public BannerItemListener getBannerItemListener() {
        return bannerItemListener;
    }

    public void setBannerItemListener(BannerItemListener bannerItemListener) {
        this.bannerItemListener = bannerItemListener;
    }

    public interface BannerItemListener {
        public void onBannerClick(int position, ISplashPictureItem item);
    }
}
