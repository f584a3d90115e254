/*
 * Binds a layout with a LinearLayout root that holds a bottom FrameLayout, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the views from R.layout.activity_special_sub and passes the
 * root to bind. bind looks each child up by id in field order and constructs the holder only if
 * all three are found; otherwise it throws, naming the first missing one.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 专题子页面
 */
public final class ActivitySpecialSubBinding implements ViewBinding {
    /**
     * bind casts rootView to LinearLayout, so the inflated layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivitySpecialSubBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomContainer,
                                      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpecialSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps no parent-derived layout params and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpecialSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the result is the layout root that bind
        // expects, not the parent.
        View root = inflater.inflate(R.layout.activity_special_sub, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpecialSubBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        missingId:
        {
            // The reported name bottomContainer differs from the resource id bottom_container.
            missingId = "bottomContainer";
            FrameLayout bottomContainer = rootView.findViewById(R.id.bottom_container);
            if (bottomContainer == null) {
                break missingId;
            }

            // Skipped if bottomContainer was missing, because the break has already left the
            // block.
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "refreshLayout";
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only when all three views were found.
            return new ActivitySpecialSubBinding((LinearLayout) rootView, bottomContainer,
                    recyclerView, refreshLayout);
        }
        // Reached only through a break, so missingId holds the name of the first view that came
        // back null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
