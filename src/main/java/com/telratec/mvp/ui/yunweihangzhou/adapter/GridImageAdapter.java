/*
 * Shows picked media in a grid backed by a list of LocalMedia. While fewer than MAX_SELECT_NUM
 * items are picked, one extra add cell follows them. Item count and view type are both derived
 * from the list size, so the add cell always sits at position mList.size() and vanishes once nine
 * items are picked. Deleting changes the list in place and announces the add cell's return when
 * needed; taps go to OnItemClickListener.
 */
package com.telratec.mvp.ui.yunweihangzhou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telratec.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页已选的图片/视频网格:不满9项时末尾有一个"添加"格,点它打开相册;每项右上角可删除,视频显示时长
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private static final int MAX_SELECT_NUM = 9;

    private final LayoutInflater mInflater;
    private final Context mContext;
    private List<LocalMedia> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * 点击了已选的第position项
         */
        void onItemClick(View v, int position);

        /**
         * 点击了"添加"格
         */
        void openPicture();
    }

    public GridImageAdapter(Context context, List<LocalMedia> list) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, so deletions here change it too; null leaves the
        // empty default list.
        if (list != null) {
            this.mList = list;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 当前已选的媒体
     */
    public List<LocalMedia> getData() {
        return mList;
    }

    /**
     * 用新选的媒体替换已选的
     */
    public void setNewData(List<LocalMedia> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Eight items give nine cells, the ninth being the add cell; nine items give nine cells
        // and no add cell.
        return mList.size() < MAX_SELECT_NUM ? mList.size() + 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With nine items the count is nine, so no position equals mList.size() and TYPE_ADD never
        // appears.
        return position == mList.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mImg.setImageResource(R.mipmap.ic_sugg_img_add);
            // A recycled holder may come from a picture cell, so the delete icon and duration
            // label are hidden again here.
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.mTvDuration.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.openPicture();
                }
            });
            return;
        }
        LocalMedia media = mList.get(position);
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setImageResource(R.drawable.ps_ic_delete);
        holder.mIvDel.setOnClickListener(v -> {
            // Reads the position at click time, because earlier deletions shift rows after this
            // holder was bound.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < mList.size()) {
                mList.remove(index);
                notifyItemRemoved(index);
                // Going from nine items to eight brings the add cell back. For example, removing
                // index 3 leaves eight items while the count stays nine, so position 8 is
                // announced as inserted.
                if (mList.size() == MAX_SELECT_NUM - 1) {
                    notifyItemInserted(mList.size());
                }
                // Rebinds cells from the removed index on, so shifted cells redraw the media now
                // at their positions.
                notifyItemRangeChanged(index, mList.size() + 1);
            }
        });
        if (PictureMimeType.isHasVideo(media.getMimeType())) {
            holder.mTvDuration.setVisibility(View.VISIBLE);
            holder.mTvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        } else {
            holder.mTvDuration.setVisibility(View.GONE);
        }
        ImageLoader.with(mContext)
                .load(media.getAvailablePath())
                .placeHolder(R.mipmap.iv_default_1_1)
                .into(holder.mImg);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Passes the live adapter position, which can be NO_POSITION while a change is
                // under way.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView mTvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            mTvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
