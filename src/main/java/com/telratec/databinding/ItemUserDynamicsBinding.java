/*
 * Gives typed access to the eighteen child views of the item_user_dynamics layout, whose root is a
 * CardView. Callers either inflate through one of the two overloads, which pass the new root to
 * bind, or call bind on a view they already hold. bind checks every child in a fixed order and
 * builds the binding only when all are present, so every public field is non-null. Otherwise it
 * throws, naming the first child it could not find. The root itself is not looked up, only cast.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.ninegridview.NineGridView;

public final class ItemUserDynamicsBinding implements ViewBinding {

    /**
     * Private. getRoot returns it typed as CardView rather than plain View, so callers need no
     * cast.
     */
    private final CardView rootView;

    public final ConstraintLayout flContent;

    public final ImageView imgAvatar;

    public final ImageView imgComment;

    public final ImageView imgFocus;

    public final ImageView imgLike;

    public final ImageView imgPlay;

    public final ImageView imgShare;

    public final ImageView imgThumb;

    public final LinearLayout linComment;

    public final LinearLayout linLike;

    public final LinearLayout linShare;

    /**
     * Declared as the app's NineGridView. If a view of another class carries this ID, bind fails
     * with a ClassCastException rather than the missing-view message.
     */
    public final NineGridView nineGridView;

    public final TextView tvCommentNum;

    public final TextView tvContent;

    public final TextView tvLikeNum;

    public final TextView tvNickname;

    public final TextView tvShareNum;

    public final TextView tvTime;

    /**
     * Only bind calls this, and only with values it has already checked for null. The values are
     * stored as given.
     */
    private ItemUserDynamicsBinding(CardView rootView, ConstraintLayout flContent,
            ImageView imgAvatar, ImageView imgComment, ImageView imgFocus, ImageView imgLike,
            ImageView imgPlay, ImageView imgShare, ImageView imgThumb, LinearLayout linComment,
            LinearLayout linLike, LinearLayout linShare, NineGridView nineGridView,
            TextView tvCommentNum, TextView tvContent, TextView tvLikeNum, TextView tvNickname,
            TextView tvShareNum, TextView tvTime) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.imgAvatar = imgAvatar;
        this.imgComment = imgComment;
        this.imgFocus = imgFocus;
        this.imgLike = imgLike;
        this.imgPlay = imgPlay;
        this.imgShare = imgShare;
        this.imgThumb = imgThumb;
        this.linComment = linComment;
        this.linLike = linLike;
        this.linShare = linShare;
        this.nineGridView = nineGridView;
        this.tvCommentNum = tvCommentNum;
        this.tvContent = tvContent;
        this.tvLikeNum = tvLikeNum;
        this.tvNickname = tvNickname;
        this.tvShareNum = tvShareNum;
        this.tvTime = tvTime;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemUserDynamicsBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, so the root carries no
        // container layout params.
        return inflate(inflater, null, false);
    }

    public static ItemUserDynamicsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so the parent only shapes layout params. When
        // attachToParent is true, addView below attaches the root, and a null parent then throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_user_dynamics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserDynamicsBinding bind(View rootView) {
        // The name of the view that was not found is reported in the exception.
        int id;
        String missingId;
        // The block is labeled so any failed lookup can jump past the return straight to the
        // throw. Because missingId is set before each check, with imgLike and tvTime both missing
        // the message reads "Missing required view with ID: imgLike".
        missingId: {
            id = R.id.flContent;
            missingId = "flContent";
            // findViewById searches the whole subtree under rootView, so these children may sit at
            // any depth. For each ID the first match found is used.
            ConstraintLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.imgAvatar;
            missingId = "imgAvatar";
            ImageView imgAvatar = rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.imgComment;
            missingId = "imgComment";
            ImageView imgComment = rootView.findViewById(id);
            if (imgComment == null) {
                break missingId;
            }

            id = R.id.imgFocus;
            missingId = "imgFocus";
            ImageView imgFocus = rootView.findViewById(id);
            if (imgFocus == null) {
                break missingId;
            }

            id = R.id.imgLike;
            missingId = "imgLike";
            ImageView imgLike = rootView.findViewById(id);
            if (imgLike == null) {
                break missingId;
            }

            id = R.id.imgPlay;
            missingId = "imgPlay";
            ImageView imgPlay = rootView.findViewById(id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.imgShare;
            missingId = "imgShare";
            ImageView imgShare = rootView.findViewById(id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.imgThumb;
            missingId = "imgThumb";
            ImageView imgThumb = rootView.findViewById(id);
            if (imgThumb == null) {
                break missingId;
            }

            id = R.id.linComment;
            missingId = "linComment";
            LinearLayout linComment = rootView.findViewById(id);
            if (linComment == null) {
                break missingId;
            }

            id = R.id.linLike;
            missingId = "linLike";
            LinearLayout linLike = rootView.findViewById(id);
            if (linLike == null) {
                break missingId;
            }

            id = R.id.linShare;
            missingId = "linShare";
            LinearLayout linShare = rootView.findViewById(id);
            if (linShare == null) {
                break missingId;
            }

            // Failing here means the eleven earlier lookups succeeded and only the grid and later
            // views remain unchecked.
            id = R.id.nineGridView;
            missingId = "nineGridView";
            NineGridView nineGridView = rootView.findViewById(id);
            if (nineGridView == null) {
                break missingId;
            }

            id = R.id.tvCommentNum;
            missingId = "tvCommentNum";
            TextView tvCommentNum = rootView.findViewById(id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tvContent;
            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvLikeNum;
            missingId = "tvLikeNum";
            TextView tvLikeNum = rootView.findViewById(id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            missingId = "tvNickname";
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvShareNum;
            missingId = "tvShareNum";
            TextView tvShareNum = rootView.findViewById(id);
            if (tvShareNum == null) {
                break missingId;
            }

            id = R.id.tvTime;
            missingId = "tvTime";
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a CardView. Every child found above is
            // passed in declaration order to match the constructor's parameters.
            return new ItemUserDynamicsBinding((CardView) rootView, flContent, imgAvatar, imgComment,
                    imgFocus, imgLike, imgPlay, imgShare, imgThumb, linComment, linLike, linShare,
                    nineGridView, tvCommentNum, tvContent, tvLikeNum, tvNickname, tvShareNum, tvTime);
        }
        // Reached only through a break, so missingId holds the last name assigned. In this layout
        // the field names match the resource ID names.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
