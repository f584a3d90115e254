/*
 * Binds the fragment_yunweihangzhou layout to typed fields for a search icon, a news view pager
 * and a sliding tab strip under a ConstraintLayout root. The inflate overloads expand the layout
 * unattached, optionally add it to the parent, and delegate to bind. bind resolves the three views
 * in a fixed order and throws a NullPointerException for the first one that is absent. A returned
 * binding therefore holds no null field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

public final class FragmentYunweihangzhouBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final FixedViewPager pagerHomeNews;

    @NonNull
    public final SlidingTabLayout tabGovernment;

    private FragmentYunweihangzhouBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSearch, @NonNull FixedViewPager pagerHomeNews,
            @NonNull SlidingTabLayout tabGovernment) {
        this.rootView = rootView;
        this.ivSearch = ivSearch;
        this.pagerHomeNews = pagerHomeNews;
        this.tabGovernment = tabGovernment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYunweihangzhouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYunweihangzhouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the root is added manually only when attachToParent is
        // set, and the same View reaches bind either way.
        View root = inflater.inflate(R.layout.fragment_yunweihangzhou, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYunweihangzhouBinding bind(@NonNull View rootView) {
        // Holds the name of the first required view that is missing.
        String missingId;
        // missingId is assigned before every lookup, so a break leaves exactly the name of the
        // view that was not found. Lookups stop at the first failure, so only one missing view is
        // ever reported.
        missingId: {
            missingId = "ivSearch";
            ImageView ivSearch = rootView.findViewById(R.id.ivSearch);
            if (ivSearch == null) {
                break missingId;
            }

            missingId = "pagerHomeNews";
            // The resource ID is pager_home_news, but missingId reports the camel-case field name.
            // An error message therefore names the field rather than the XML ID.
            FixedViewPager pagerHomeNews = rootView.findViewById(R.id.pager_home_news);
            if (pagerHomeNews == null) {
                break missingId;
            }

            missingId = "tabGovernment";
            SlidingTabLayout tabGovernment = rootView.findViewById(R.id.tab_government);
            if (tabGovernment == null) {
                break missingId;
            }

            // This cast requires the layout root to be a ConstraintLayout, and any other root type
            // fails here with ClassCastException.
            return new FragmentYunweihangzhouBinding((ConstraintLayout) rootView, ivSearch,
                    pagerHomeNews, tabGovernment);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
