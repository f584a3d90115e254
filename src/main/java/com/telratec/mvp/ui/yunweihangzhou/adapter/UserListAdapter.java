/*
 * Lists users with an avatar, a nickname and a follow toggle; tapping the row opens that user's
 * page. The toggle sends the opposite of the item's bothFollowed flag through
 * UserModel.INSTANCE.follow. The adapter context must be both a LifecycleOwner and an Activity,
 * because the handlers cast it to each.
 */
package com.telratec.mvp.ui.yunweihangzhou.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.app.util.internal.AppCallback;
import com.telratec.mvp.model.entity.yunweihangzhou.UserEntity;
import com.telratec.mvp.ui.yunweihangzhou.UserModel;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserPageActivity;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

@SuppressLint("CheckResult")
public class UserListAdapter extends BaseQuickAdapter<UserEntity, BaseViewHolder> {
    public UserListAdapter() {
        super(R.layout.item_user);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder holder, @NonNull final UserEntity item) {
        //初始化view
        ImageView imgAvatar = holder.getView(R.id.imgAvatar);
        TextView tvNickname = holder.getView(R.id.tvNickname);
        ImageView imgFocus = holder.getView(R.id.imgFocus);

        ImageLoader.with(mContext).load(item.getHeadImage()).asCircle().error(R.mipmap.user_select).into(imgAvatar);
        tvNickname.setText(item.getNickName());

        // The icon reflects bothFollowed, which is also the flag that the toggle inverts.
        if (item.getBothFollowed()) {
            imgFocus.setImageResource(R.drawable.user_item_focused_ic);
        } else {
            imgFocus.setImageResource(R.drawable.user_item_no_focus_ic);
        }

        imgFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The requested state is captured before the call. On success the icon and the
                // item's flag are set to it, and on error nothing changes. No other rows are
                // updated, unlike in the feed adapter.
                final boolean isFollowAction = !item.getBothFollowed();
                UserModel.INSTANCE.follow(!item.getBothFollowed(), item.getIds(), (LifecycleOwner) mContext, new AppCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (isFollowAction) {
                            imgFocus.setImageResource(R.drawable.user_item_focused_ic);
                        } else {
                            imgFocus.setImageResource(R.drawable.user_item_no_focus_ic);
                        }
                        item.setBothFollowed(isFollowAction);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is identified by getIds, the same value that is sent to follow.
                UserPageActivity.Companion.actionStart((Activity) mContext, item.getIds());
            }
        });
    }
}
