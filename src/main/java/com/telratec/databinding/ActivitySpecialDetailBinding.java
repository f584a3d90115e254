/*
 * Binds a layout with a RelativeLayout root that holds a custom top bar, two RecyclerViews, a
 * SmartRefreshLayout and a bottom FrameLayout. inflate creates the views from
 * R.layout.activity_special_detail and passes the root to bind. bind finds all five children by id
 * before it creates the holder, so every public field is non-null once an instance exists. A
 * missing view stops binding with a NullPointerException that names the field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.news.widget.GradualTopBarSpecial;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 专题详情
 */
public final class ActivitySpecialDetailBinding implements ViewBinding {
    /**
     * bind casts the inflated root to RelativeLayout, so the layout's top element must have that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bottomContainer;
    /**
     * A project view class; bind only checks that a view with this id exists and casts it to this
     * type.
     */
    @NonNull
    public final GradualTopBarSpecial gradualTopBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Comes from R.id.topRecyclerview, a different id from recyclerView's, so the two fields hold
     * two distinct lists.
     */
    @NonNull
    public final RecyclerView topRecyclerview;

    private ActivitySpecialDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottomContainer,
                                         @NonNull GradualTopBarSpecial gradualTopBar, @NonNull RecyclerView recyclerView,
                                         @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView topRecyclerview) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.gradualTopBar = gradualTopBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.topRecyclerview = topRecyclerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so root layout_ attributes are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; attaching, if requested,
        // is done below.
        View root = inflater.inflate(R.layout.activity_special_detail, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpecialDetailBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        missingId:
        {
            // The resource id is bottom_container while the name reported on failure is
            // bottomContainer; search the layout for the former.
            missingId = "bottomContainer";
            FrameLayout bottomContainer = rootView.findViewById(R.id.bottom_container);
            if (bottomContainer == null) {
                break missingId;
            }

            // Each lookup that returns null breaks out at once, so later views are not looked up
            // and only the first missing name reaches the exception.
            missingId = "gradualTopBar";
            GradualTopBarSpecial gradualTopBar = rootView.findViewById(R.id.gradualTopBar);
            if (gradualTopBar == null) {
                break missingId;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "refreshLayout";
            // A third-party refresh container; bind treats it like any other view and only checks
            // it for null.
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            missingId = "topRecyclerview";
            RecyclerView topRecyclerview = rootView.findViewById(R.id.topRecyclerview);
            if (topRecyclerview == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded; a root of any type other than
            // RelativeLayout throws ClassCastException here.
            return new ActivitySpecialDetailBinding((RelativeLayout) rootView, bottomContainer,
                    gradualTopBar, recyclerView, refreshLayout, topRecyclerview);
        }
        // The message names the field, for example "Missing required view with ID: refreshLayout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
