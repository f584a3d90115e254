/*
 * Wraps the item_video layout, exposing two ImageViews, imageView and ivPlay, under a
 * ConstraintLayout root. Both inflate overloads pass the new root to bind, which builds the
 * binding only when both children are found and otherwise throws, naming the missing one.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemVideoBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView imageView;

    public final ImageView ivPlay;

    private ItemVideoBinding(ConstraintLayout rootView, ImageView imageView, ImageView ivPlay) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivPlay = ivPlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemVideoBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached. addView below attaches the root only when requested, and then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVideoBinding bind(View rootView) {
        // The name of the view that was not found is reported in the exception.
        int id;
        String missingId;
        // The first failed lookup jumps to the throw with its field name. If imageView is absent,
        // ivPlay is not looked up at all.
        missingId: {
            id = R.id.imageView;
            missingId = "imageView";
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            missingId = "ivPlay";
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemVideoBinding((ConstraintLayout) rootView, imageView, ivPlay);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
