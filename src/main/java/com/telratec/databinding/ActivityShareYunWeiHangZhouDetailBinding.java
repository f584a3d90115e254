/*
 * Binds a detail layout whose ConstraintLayout root holds a banner carousel, a video player,
 * avatar, name and title views, and like, collect, comment, delete, share and full-screen
 * controls. inflate creates the views from R.layout.activity_share_yun_wei_hang_zhou_detail and
 * passes the root to bind. bind resolves fourteen views by id in a fixed order and calls the
 * constructor only when all of them are present. Each field is final and assigned once, so a
 * binding always refers to the views of the root it was bound from. Binding the same root twice
 * yields two holders that share the same view objects.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.telratec.R;
import com.telratec.mvp.ui.widget.ExpandableTextView;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;

/**
 * 分享详情-云微杭州
 */
public final class ActivityShareYunWeiHangZhouDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    //轮播图
    @NonNull
    public final ConvenientBanner convenientBanner;
    /**
     * A constraintlayout Group; changing its visibility changes the visibility of every view it
     * references, so one call shows or hides that whole set.
     */
    @NonNull
    public final Group groupVideo;
    //头像
    @NonNull
    public final ImageView imgAvatar;
    //返回
    @NonNull
    public final ImageView imgBack;
    //点赞
    @NonNull
    public final ImageView imgLike;
    /**
     * Its resource id is iv_video_share, not the field name; errors from bind still report
     * "ivVideoShare".
     */
    @NonNull
    public final ImageView ivVideoShare;
    //收藏
    @NonNull
    public final TextView tvCollect;
    //评论
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvFullScreen;
    @NonNull
    public final TextView tvLikeNum;
    //昵称
    @NonNull
    public final TextView tvName;
    //标题
    @NonNull
    public final ExpandableTextView tvTitle;
    /**
     * Typed as the project's LiveGSYVideoPlayer, so the view under R.id.videoPlayer in the layout
     * must be of that class or bind fails with a cast error.
     */
    @NonNull
    public final LiveGSYVideoPlayer videoPlayer;

    /**
     * Takes the root and then the fourteen views in field order; bind is its only caller, so every
     * argument is already non-null.
     */
    private ActivityShareYunWeiHangZhouDetailBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ConvenientBanner convenientBanner, @NonNull Group groupVideo, @NonNull ImageView imgAvatar,
                                                     @NonNull ImageView imgBack, @NonNull ImageView imgLike, @NonNull ImageView ivVideoShare,
                                                     @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvDel,
                                                     @NonNull TextView tvFullScreen, @NonNull TextView tvLikeNum, @NonNull TextView tvName,
                                                     @NonNull ExpandableTextView tvTitle, @NonNull LiveGSYVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.convenientBanner = convenientBanner;
        this.groupVideo = groupVideo;
        this.imgAvatar = imgAvatar;
        this.imgBack = imgBack;
        this.imgLike = imgLike;
        this.ivVideoShare = ivVideoShare;
        this.tvCollect = tvCollect;
        this.tvComment = tvComment;
        this.tvDel = tvDel;
        this.tvFullScreen = tvFullScreen;
        this.tvLikeNum = tvLikeNum;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareYunWeiHangZhouDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; use the three-argument overload to
        // place the root in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareYunWeiHangZhouDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root; when attaching is requested it
        // happens in the next step instead.
        View root = inflater.inflate(R.layout.activity_share_yun_wei_hang_zhou_detail, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; attachToParent true with parent null throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareYunWeiHangZhouDetailBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // Every failed lookup breaks out of this labeled block to the throw after it; the success
        // path returns from inside, so the throw runs only after a break.
        missingId:
        {
            // missingId is set before each lookup, so at a break it names the view that just came
            // back null; with several views absent, only the earliest in this order is reported.
            missingId = "convenientBanner";
            // findViewById is generic, so assigning its result to a typed local inserts a cast; a
            // view of another class under this id throws ClassCastException here instead of
            // returning null.
            ConvenientBanner convenientBanner = rootView.findViewById(R.id.convenientBanner);
            if (convenientBanner == null) {
                break missingId;
            }

            missingId = "groupVideo";
            Group groupVideo = rootView.findViewById(R.id.groupVideo);
            if (groupVideo == null) {
                break missingId;
            }

            missingId = "imgAvatar";
            ImageView imgAvatar = rootView.findViewById(R.id.imgAvatar);
            if (imgAvatar == null) {
                break missingId;
            }

            missingId = "imgBack";
            ImageView imgBack = rootView.findViewById(R.id.imgBack);
            if (imgBack == null) {
                break missingId;
            }

            missingId = "imgLike";
            ImageView imgLike = rootView.findViewById(R.id.imgLike);
            if (imgLike == null) {
                break missingId;
            }

            missingId = "ivVideoShare";
            // The only lookup in this file whose resource name differs from the name placed in
            // missingId.
            ImageView ivVideoShare = rootView.findViewById(R.id.iv_video_share);
            if (ivVideoShare == null) {
                break missingId;
            }

            missingId = "tvCollect";
            TextView tvCollect = rootView.findViewById(R.id.tvCollect);
            if (tvCollect == null) {
                break missingId;
            }

            missingId = "tvComment";
            TextView tvComment = rootView.findViewById(R.id.tvComment);
            if (tvComment == null) {
                break missingId;
            }

            missingId = "tvDel";
            TextView tvDel = rootView.findViewById(R.id.tvDel);
            if (tvDel == null) {
                break missingId;
            }

            missingId = "tvFullScreen";
            TextView tvFullScreen = rootView.findViewById(R.id.tvFullScreen);
            if (tvFullScreen == null) {
                break missingId;
            }

            missingId = "tvLikeNum";
            TextView tvLikeNum = rootView.findViewById(R.id.tvLikeNum);
            if (tvLikeNum == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvTitle";
            // ExpandableTextView is a project widget; bind only checks that a view with this id
            // exists and casts it to that type.
            ExpandableTextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "videoPlayer";
            LiveGSYVideoPlayer videoPlayer = rootView.findViewById(R.id.videoPlayer);
            if (videoPlayer == null) {
                break missingId;
            }

            // Reached only when none of the fourteen lookups broke out; the root cast requires the
            // layout's top element to be a ConstraintLayout.
            return new ActivityShareYunWeiHangZhouDetailBinding((ConstraintLayout) rootView,
                    convenientBanner, groupVideo, imgAvatar, imgBack, imgLike, ivVideoShare, tvCollect,
                    tvComment, tvDel, tvFullScreen, tvLikeNum, tvName, tvTitle, videoPlayer);
        }
        // Example message: "Missing required view with ID: tvLikeNum".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
