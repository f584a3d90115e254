/*
 * Binds the share layout to typed fields. inflate creates the views from R.layout.activity_share
 * and passes the root to bind. bind resolves ivClose, recyclerView and rlRootLayout by id and then
 * builds an immutable holder. Either all three fields are set, or bind throws and names the first
 * view it could not find.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * 分享
 */
public final class ActivityShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    //关闭
    @NonNull
    public final ImageView ivClose;
    //分享列表
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Found by id like the other views; findViewById also matches the view it is called on, so if
     * the layout gives the root this id, this field and rootView are the same object.
     */
    @NonNull
    public final RelativeLayout rlRootLayout;

    private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
                                 @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlRootLayout) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.rlRootLayout = rlRootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attachment; root layout_ attributes then
        // have no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root and not the
        // parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        missingId:
        {
            // Lookups run in the order ivClose, recyclerView, rlRootLayout; the first null ends
            // the search, and missingId still holds that view's name for the exception.
            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "rlRootLayout";
            RelativeLayout rlRootLayout = rootView.findViewById(R.id.rlRootLayout);
            if (rlRootLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a RelativeLayout, even though
            // every child was found.
            return new ActivityShareBinding((RelativeLayout) rootView, ivClose, recyclerView,
                    rlRootLayout);
        }
        // Reached only by a break, so missingId always names a real missing view here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
