/*
 * Binds each feed entry to a card with a banner sized by the entry's photo ratio, a summary, and
 * the creator's avatar, nickname and follow button. Tapping the avatar opens the creator's user
 * page. Tapping the card opens YunWeiHangZhouActivity with the whole list, the tapped index and
 * the type given at construction. Tapping the follow button sends the toggled follow state through
 * UserModel. On success it copies the new state to every entry by the same creator and redraws the
 * list.
 */
package com.telratec.mvp.ui.news.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.internal.AppCallback;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.telratec.mvp.ui.news.activity.YunWeiHangZhouActivity;
import com.telratec.mvp.ui.yunweihangzhou.UserModel;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserPageActivity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

public class YunWeihangzhouIndexVideoListAdapter extends BaseQuickAdapter<YunWeiHangZhouEntity, BaseViewHolder> {

    /**
     * Type passed on to YunWeiHangZhouActivity when a card is tapped. The constructor always
     * replaces it with its argument, even a null one.
     */
    private String mType = "0";

    public YunWeihangzhouIndexVideoListAdapter(String type) {
        super(R.layout.item_index_yunweihangzhou);
        this.mType = type;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }


    @Override
    protected void convert(BaseViewHolder holder, YunWeiHangZhouEntity item) {
        bindView(holder, item);
    }


    private void bindView(BaseViewHolder holder, YunWeiHangZhouEntity item) {
        ConstraintLayout clParent = holder.getView(R.id.clParent);
        ImageView bannerView = holder.getView(R.id.imgBanner);
        TextView tvConent = holder.getView(R.id.tvContent);
        ImageView imgAvatar = holder.getView(R.id.imgAvatar);
        TextView tvNickName = holder.getView(R.id.tvNickname);
        ImageView imgFocus = holder.getView(R.id.imgFocus);

        // bind data
        ConstraintSet cSet = new ConstraintSet();
        cSet.clone(clParent);
        // The ratio string is width:height, so width 1080 and height 608 give "1080:608" and the
        // banner height follows the card's width. The set is cloned from the current layout, so
        // only this ratio changes on a recycled view.
        cSet.setDimensionRatio(R.id.imgBanner, item.getListPhotoWidth() + ":" + item.getListPhotoHeight());
        cSet.applyTo(clParent);
        ImageLoader.with(mContext)
                .load(item.getListPhoto())
                .placeHolder(R.mipmap.iv_default_16_9)
                .rectRoundCorner(10)
                .into(bannerView);
        tvConent.setText(item.getSummary());
        tvNickName.setText(item.getCreator() + "");
        ImageLoader.with(mContext)
                .load(item.getCreatorIcon())
                .asCircle()
                .error(R.mipmap.user_select)
                .into(imgAvatar);
        imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity here and to LifecycleOwner below, so the adapter
                // needs a context that is an Activity and also a LifecycleOwner.
                UserPageActivity.Companion.actionStart((Activity) mContext, item.getCreatorId());
            }
        });
        // The button is hidden only when the creator id equals the signed-in user's id. The icon
        // below is still set in both cases.
        if (item.getCreatorId().equals(HPUtils.getHPUserId(mContext))) {
            // self user ,hide the focus button
            imgFocus.setVisibility(View.GONE);
        } else {
            imgFocus.setVisibility(View.VISIBLE);
        }

        if (item.isFollowedCreator()) {
            imgFocus.setImageResource(R.drawable.item_focued_ic);
        } else {
            imgFocus.setImageResource(R.drawable.item_no_focus_ic);
        }
        imgFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured before the request, this is the state being asked for: true when the
                // creator is not followed yet. On success it picks the icon and becomes the
                // entry's new follow flag.
                boolean isCancelFollow = !item.isFollowedCreator();
                UserModel.INSTANCE.follow(!item.isFollowedCreator(), item.getCreatorId(), (LifecycleOwner) mContext, new AppCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isCancelFollow) {
                            imgFocus.setImageResource(R.drawable.item_focued_ic);
                        } else {
                            imgFocus.setImageResource(R.drawable.item_no_focus_ic);
                        }
                        // Until this sync and full redraw, other cards by the same creator still
                        // show the old state.
                        item.setFollowedCreator(isCancelFollow);
                        // update the adapterUI data focus
                        updateListFocus(item);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });

            }
        });
        // The position is looked up with indexOf at tap time rather than captured at bind time, so
        // it reflects later inserts or removals. An entry no longer in mData gives -1.
        holder.itemView.setOnClickListener(v -> YunWeiHangZhouActivity.launcher(mContext, mData.indexOf(item), getData(), mType));
    }

    private void updateListFocus(YunWeiHangZhouEntity item) {
        for (YunWeiHangZhouEntity entity : getData()) {
            // Matching is by creator id, so one follow change updates every card by that creator.
            // notifyDataSetChanged rebinds all items because several positions may have changed.
            if (entity.getCreatorId().equals(item.getCreatorId())) {
                entity.setFollowedCreator(item.isFollowedCreator());
            }
        }
        notifyDataSetChanged();
    }
}
