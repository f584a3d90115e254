/*
 * Shows channels grouped into rows of up to four fixed slots. convert uses the group size to
 * decide which slots and the bottom area are visible, then calls bindData for each filled slot.
 * bindData sets the slot's text and icon and attaches a click listener. A click reports the row
 * position, slot index, channel and slot view to the single listener in mOnGroupItemClickListener.
 * That listener may be set or replaced at any time, because it is read only when the click
 * happens.
 */
package com.telratec.mvp.ui.hpservice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.mvp.model.entity.hpservice.GroupedChannelEntity;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.List;

public class GroupFunctionAdapter extends BaseQuickAdapter<GroupedChannelEntity, BaseViewHolder> {
    /**
     * Null means slot clicks are silently ignored.
     */
    private OnGroupItemClickListener mOnGroupItemClickListener;

    public GroupFunctionAdapter(Context mContext) {
        super(R.layout.recycler_item_hpservice_grid);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupedChannelEntity channelEntity) {
        // A row whose group list is null returns before touching any view, so a recycled holder
        // keeps its previous content.
        if (channelEntity == null || channelEntity.getGroup() == null) {
            return;
        }

        List<ChannelEntity> groupList = channelEntity.getGroup();
        int groupSize = groupList.size();
        // The bottom area is shown only for groups of three or four, and groups of one or two
        // collapse it with GONE.
        baseViewHolder.getView(R.id.llBottomRoot).setVisibility(groupSize > 2 ? View.VISIBLE : View.GONE);
        // Slots past the end of the group are hidden so a reused row shows no earlier channel.
        baseViewHolder.getView(R.id.rlFirst).setVisibility(groupSize > 0 ? View.VISIBLE : View.INVISIBLE);
        baseViewHolder.getView(R.id.rlSecond).setVisibility(groupSize > 1 ? View.VISIBLE : View.INVISIBLE);
        baseViewHolder.getView(R.id.rlThrid).setVisibility(groupSize > 2 ? View.VISIBLE : View.INVISIBLE);
        baseViewHolder.getView(R.id.rlFourth).setVisibility(groupSize > 3 ? View.VISIBLE : View.INVISIBLE);
        // Slots 0 to size minus one are bound in order; sizes outside one to four, zero included,
        // match no case and bind no slot.
        switch (groupSize) {
            case 4:
                // The row's adapter position is read now and captured as groupId for every slot in
                // this row, together with a fixed slot index from 0 to 3.
                bindData((RelativeLayout) baseViewHolder.getView(R.id.rlFirst), baseViewHolder.getView(R.id.tvFirst), ((TextView) baseViewHolder.getView(R.id.tvDescFirst)),
                        (ImageView) baseViewHolder.getView(R.id.ivFirst), groupList.get(0), baseViewHolder.getAdapterPosition(), 0);
                bindData((RelativeLayout) baseViewHolder.getView(R.id.rlSecond), baseViewHolder.getView(R.id.tvSecond), ((TextView) baseViewHolder.getView(R.id.tvDescSecond)),
                        (ImageView) baseViewHolder.getView(R.id.ivSecond), groupList.get(1), baseViewHolder.getAdapterPosition(), 1);
                bindData((RelativeLayout) baseViewHolder.getView(R.id.rlThrid), baseViewHolder.getView(R.id.tvThrid), ((TextView) baseViewHolder.getView(R.id.tvDescThrid)),
                        (ImageView) baseViewHolder.getView(R.id.ivThrid), groupList.get(2), baseViewHolder.getAdapterPosition(), 2);
                bindData((RelativeLayout) baseViewHolder.getView(R.id.rlFourth), baseViewHolder.getView(R.id.tvFourth), ((TextView) baseViewHolder.getView(R.id.tvDescFourth)),
                        (ImageView) baseViewHolder.getView(R.id.ivFourth), groupList.get(3), baseViewHolder.getAdapterPosition(), 3);
                break;
            case 3:
                bindData((RelativeLayout) baseViewHolder.getView(R.id.rlFirst), baseViewHolder.getView(R.id.tvFirst), ((TextView) baseViewHolder.getView(R.id.tvDescFirst)),
                        (ImageView) baseViewHolder.getView(R.id.ivFirst), groupList.get(0), baseViewHolder.getAdapterPosition(), 0);
                bindData((RelativeLayout) baseViewHolder.getView(R.id.rlSecond), baseViewHolder.getView(R.id.tvSecond), ((TextView) baseViewHolder.getView(R.id.tvDescSecond)),
                        (ImageView) baseViewHolder.getView(R.id.ivSecond), groupList.get(1), baseViewHolder.getAdapterPosition(), 1);
                bindData((RelativeLayout) baseViewHolder.getView(R.id.rlThrid), baseViewHolder.getView(R.id.tvThrid), ((TextView) baseViewHolder.getView(R.id.tvDescThrid)),
                        (ImageView) baseViewHolder.getView(R.id.ivThrid), groupList.get(2), baseViewHolder.getAdapterPosition(), 2);
                break;
            case 2:
                bindData((RelativeLayout) baseViewHolder.getView(R.id.rlFirst), baseViewHolder.getView(R.id.tvFirst), ((TextView) baseViewHolder.getView(R.id.tvDescFirst)),
                        (ImageView) baseViewHolder.getView(R.id.ivFirst), groupList.get(0), baseViewHolder.getAdapterPosition(), 0);
                bindData((RelativeLayout) baseViewHolder.getView(R.id.rlSecond), baseViewHolder.getView(R.id.tvSecond), ((TextView) baseViewHolder.getView(R.id.tvDescSecond)),
                        (ImageView) baseViewHolder.getView(R.id.ivSecond), groupList.get(1), baseViewHolder.getAdapterPosition(), 1);
                break;
            case 1:
                bindData((RelativeLayout) baseViewHolder.getView(R.id.rlFirst), baseViewHolder.getView(R.id.tvFirst), ((TextView) baseViewHolder.getView(R.id.tvDescFirst)),
                        (ImageView) baseViewHolder.getView(R.id.ivFirst), groupList.get(0), baseViewHolder.getAdapterPosition(), 0);
                break;
            default:
                break;
        }
    }

    /**
     * Fills one slot with the channel's title and description, then sets the icon from a local
     * resource when getImageResId is positive and otherwise loads it from getImage with a
     * placeholder. A null channel returns early, leaving the slot's old text, icon and listener in
     * place.
     */
    private void bindData(RelativeLayout rlRoot, TextView tvTitle, TextView tvDesc, ImageView iconView, final ChannelEntity channelEntity, final int groupId, final int groupIndex) {
        if (channelEntity == null) {
            return;
        }

        tvTitle.setText(channelEntity.getName());
        tvDesc.setText(channelEntity.getDescription());
        // For example, an id of 0 means no local icon, so the image string is loaded instead.
        if (channelEntity.getImageResId() > 0) {
            iconView.setImageResource(channelEntity.getImageResId());
        } else {
            ImageLoader.with(mContext)
                    .placeHolder(R.mipmap.iv_default_1_1)
                    .load(channelEntity.getImage())
                    .into(iconView);
        }
        // A new listener is set on each bind, replacing the one from any earlier item this reused
        // view showed.
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGroupItemClickListener == null) {
                    return;
                }
                // rlRoot is passed as the anchor so the receiver knows which slot view was tapped.
                mOnGroupItemClickListener.onGroupItemClick(groupId, groupIndex, channelEntity, rlRoot);
            }
        });
    }

    /**
     * groupId is the row's adapter position when it was bound, and groupIndex is the slot index
     * from 0 to 3.
     */
    public interface OnGroupItemClickListener {
        void onGroupItemClick(int groupId, int groupIndex, ChannelEntity channelEntity, View anchorView);
    }

    public OnGroupItemClickListener getOnGroupItemClickListener() {
        return mOnGroupItemClickListener;
    }

    public void setOnGroupItemClickListener(OnGroupItemClickListener onGroupItemClickListener) {
        this.mOnGroupItemClickListener = onGroupItemClickListener;
    }
}
