/*
 * Wraps the fragment_tab_special layout and exposes only its RelativeLayout root; inflate builds
 * the tree, and bind wraps it without searching for child views.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class FragmentTabSpecialBinding implements ViewBinding {

    private final RelativeLayout rootView;

    private FragmentTabSpecialBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentTabSpecialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTabSpecialBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
        // Attaching happens by hand on the next lines; a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_tab_special, parent, false);
        if (attachToParent) {
            parent.addView(root);}
        return bind(root);
    }

    public static FragmentTabSpecialBinding bind(View rootView) {
        // With no child lookups, nothing else would dereference rootView, so null is rejected here
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentTabSpecialBinding((RelativeLayout) rootView);
    }}
