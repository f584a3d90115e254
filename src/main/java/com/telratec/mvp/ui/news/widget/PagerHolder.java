/*
 * One page of the FocusTagBar carousel: ConvenientBanner calls createView once to get a full-size,
 * center-cropped ImageView. It then calls UpdateUI to show a FocusTag's image through Glide.
 * Tapping the page opens the focus policy detail route with that FocusTag in the extras.
 * createView has to run before UpdateUI, because UpdateUI uses the view it created.
 */
package com.telratec.mvp.ui.news.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.mvp.model.entity.main.FocusTag;

public class PagerHolder implements Holder<FocusTag> {
    Context mContext;
    ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        // Kept for the click handler, which starts the activity with this context rather than the
        // one passed to UpdateUI.
        mContext = context;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mImageView.setLayoutParams(layoutParams);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void UpdateUI(Context context, final int position, final FocusTag data) {
        // The placeholder is shown until the image at getImgUrl() loads.
        Glide.with(context)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.defult_banner_img))
                .load(data.getImgUrl())
                .into(mImageView);
        // The listener is set again on every update, so a reused holder always opens the item it
        // currently shows.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen receives the whole FocusTag as a Serializable under the key
                // "focusTag".
                bundle.putSerializable("focusTag",data);
                PageSkip.startActivity(mContext,"/news/focusPolicyDetailActivity",bundle);
            }
        });
    }

}
