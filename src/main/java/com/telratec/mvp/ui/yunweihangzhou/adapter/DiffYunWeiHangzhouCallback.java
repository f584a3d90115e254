/*
 * Tells DiffUtil how to compare old and new lists of YunWeiHangZhouEntity. Rows are matched by id,
 * and a matched row counts as unchanged only when its title, summary, thumb-up count and follow
 * flag are all equal.
 */
package com.telratec.mvp.ui.yunweihangzhou.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;

public class DiffYunWeiHangzhouCallback extends DiffUtil.ItemCallback<YunWeiHangZhouEntity> {
    @Override
    public boolean areItemsTheSame(@NonNull YunWeiHangZhouEntity oldItem, @NonNull YunWeiHangZhouEntity newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull YunWeiHangZhouEntity oldItem, @NonNull YunWeiHangZhouEntity newItem) {
        // equals is called on the old item's title, summary and count, so those must not be null;
        // comment and share counts are not compared, so a change in them alone does not rebind the
        // row.
        return oldItem.getTitle().equals(newItem.getTitle()) &&
                oldItem.getSummary().equals(newItem.getSummary()) &&
                oldItem.getThumbUpCount().equals(newItem.getThumbUpCount()) &&
                oldItem.isFollowedCreator() == newItem.isFollowedCreator();
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull YunWeiHangZhouEntity oldItem, @NonNull YunWeiHangZhouEntity newItem) {
        // Returning null means a changed row is rebound in full, with no partial payload.
        return null;
    }
}
