/*
 * Gives typed access to the views of the item_theme_section layout. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up each required child by ID and either
 * builds the binding or throws. The constructor is private and only bind calls it, so every public
 * field is non-null once an instance exists.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class ItemThemeSectionBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final RelativeLayout rlRootLayout;

    public final View topLine;

    public final TextView tvGroupTitle;

    public final TextView tvMore;

    private ItemThemeSectionBinding(RelativeLayout rootView, RelativeLayout rlRootLayout,
            View topLine, TextView tvGroupTitle, TextView tvMore) {
        this.rootView = rootView;
        this.rlRootLayout = rlRootLayout;
        this.topLine = topLine;
        this.tvGroupTitle = tvGroupTitle;
        this.tvMore = tvMore;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemThemeSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemThemeSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent only supplies layout params. Attaching is done by
        // addView below, and passing attachToParent true with a null parent fails there with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_theme_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemThemeSectionBinding bind(View rootView) {
        // The name of the view that was not found is reported in the exception.
        int id;
        String missingId;
        // Each step sets missingId before its null check, so a break leaves the name of the first
        // view not found. For example, with topLine and tvMore both absent, the message ends in
        // topLine.
        missingId: {
            id = R.id.rlRootLayout;
            missingId = "rlRootLayout";
            RelativeLayout rlRootLayout = rootView.findViewById(id);
            if (rlRootLayout == null) {
                break missingId;
            }

            id = R.id.topLine;
            missingId = "topLine";
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tvGroupTitle;
            missingId = "tvGroupTitle";
            TextView tvGroupTitle = rootView.findViewById(id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            id = R.id.tvMore;
            missingId = "tvMore";
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a RelativeLayout.
            return new ItemThemeSectionBinding((RelativeLayout) rootView, rlRootLayout, topLine,
                    tvGroupTitle, tvMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
