/*
 * Wraps the fragment_tab_government layout and exposes only its RelativeLayout root; inflate
 * builds the tree, and bind wraps it without looking up any child views.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.telratec.R;

public final class FragmentTabGovernmentBinding implements ViewBinding {

    private final RelativeLayout rootView;

    private FragmentTabGovernmentBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentTabGovernmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTabGovernmentBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_government, parent, false);
        if (attachToParent) {
            parent.addView(root);}
        return bind(root);}

    public static FragmentTabGovernmentBinding bind(View rootView) {
        // No child lookup dereferences rootView here, so a null root is rejected explicitly rather
        // than stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException.
        return new FragmentTabGovernmentBinding((RelativeLayout) rootView);
    }}
