/*
 * Binds the font-size layout: a ConstraintLayout root, a custom FontResizeView, two TextViews
 * named receive and send, and an included title layout. inflate creates the views from
 * R.layout.activity_textsize_change and passes the root to bind. bind resolves the three direct
 * views by id, then finds the title view and wraps it in its own MenuLayoutBinding. The outer
 * binding holds that nested binding rather than the raw view.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telratec.R;
import com.telratec.mvp.ui.widget.FontResizeView;

/**
 * 字体大小设置
 */
public final class ActivityTextsizeChangeBinding implements ViewBinding {

    /**
     * bind casts the inflated root to ConstraintLayout, so the layout must use that as its top
     * element.
     */
    @NonNull
    private final ConstraintLayout rootView;
    //自定义滑动控件
    @NonNull
    public final FontResizeView fontResizeView;
    @NonNull
    public final TextView receive;
    @NonNull
    public final TextView send;
    //标题布局
    @NonNull
    public final MenuLayoutBinding title;

    private ActivityTextsizeChangeBinding(@NonNull ConstraintLayout rootView, @NonNull FontResizeView fontResizeView,
                                          @NonNull TextView receive, @NonNull TextView send, @NonNull MenuLayoutBinding title) {
        this.rootView = rootView;
        this.fontResizeView = fontResizeView;
        this.receive = receive;
        this.send = send;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTextsizeChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; nothing is attached and root layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTextsizeChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root for bind rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_textsize_change, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTextsizeChangeBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        missingId:
        {
            missingId = "fontResizeView";
            // Resource id font_resize_view, while a failure reports fontResizeView.
            FontResizeView fontResizeView = rootView.findViewById(R.id.font_resize_view);
            if (fontResizeView == null) {
                break missingId;
            }

            missingId = "receive";
            TextView receive = rootView.findViewById(R.id.receive);
            if (receive == null) {
                break missingId;
            }

            missingId = "send";
            TextView send = rootView.findViewById(R.id.send);
            if (send == null) {
                break missingId;
            }

            missingId = "title";
            // Kept as a plain View because it is handed to MenuLayoutBinding.bind below rather
            // than stored directly.
            View title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }
            // Runs only once title is known to be non-null; nothing here catches exceptions, so
            // any failure inside MenuLayoutBinding.bind propagates out of this bind.
            MenuLayoutBinding binding_title = MenuLayoutBinding.bind(title);

            // Stores the nested binding, so callers reach the title's inner views through
            // this.title.
            return new ActivityTextsizeChangeBinding((ConstraintLayout) rootView, fontResizeView,
                    receive, send, binding_title);
        }
        // Covers only the four lookups in this method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
