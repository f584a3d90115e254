/*
 * Binds the user-page layout: a ConstraintLayout root with a content FrameLayout and back and
 * report icons. inflate creates the views from R.layout.activity_user_page and passes the root to
 * bind. bind finds flContainer, imgBack and imgReport by id in that order and builds an immutable
 * holder only if all three exist; otherwise it throws, naming the first missing view.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;

/**
 * 用户主页
 */
public final class ActivityUserPageBinding implements ViewBinding {
    /**
     * bind casts the inflated root to ConstraintLayout, so a layout with any other top element
     * fails binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    //内容区
    @NonNull
    public final FrameLayout flContainer;
    //返回
    @NonNull
    public final ImageView imgBack;
    //举报
    @NonNull
    public final ImageView imgReport;

    private ActivityUserPageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainer,
                                    @NonNull ImageView imgBack, @NonNull ImageView imgReport) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.imgBack = imgBack;
        this.imgReport = imgReport;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so root layout_ attributes are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, is returned and bound.
        View root = inflater.inflate(R.layout.activity_user_page, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, otherwise NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserPageBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        missingId:
        {
            // missingId is set before each lookup; the first null breaks out of the block with
            // that name still in place.
            missingId = "flContainer";
            FrameLayout flContainer = rootView.findViewById(R.id.flContainer);
            if (flContainer == null) {
                break missingId;
            }

            missingId = "imgBack";
            ImageView imgBack = rootView.findViewById(R.id.imgBack);
            if (imgBack == null) {
                break missingId;
            }

            missingId = "imgReport";
            ImageView imgReport = rootView.findViewById(R.id.imgReport);
            if (imgReport == null) {
                break missingId;
            }

            // Reached only after all three lookups succeeded.
            return new ActivityUserPageBinding((ConstraintLayout) rootView, flContainer, imgBack,
                    imgReport);
        }
        // Example message: "Missing required view with ID: imgReport".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
