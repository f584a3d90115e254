/*
 * Wraps the item_video_pager layout, exposing a like image, a share image, two TextViews and the
 * app's LiveGSYVideoPlayer under a ConstraintLayout root. Either inflate overload passes the new
 * root to bind. bind checks the five children in order and creates the binding only when all
 * exist, so no public field is null. Otherwise it throws, naming the first one missing.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;

public final class ItemVideoPagerBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView imgLike;

    public final ImageView ivVideoShare;

    public final TextView tvLikeNum;

    public final TextView tvTitle;

    /**
     * Declared as LiveGSYVideoPlayer. A different view class under this ID makes bind throw
     * ClassCastException rather than the missing-view message.
     */
    public final LiveGSYVideoPlayer videoItemPlayer;

    private ItemVideoPagerBinding(ConstraintLayout rootView, ImageView imgLike,
            ImageView ivVideoShare, TextView tvLikeNum, TextView tvTitle,
            LiveGSYVideoPlayer videoItemPlayer) {
        this.rootView = rootView;
        this.imgLike = imgLike;
        this.ivVideoShare = ivVideoShare;
        this.tvLikeNum = tvLikeNum;
        this.tvTitle = tvTitle;
        this.videoItemPlayer = videoItemPlayer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemVideoPagerBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ItemVideoPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached. addView attaches when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_video_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVideoPagerBinding bind(View rootView) {
        // The name of the view that was not found is reported in the exception.
        int id;
        String missingId;
        // missingId is updated before every check, so if tvTitle and videoItemPlayer are both
        // absent the message names tvTitle.
        missingId: {
            id = R.id.imgLike;
            missingId = "imgLike";
            ImageView imgLike = rootView.findViewById(id);
            if (imgLike == null) {
                break missingId;
            }

            // The resource ID is iv_video_share but the message says "ivVideoShare". The same R.id
            // constant is used by ItemVideoColumnBinding, yet each bind searches only its own
            // root.
            id = R.id.iv_video_share;
            missingId = "ivVideoShare";
            ImageView ivVideoShare = rootView.findViewById(id);
            if (ivVideoShare == null) {
                break missingId;
            }

            id = R.id.tvLikeNum;
            missingId = "tvLikeNum";
            TextView tvLikeNum = rootView.findViewById(id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reported as "videoItemPlayer" when R.id.video_item_player is not found under
            // rootView.
            id = R.id.video_item_player;
            missingId = "videoItemPlayer";
            LiveGSYVideoPlayer videoItemPlayer = rootView.findViewById(id);
            if (videoItemPlayer == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ItemVideoPagerBinding((ConstraintLayout) rootView, imgLike, ivVideoShare,
                    tvLikeNum, tvTitle, videoItemPlayer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
