/*
 * Gives typed access to the eight child views of the item_video_column layout under a LinearLayout
 * root, including a LikeButton and the app's LiveGSYVideoPlayer. The inflate overloads build the
 * tree and pass its root to bind. bind looks up each child by resource ID in a fixed order and
 * builds the binding only when all are found, so every public field is non-null. Several resource
 * IDs here are written with underscores while the fields and error messages use camelCase names.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;
import com.like.LikeButton;

public final class ItemVideoColumnBinding implements ViewBinding {

    /**
     * Private. getRoot returns it as a LinearLayout so callers need no cast.
     */
    private final LinearLayout rootView;

    public final ImageView ivVideoComment;

    /**
     * Declared as the library's LikeButton. A view of another class under this ID makes bind throw
     * ClassCastException instead of the missing-view message.
     */
    public final LikeButton ivVideoLikeButton;

    public final ImageView ivVideoShare;

    public final LinearLayout llLikeContain;

    public final TextView tvCommentCount;

    public final TextView tvLikeNum;

    public final RelativeLayout videoItemBar;

    public final LiveGSYVideoPlayer videoItemPlayer;

    /**
     * Called only from bind, after every argument has passed its null check.
     */
    private ItemVideoColumnBinding(LinearLayout rootView, ImageView ivVideoComment,
            LikeButton ivVideoLikeButton, ImageView ivVideoShare, LinearLayout llLikeContain,
            TextView tvCommentCount, TextView tvLikeNum, RelativeLayout videoItemBar,
            LiveGSYVideoPlayer videoItemPlayer) {
        this.rootView = rootView;
        this.ivVideoComment = ivVideoComment;
        this.ivVideoLikeButton = ivVideoLikeButton;
        this.ivVideoShare = ivVideoShare;
        this.llLikeContain = llLikeContain;
        this.tvCommentCount = tvCommentCount;
        this.tvLikeNum = tvLikeNum;
        this.videoItemBar = videoItemBar;
        this.videoItemPlayer = videoItemPlayer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemVideoColumnBinding inflate(LayoutInflater inflater) {
        // Null parent and false, so the root stays detached without container layout params.
        return inflate(inflater, null, false);
    }

    public static ItemVideoColumnBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here. addView below attaches when attachToParent is
        // true and throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_video_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVideoColumnBinding bind(View rootView) {
        // The name of the view that was not found is reported in the exception.
        int id;
        String missingId;
        // A break carries the most recent missingId to the throw, so only the first absent view in
        // lookup order is reported.
        missingId: {
            // The message uses the field name, not the resource name. A missing
            // R.id.iv_video_comment is reported as "ivVideoComment", so search the layout for the
            // underscored ID.
            id = R.id.iv_video_comment;
            missingId = "ivVideoComment";
            ImageView ivVideoComment = rootView.findViewById(id);
            if (ivVideoComment == null) {
                break missingId;
            }

            // This ID mixes underscore and camelCase, yet is still reported as ivVideoLikeButton.
            id = R.id.iv_videoLikeButton;
            missingId = "ivVideoLikeButton";
            LikeButton ivVideoLikeButton = rootView.findViewById(id);
            if (ivVideoLikeButton == null) {
                break missingId;
            }

            id = R.id.iv_video_share;
            missingId = "ivVideoShare";
            ImageView ivVideoShare = rootView.findViewById(id);
            if (ivVideoShare == null) {
                break missingId;
            }

            id = R.id.ll_like_contain;
            missingId = "llLikeContain";
            LinearLayout llLikeContain = rootView.findViewById(id);
            if (llLikeContain == null) {
                break missingId;
            }

            id = R.id.tvCommentCount;
            missingId = "tvCommentCount";
            TextView tvCommentCount = rootView.findViewById(id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tvLikeNum;
            missingId = "tvLikeNum";
            TextView tvLikeNum = rootView.findViewById(id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.video_item_bar;
            missingId = "videoItemBar";
            RelativeLayout videoItemBar = rootView.findViewById(id);
            if (videoItemBar == null) {
                break missingId;
            }

            // The player is looked up last. If it and any earlier view are both missing, the
            // earlier view is the one named.
            id = R.id.video_item_player;
            missingId = "videoItemPlayer";
            LiveGSYVideoPlayer videoItemPlayer = rootView.findViewById(id);
            if (videoItemPlayer == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout. Arguments follow the
            // constructor's parameter order.
            return new ItemVideoColumnBinding((LinearLayout) rootView, ivVideoComment,
                    ivVideoLikeButton, ivVideoShare, llLikeContain, tvCommentCount, tvLikeNum,
                    videoItemBar, videoItemPlayer);
        }
        // The appended text is always one of the eight camelCase field names.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
