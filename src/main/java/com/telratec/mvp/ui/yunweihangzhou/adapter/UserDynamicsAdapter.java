/*
 * Renders a user's feed of posts and wires each row's actions: follow or unfollow the creator,
 * thumb-up, comment list, share sheet, creator page and detail screen. Requests go through
 * UserModel.INSTANCE, whose success callbacks update the entity and the row's views; error
 * callbacks do nothing. Handlers cast the adapter context to LifecycleOwner, Activity and
 * AppCompatActivity, so it must be an activity that is all three. A follow change is copied to
 * every row by the same creator and posted on EventBus as a FocusEvent.
 */
package com.telratec.mvp.ui.yunweihangzhou.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.internal.AppCallback;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.params.ShareParams;
import com.telratec.mvp.ui.tools.TimeUtils;
import com.telratec.mvp.ui.widget.SharePopupWindow;
import com.telratec.mvp.ui.widget.ninegridview.NineGridView;
import com.telratec.mvp.ui.yunweihangzhou.FocusEvent;
import com.telratec.mvp.ui.yunweihangzhou.UserModel;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserPageActivity;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserVideoDetailActivity;
import com.telratec.mvp.ui.yunweihangzhou.dialog.YunWeiHangzhouCommentListDialog;
import com.lxj.xpopup.XPopup;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.HToast;

import org.simple.eventbus.EventBus;

public class UserDynamicsAdapter extends BaseQuickAdapter<YunWeiHangZhouEntity, BaseViewHolder> {
    /**
     * Compared with a post's creator id, so that tapping the avatar on this user's own posts does
     * nothing; mUid and mType are also handed to the detail screen.
     */
    private String mUid;
    private String mType;

    public UserDynamicsAdapter(String mUid, String mType) {
        super(R.layout.item_user_dynamics);
        this.mUid = mUid;
        this.mType = mType;
    }

    /**
     * Runs for every bound row; each listener is set afresh here and captures this row's item and
     * views.
     */
    @Override
    protected void convert(@NonNull final BaseViewHolder holder, @NonNull final YunWeiHangZhouEntity item) {
        ImageView imgAvatar = holder.getView(R.id.imgAvatar);
        TextView tvNickname = holder.getView(R.id.tvNickname);
        TextView tvTime = holder.getView(R.id.tvTime);
        ImageView imgFocus = holder.getView(R.id.imgFocus);
        TextView tvContent = holder.getView(R.id.tvContent);
        TextView tvCommentNum = holder.getView(R.id.tvCommentNum);
        TextView tvLikeNum = holder.getView(R.id.tvLikeNum);
        TextView tvShareNum = holder.getView(R.id.tvShareNum);
        NineGridView nineGridView = holder.getView(R.id.nineGridView);
        ImageView imgThumb = holder.getView(R.id.imgThumb);
        ImageView imgPlay = holder.getView(R.id.imgPlay);

        ImageView imgLike = holder.getView(R.id.imgLike);//喜欢图标

        LinearLayout linComment = holder.getView(R.id.linComment);
        LinearLayout linLike = holder.getView(R.id.linLike);
        LinearLayout linShare = holder.getView(R.id.linShare);

        // A failed avatar load shows the default user image; the time text comes from the creation
        // timestamp.
        ImageLoader.with(mContext).load(item.getCreatorIcon()).asCircle().error(R.mipmap.user_select).into(imgAvatar);
        tvNickname.setText(item.getCreator());
        tvTime.setText(TimeUtils.getDateCN(item.getCreateTimeStamp()));

        tvContent.setText(item.getSummary());

        //类型1、2显示九宫格图片，类型3显示视频封面
        if (item.getContentType() == 2 || item.getContentType() == 1) {
            imgThumb.setVisibility(View.GONE);
            imgPlay.setVisibility(View.GONE);
            nineGridView.setVisibility(View.VISIBLE);
            // A null or empty photo list hides the grid again, so a type 1 or 2 post without
            // photos shows only its text.
            if (item.getPhotos() != null && item.getPhotos().size() != 0) {
                nineGridView.setAdapter(new CustomAdapter(mContext, item.getPhotos()));
            } else {
                nineGridView.setVisibility(View.GONE);
            }
        } else if (item.getContentType() == 3) {
            // Type 3 shows the list photo as a cover with a play overlay; any other content type
            // changes none of these three views.
            imgThumb.setVisibility(View.VISIBLE);
            imgPlay.setVisibility(View.VISIBLE);
            nineGridView.setVisibility(View.GONE);

            ImageLoader.with(mContext).load(item.getListPhoto()).error(R.mipmap.user_select).into(imgThumb);
        }

        //评论数量
        tvCommentNum.setText("" + item.getCommentCount());
        //点赞数量
        tvLikeNum.setText("" + item.getThumbUpCount());
        //如果是本人的作品，不显示关注按钮，否则显示
        if (item.getCreatorId().equals(HPUtils.getHPUserId(mContext))) {
            // The creator id is compared with the logged-in id from HPUtils, while the avatar
            // handler below compares it with mUid; getCreatorId must not return null.
            imgFocus.setVisibility(View.GONE);
        } else {
            imgFocus.setVisibility(View.VISIBLE);
        }

        //关注按钮
        if (item.isFollowedCreator()) {
            imgFocus.setImageResource(R.drawable.item_focued_ic);
        } else {
            imgFocus.setImageResource(R.drawable.item_no_focus_ic);
        }

        //喜欢按钮
        if (item.getMyThumbUp() == 0) {
            // A myThumbUp of 0 means the current user has not liked the post, and any other value
            // shows the liked icon.
            imgLike.setImageResource(R.drawable.like_ic);
        } else {
            imgLike.setImageResource(R.mipmap.icon_focued);
        }

        //关注按钮点击事件
        imgFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negation of the current flag is both sent to follow and captured, so the
                // success handler applies exactly the state that was requested.
                final boolean isFollowAction = !item.isFollowedCreator();
                UserModel.INSTANCE.follow(!item.isFollowedCreator(), item.getCreatorId(), (LifecycleOwner) mContext, new AppCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // On success the icon is set directly, and the new flag is stored on the
                        // item. The flag is then copied to every row with the same creator and
                        // posted as a FocusEvent with the creator id and new state.
                        if (isFollowAction) {
                            imgFocus.setImageResource(R.drawable.item_focued_ic);
                        } else {
                            imgFocus.setImageResource(R.drawable.item_no_focus_ic);
                        }
                        item.setFollowedCreator(isFollowAction);
                        updateListFocus(item);

                        EventBus.getDefault().post(new FocusEvent(item.getCreatorId(), isFollowAction));
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
            }
        });
        //分享数量
        tvShareNum.setText("" + item.getShareCount());

        //item点击事件
        holder.itemView.setOnClickListener(v -> {
            // Passes the detail screen this item's position in the list, found with indexOf,
            // together with the whole data list, mUid and mType.
            UserVideoDetailActivity.launcher(mContext, mData.indexOf(item), getData(), mUid, mType);
        });

        //头像点击事件
        imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A post whose creator is the user with id mUid opens nothing; other creators'
                // pages are opened with the context cast to Activity.
                if (mUid.equals(item.getCreatorId())) {
                    return;
                }

                UserPageActivity.Companion.actionStart((Activity) mContext, item.getCreatorId());
            }
        });

        //点击评论
        linComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog(item);
            }
        });

        //点击喜欢
        linLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The views passed on belong to this holder, so the success callback updates the
                // row that was tapped.
                addThumbAction(item, imgLike, tvLikeNum);
            }
        });

        //点击分享
        linShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareBoard(item);
            }
        });
    }

    //更新列表中所有有相同作者的item的关注状态
    private void updateListFocus(YunWeiHangZhouEntity item) {
        // Sets the follow flag on every entity whose creator id equals the given item's, then
        // rebinds all rows. For example, following creator A from one of three A posts marks all
        // three as followed.
        for (YunWeiHangZhouEntity yunWeiHangZhouEntity : getData()) {
            if (yunWeiHangZhouEntity.getCreatorId().equals(item.getCreatorId())) {
                yunWeiHangZhouEntity.setFollowedCreator(item.isFollowedCreator());
            }
        }
        this.notifyDataSetChanged();
    }

    //点击喜欢
    @SuppressLint("CheckResult")
    private void addThumbAction(YunWeiHangZhouEntity item, ImageView imageLike,
                                TextView tvLikeNum) {
        // The request is sent whatever the current state. On a true result, a first thumb-up sets
        // myThumbUp to 1 and raises the count, while an already-liked post only shows a toast. A
        // false result or an error changes nothing.
        UserModel.INSTANCE.addThumb((LifecycleOwner) mContext, item, new AppCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    if (item.getMyThumbUp() == 0) {
                        item.setMyThumbUp(1);
                        // The count is kept as text, so it is parsed, incremented and turned back
                        // into a string: "12" becomes "13". A non-numeric count throws
                        // NumberFormatException here.
                        String num = "" + (Integer.parseInt(item.getThumbUpCount()) + 1);
                        item.setThumbUpCount(num);
                        //UI显示点赞数量
                        updateVideoItemLikeStatus(imageLike, tvLikeNum, num);
                    } else {
                        ToastUtils.showShort("你已点赞");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });


    }

    /**
     * Shows the given count, or hides the count view when the count is null or empty, and in every
     * case switches the icon to the liked image.
     */
    public void updateVideoItemLikeStatus(ImageView imageView, TextView tvLikeNum, String likeNum) {
        if (!TextUtils.isEmpty(likeNum)) {
            tvLikeNum.setText(likeNum);
            tvLikeNum.setVisibility(View.VISIBLE);
        } else {
            tvLikeNum.setVisibility(View.GONE);
        }

        imageView.setImageResource(R.mipmap.icon_focued);
    }

    //弹出评论框
    private void showCommentDialog(YunWeiHangZhouEntity item) {
        // Only a logged-in user gets the comment list, otherwise the tap does nothing. XPopup
        // shows the dialog for the item's id in view mode, destroys it on dismiss and does not
        // move it up for the keyboard.
        if (HPUtils.isLogin(mContext)) {
            //显示评论列表dialog
            YunWeiHangzhouCommentListDialog dialog =
                    new YunWeiHangzhouCommentListDialog(mContext, item.getId());
            new XPopup.Builder(mContext)
                    .moveUpToKeyboard(false)
                    .isViewMode(true) //开启View实现
                    .isDestroyOnDismiss(true)
                    .asCustom(dialog)
                    .show();
        }
    }

    /**
     * 显示分享
     */
    public void showShareBoard(YunWeiHangZhouEntity item) {
        // A null item shows a toast and returns before any share data is built.
        if (item == null) {
            HToast.showShort(R.string.null_news_cannot_share);
            return;
        }

        // Each share field falls back in turn: an empty share URL becomes a link built from the
        // item id, and an empty subtitle becomes the summary. The head image is the first photo,
        // else the list photo, else left unset. isEmpty is called directly, so the share URL and
        // subtitle must not be null.
        SimpleNews news = new SimpleNews();
        news.setTitle(item.getShareTitle());

        if (item.getShareUrl().isEmpty()) {
                news.setShareUrl("https://news.example/news/ywhz.html?id=" + item.getId()
                        + "&type=ywhz");
        } else {
            news.setShareUrl(item.getShareUrl());
        }

        if (item.getShareSubtitle().isEmpty()) {
            news.setNewsDesc(item.getSummary());
        } else {
            news.setNewsDesc(item.getShareSubtitle());
        }

        if (item.getPhotos() != null && item.getPhotos().size() >= 1) {
            news.setHeadImage(item.getPhotos().get(0));
        } else if (item.getListPhoto() != null) {
            //分享首图
            news.setHeadImage(item.getListPhoto());
        }

        SharePopupWindow sharePopupWindow =
                new SharePopupWindow((AppCompatActivity) mContext, false, true, null);
        //初始化
        sharePopupWindow.initAndShow(
                news,
                new SharePopupWindow.SharePopupWindowCallBack() {
                    // When the popup reports a share, the item id is sent to UserModel.share and a
                    // toast follows on success; the arguments given to tigger are not used.
                    @Override
                    public void tigger(
                            Context context,
                            ScoreAddParam sourceId,
                            boolean isCollect) {
                        //分享成功
                        ShareParams params = new ShareParams(mContext);
                        params.setId(item.getId());

                        UserModel.INSTANCE.share(params, (LifecycleOwner) mContext, new AppCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                ToastUtils.showShort("分享成功");
                            }

                            @Override
                            public void onError(Throwable t) {

                            }
                        });
                    }

                    @Override
                    public void refreshPage() {

                    }
                });
    }
}
