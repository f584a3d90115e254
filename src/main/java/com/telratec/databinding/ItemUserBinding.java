/*
 * Gives typed access to the two ImageViews and one TextView of the item_user layout, whose root is
 * a ConstraintLayout. The inflate overloads build the view tree and pass its root to bind. Only
 * bind calls the private constructor, and only after all three lookups succeed, so each field is
 * non-null.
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

public final class ItemUserBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView imgAvatar;

    public final ImageView imgFocus;

    public final TextView tvNickname;

    private ItemUserBinding(ConstraintLayout rootView, ImageView imgAvatar, ImageView imgFocus,
            TextView tvNickname) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgFocus = imgFocus;
        this.tvNickname = tvNickname;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemUserBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static ItemUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only to build layout params. The addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserBinding bind(View rootView) {
        // The name of the view that was not found is reported in the exception.
        int id;
        String missingId;
        // A missing view breaks out of this block with missingId naming it. When several are
        // absent, the one reported is the first in the order imgAvatar, imgFocus, tvNickname.
        missingId: {
            id = R.id.imgAvatar;
            missingId = "imgAvatar";
            ImageView imgAvatar = rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.imgFocus;
            missingId = "imgFocus";
            ImageView imgFocus = rootView.findViewById(id);
            if (imgFocus == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            missingId = "tvNickname";
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ItemUserBinding((ConstraintLayout) rootView, imgAvatar, imgFocus,
                    tvNickname);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
