/*
 * Feeds a list of image addresses to NineGridView, with one ImageView per address loaded through
 * the image loader with a placeholder. The view type depends on the total count, not the position:
 * a single photo gets the larger single layout, and every photo in a longer list gets the grid
 * layout.
 */
package com.telratec.mvp.ui.yunweihangzhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telratec.R;
import com.telratec.mvp.ui.widget.ninegridview.NineGridView;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.List;

/**
 * 动态里图片的九宫格:只有一张时用大图样式
 */
public class CustomAdapter extends NineGridView.Adapter {
    private static final int TYPE_SINGLE = 1;
    private static final int TYPE_IMAGE = 0;

    private Context mContext;
    /**
     * Held by reference; a null list counts as empty.
     */
    private List<String> mPhotos;

    public CustomAdapter(Context context, List<String> photos) {
        this.mContext = context;
        this.mPhotos = photos;
    }

    @Override
    public int getItemCount() {
        return mPhotos == null ? 0 : mPhotos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // NineGridView creates its views once per setAdapter call, so a changed count takes effect
        // only when the adapter is set again.
        return getItemCount() == 1 ? TYPE_SINGLE : TYPE_IMAGE;
    }

    @Override
    public View onCreateItemView(ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_SINGLE ? R.layout.ngv_item_single : R.layout.ngv_item_image;
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindItemView(View itemView, int viewType, int position) {
        ImageView imageView = itemView.findViewById(R.id.imageView);
        ImageLoader.with(mContext)
                .load(mPhotos.get(position))
                .placeHolder(R.mipmap.iv_default_1_1)
                .into(imageView);
    }
}
