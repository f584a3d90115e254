/*
 * Assigns GuidanceActivity's three view fields from its layout and clears them in unbind. No
 * listeners are attached here, because nextBtn's listener is set in initWidget.
 */
package com.telratec.mvp.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;

public class GuidanceActivity_ViewBinding implements Unbinder {
    private GuidanceActivity target;

    public GuidanceActivity_ViewBinding(GuidanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a layout that lacks viewPage, linePoint or nextBtn, or holds a
     * different view type, fails here.
     */
    public GuidanceActivity_ViewBinding(GuidanceActivity target, View source) {
        this.target = target;

        target.mGuidancePager = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'mGuidancePager'", ViewPager.class);
        target.mLinePoint = Utils.findRequiredViewAsType(source, R.id.linePoint, "field 'mLinePoint'", LinearLayout.class);
        target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'mNextBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        GuidanceActivity target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGuidancePager = null;
        target.mLinePoint = null;
        target.mNextBtn = null;
    }
}
