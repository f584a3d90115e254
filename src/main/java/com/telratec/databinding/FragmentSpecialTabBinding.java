/*
 * Gives typed access to the views of the fragment_special_tab layout: a LinearLayout root holding
 * a FrameLayout, a RecyclerView and a SmartRefreshLayout. The inflate overloads build the view
 * tree and hand it to bind, and bind can also be called on a tree built elsewhere. bind looks each
 * child up once by id and returns an instance only when all three are found, so the public fields
 * are never null.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSpecialTabBinding implements ViewBinding {

    public final FrameLayout bottomContainer;

    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    private FragmentSpecialTabBinding(LinearLayout rootView,
            FrameLayout bottomContainer,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSpecialTabBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created without container layout params
        // and is left detached.
        return inflate(inflater, null, false);
    }

    public static FragmentSpecialTabBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating; when attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_special_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);}
        return bind(root);
    }

    public static FragmentSpecialTabBinding bind(View rootView) {
        // Name of the binding field whose view was not found
        String missingId;
        missingView:
        {
            // Each missingId assignment comes before its lookup, so a break names the first absent
            // view in this order; with bottom_container found but recyclerView absent, the message
            // ends in recyclerView.
            missingId = "bottomContainer";
            FrameLayout bottomContainer = rootView.findViewById(R.id.bottom_container);
            if (bottomContainer == null) {
                break missingView;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingView;
            }

            missingId = "refreshLayout";
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingView;
            }

            return new FragmentSpecialTabBinding((LinearLayout) rootView, bottomContainer, recyclerView,
                    refreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));}}
