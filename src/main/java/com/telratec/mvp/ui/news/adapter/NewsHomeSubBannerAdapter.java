/*
 * Feeds a banner carousel with news items, each page showing a title, time, comment and like
 * counts and a cover picture. onCreateHolder inflates the page layout and the holder caches its
 * views; onBindView fills them, delegating the tag line to bindItemTags. The context is passed in
 * by the caller because image loading needs it.
 */
package com.telratec.mvp.ui.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telratec.R;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.tools.TimeTools;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class NewsHomeSubBannerAdapter extends BannerAdapter<SimpleNews, NewsHomeSubBannerAdapter.NewsHomeSubViewHolder> {
    private Context mContext;
    private boolean isImageGrayScale;

    public NewsHomeSubBannerAdapter(List<SimpleNews> datas, Context context, boolean isImageGrayScale) {
        super(datas);
        this.isImageGrayScale = isImageGrayScale;
        mContext = context;
    }

    @Override
    public NewsHomeSubViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new NewsHomeSubViewHolder(BannerUtils.getView(parent, R.layout.item_sub_column_recycler_item));
    }

    @Override
    public void onBindView(NewsHomeSubViewHolder holder, SimpleNews item, int position, int size) {
        // Passing false here means the source label is hidden on every banner page.
        bindItemTags(holder, item, false);
        holder.tvTitle.setText(item.getTitle());

        // Cover choice: newsCover when non-empty, else the first of images, else an empty string;
        // an item with no cover and images [a, b] shows a.
        String picUrl = item.getNewsCover() != null && !item.getNewsCover().isEmpty() ? item.getNewsCover() : item.getImages() != null && !item.getImages().isEmpty() ? item.getImages().get(0) : "";
        SingleConfig.ConfigBuilder configBuilder = ImageLoader.with(mContext)
                .load(picUrl)
                .placeHolder(R.mipmap.iv_default_16_9);

        if (isImageGrayScale) {
            configBuilder.grayscaleFilter();
        }
        configBuilder.into(holder.ivSubPic);
    }

    protected void bindItemTags(NewsHomeSubViewHolder holder, SimpleNews item, boolean isRelateNews) {
        if (TextUtils.isEmpty(item.getNewsFrom())) {
            holder.tvFormSource.setVisibility(View.GONE);
        } else {
            holder.tvFormSource.setText(item.getNewsFrom());
            holder.tvFormSource.setVisibility(View.VISIBLE);
        }
        // Runs after the source text is set, so when isRelateNews is false the label ends hidden
        // even if the item names a source.
        if (!isRelateNews) {
            holder.tvFormSource.setVisibility(View.GONE);
        }

        holder.tvTime.setText(TimeTools.getAppFormatTime(item.getNewsTimestamp()));

        // Counts are kept as strings; a null, empty or "0" count hides its label, and any other
        // value such as "12" is shown with a suffix character appended.
        if (!TextUtils.isEmpty(item.getCommentCount()) && !item.getCommentCount().equals("0")) {
            holder.tvCommentCount.setText(item.getCommentCount() + "评");
            holder.tvCommentCount.setVisibility(View.VISIBLE);
        } else {
            holder.tvCommentCount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getLikes()) && !item.getLikes().equals("0")) {
            holder.tvLikes.setText(item.getLikes() + "赞");
            holder.tvLikes.setVisibility(View.VISIBLE);
        } else {
            holder.tvLikes.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up the page's views once per holder; the likes label is found under the tvPvCount id.
     */
    class NewsHomeSubViewHolder extends RecyclerView.ViewHolder {

        TextView tvFormSource;
        TextView tvTime;
        TextView tvCommentCount;
        TextView tvLikes;
        TextView tvTitle;
        ImageView ivSubPic;

        public NewsHomeSubViewHolder(View view) {
            super(view);

            tvFormSource = view.findViewById(R.id.tvFormSource);

            tvTime = view.findViewById(R.id.tvTime);

            tvCommentCount = view.findViewById(R.id.tvCommentCount);

            tvLikes = view.findViewById(R.id.tvPvCount);

            tvTitle = view.findViewById(R.id.tvSubTitle);

            ivSubPic = view.findViewById(R.id.ivSubPic);

        }

    }
}
