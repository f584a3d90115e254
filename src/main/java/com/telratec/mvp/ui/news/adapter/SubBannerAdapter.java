/*
 * Feeds a looping card carousel of news items. With two or more items the adapter reports
 * Integer.MAX_VALUE positions and maps each to an item by modulo, so scrolling seems endless. Each
 * card loads the head image, or the list image when that is null or empty, through a grayscale
 * filter when one was chosen at construction, and reports taps with the item and its real index.
 */
package com.telratec.mvp.ui.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telratec.R;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SubBannerAdapter extends RecyclerView.Adapter<SubBannerAdapter.BannerViewHolder> {

    /**
     * setData keeps the caller's list reference; null input is ignored, so this list is never
     * null.
     */
    private List<SimpleNews> mDataList;
    private Context mContext;
    private OnBannerItemClickListener mClickListener;
    /**
     * Fixed at construction; when true, every card image is loaded with the grayscale filter.
     */
    private boolean isImageGrayScale;

    public SubBannerAdapter(Context context) {
        this.mContext = context;
        this.mDataList = new ArrayList<>();
        this.isImageGrayScale = false;
    }

    public SubBannerAdapter(Context context, boolean isImageGrayScale) {
        this.mContext = context;
        this.mDataList = new ArrayList<>();
        this.isImageGrayScale = isImageGrayScale;
    }

    public void setData(List<SimpleNews> dataList) {
        if (dataList != null) {
            this.mDataList = dataList;
            notifyDataSetChanged();
        }
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sub_banner_card, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }
        // Example: with 3 items, adapter position 7 maps to 7 % 3 = 1.
        int realPosition = position % mDataList.size();
        SimpleNews news = mDataList.get(realPosition);

        // 加载图片
        String imgUrl = news.getHeadImage();
        if (imgUrl == null || imgUrl.isEmpty()) {
            imgUrl = news.getListImg();
        }

        SingleConfig.ConfigBuilder builder = ImageLoader.with(mContext)
                .load(imgUrl);

        if (isImageGrayScale) {
            builder.grayscaleFilter();
        }

        builder.into(holder.ivImage);

        // Mask is hidden and fully transparent on every bind, so a recycled card never keeps it
        // shown.
        holder.viewMask.setVisibility(View.GONE);
        holder.viewMask.setAlpha(0);


        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            if (mClickListener != null) {
                // Reports realPosition, the index into the data list, not the adapter position.
                mClickListener.onBannerItemClick(news, realPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mDataList == null || mDataList.isEmpty()) {
            return 0;
        }
        // 如果只有一张图，避免无限滚动
        if (mDataList.size() == 1) {
            return 1;
        }
        // 无限滚动，返回一个很大的值
        return Integer.MAX_VALUE;
    }

    public interface OnBannerItemClickListener {
        void onBannerItemClick(SimpleNews news, int position);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        View viewMask;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_banner_image);
            viewMask = itemView.findViewById(R.id.view_mask);
        }
    }
}
