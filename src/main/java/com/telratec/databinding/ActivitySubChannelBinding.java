/*
 * Binds a layout with a RelativeLayout root and a single required child, rlDetailSubChannel.
 * inflate creates the views from R.layout.activity_sub_channel, and bind either returns a holder
 * with that child or throws a NullPointerException naming it.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * 子频道
 */
public final class ActivitySubChannelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child this binding exposes; any other views in the layout are reachable only
     * through getRoot.
     */
    @NonNull
    public final RelativeLayout rlDetailSubChannel;

    private ActivitySubChannelBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout rlDetailSubChannel) {
        this.rootView = rootView;
        this.rlDetailSubChannel = rlDetailSubChannel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, is returned and bound.
        View root = inflater.inflate(R.layout.activity_sub_channel, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubChannelBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        missingId:
        {
            // With one lookup, any failure reports "rlDetailSubChannel".
            missingId = "rlDetailSubChannel";
            RelativeLayout rlDetailSubChannel = rootView.findViewById(R.id.rlDetailSubChannel);
            if (rlDetailSubChannel == null) {
                break missingId;
            }

            // Also casts the root, so a non-RelativeLayout root throws ClassCastException.
            return new ActivitySubChannelBinding((RelativeLayout) rootView, rlDetailSubChannel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
