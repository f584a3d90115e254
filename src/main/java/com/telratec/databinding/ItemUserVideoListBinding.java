/*
 * Wraps the item_user_video_list layout, exposing an ImageView imgThumb and a TextView tvPlayNum
 * under a ConstraintLayout root. Either inflate overload builds the tree and passes the root to
 * bind. bind checks both children in order and calls the private constructor only when both exist,
 * so neither field is null on a returned binding.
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

public final class ItemUserVideoListBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView imgThumb;

    public final TextView tvPlayNum;

    private ItemUserVideoListBinding(ConstraintLayout rootView, ImageView imgThumb,
            TextView tvPlayNum) {
        this.rootView = rootView;
        this.imgThumb = imgThumb;
        this.tvPlayNum = tvPlayNum;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemUserVideoListBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, so nothing is attached and no container layout
        // params are applied.
        return inflate(inflater, null, false);
    }

    public static ItemUserVideoListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. The parent only helps build layout params, and addView
        // below attaches the root when asked, throwing a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_user_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserVideoListBinding bind(View rootView) {
        // The name of the view that was not found is reported in the exception.
        int id;
        String missingId;
        // missingId is set just before each check. If both views are absent, the message names
        // imgThumb, because it is checked first.
        missingId: {
            id = R.id.imgThumb;
            missingId = "imgThumb";
            ImageView imgThumb = rootView.findViewById(id);
            if (imgThumb == null) {
                break missingId;
            }

            id = R.id.tvPlayNum;
            missingId = "tvPlayNum";
            TextView tvPlayNum = rootView.findViewById(id);
            if (tvPlayNum == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a ConstraintLayout.
            return new ItemUserVideoListBinding((ConstraintLayout) rootView, imgThumb, tvPlayNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
