/*
 * Gives typed access to the fragment_tab_area_news layout: a ConstraintLayout root holding a
 * FixedViewPager and a RecyclerView. inflate builds the tree and calls bind. bind looks both
 * children up by id and returns a binding only if both exist; otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

public final class FragmentTabAreaNewsBinding implements ViewBinding {

    public final FixedViewPager pagerAreaNews;

    public final RecyclerView rvAreaTabs;

    private final ConstraintLayout rootView;

    private FragmentTabAreaNewsBinding(ConstraintLayout rootView,
            FixedViewPager pagerAreaNews, RecyclerView rvAreaTabs) {
        this.rootView = rootView;
        this.pagerAreaNews = pagerAreaNews;
        this.rvAreaTabs = rvAreaTabs;
    }

    public static FragmentTabAreaNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTabAreaNewsBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params; a true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.fragment_tab_area_news, parent, false);
        if (attachToParent) {
            parent.addView(root);}
        return bind(root);
    }

    public static FragmentTabAreaNewsBinding bind(View rootView) {
        // Name of the binding field whose view was not found
        String missingId;
        missingView:
        {
            // pager_area_news is checked first, so when both ids are absent the message names
            // pagerAreaNews, not rvAreaTabs.
            missingId = "pagerAreaNews";
            FixedViewPager pagerAreaNews = rootView.findViewById(R.id.pager_area_news);
            if (pagerAreaNews == null) {
                break missingView;
            }

            missingId = "rvAreaTabs";
            RecyclerView rvAreaTabs = rootView.findViewById(R.id.rv_area_tabs);
            if (rvAreaTabs == null) {
                break missingView;
            }

            // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentTabAreaNewsBinding((ConstraintLayout) rootView, pagerAreaNews,
                    rvAreaTabs);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));}

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }}
