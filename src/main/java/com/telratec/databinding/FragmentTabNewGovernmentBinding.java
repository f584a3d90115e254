/*
 * Gives typed access to the fragment_tab_new_government layout: an ImageView, a FixedViewPager and
 * a SlidingTabLayout under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind, and bind can also be used on an existing tree. bind finds each child once by id and builds
 * the binding only when all three exist, so the public fields are never null.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

public final class FragmentTabNewGovernmentBinding implements ViewBinding {

    public final ImageView ivSearch;

    public final FixedViewPager pagerHomeNews;

    private final ConstraintLayout rootView;

    public final SlidingTabLayout tabGovernment;

    private FragmentTabNewGovernmentBinding(ConstraintLayout rootView,
            ImageView ivSearch, FixedViewPager pagerHomeNews,
            SlidingTabLayout tabGovernment) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.pagerHomeNews = pagerHomeNews;
        this.tabGovernment = tabGovernment;
    }

    public static FragmentTabNewGovernmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTabNewGovernmentBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater for layout params only; attaching is done by hand below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tab_new_government, parent, false);
        if (attachToParent) {
            parent.addView(root);}
        return bind(root);
    }

    public static FragmentTabNewGovernmentBinding bind(View rootView) {
        // Name of the binding field whose view was not found
        String missingId;
        missingView:
        {
            // missingId tracks the current lookup, so the thrown message names the first child not
            // found; for example, ivSearch present and pager_home_news absent yields ID:
            // pagerHomeNews.
            missingId = "ivSearch";
            ImageView ivSearch = rootView.findViewById(R.id.ivSearch);
            if (ivSearch == null) {
                break missingView;
            }

            missingId = "pagerHomeNews";
            FixedViewPager pagerHomeNews = rootView.findViewById(R.id.pager_home_news);
            if (pagerHomeNews == null) {
                break missingView;
            }

            missingId = "tabGovernment";
            SlidingTabLayout tabGovernment = rootView.findViewById(R.id.tab_government);
            if (tabGovernment == null) {
                break missingView;
            }

            // A ClassCastException here means the root is not a ConstraintLayout.
            return new FragmentTabNewGovernmentBinding((ConstraintLayout) rootView,
                    ivSearch, pagerHomeNews, tabGovernment);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));}

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }}
