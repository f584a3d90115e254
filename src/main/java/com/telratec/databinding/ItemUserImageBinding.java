/*
 * Wraps the item_user_image layout, whose root is a ConstraintLayout, and exposes its single
 * ImageView imgBanner. Both inflate paths end in bind, which returns a binding only if imgBanner
 * is found.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemUserImageBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView imgBanner;

    private ItemUserImageBinding(ConstraintLayout rootView, ImageView imgBanner) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemUserImageBinding inflate(LayoutInflater inflater) {
        // Null parent and no attaching, so the root carries no container layout params.
        return inflate(inflater, null, false);
    }

    public static ItemUserImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView below, not by the inflater. Passing true with a null parent
        // throws a NullPointerException there.
        View root = inflater.inflate(R.layout.item_user_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserImageBinding bind(View rootView) {
        // The name of the view that was not found is reported in the exception.
        int id;
        String missingId;
        missingId: {
            id = R.id.imgBanner;
            // With a single lookup, any failure message ends in imgBanner.
            missingId = "imgBanner";
            ImageView imgBanner = rootView.findViewById(id);
            if (imgBanner == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new ItemUserImageBinding((ConstraintLayout) rootView, imgBanner);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
