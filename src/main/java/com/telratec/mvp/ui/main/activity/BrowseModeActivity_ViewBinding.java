/*
 * Connects BrowseModeActivity's annotated fields and click handlers to views in its layout, and
 * unbind reverses this. Every lookup is required, so the layout must already be set and contain
 * each id. unbind may run only once.
 */
package com.telratec.mvp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class BrowseModeActivity_ViewBinding implements Unbinder {
    private BrowseModeActivity target;

    private View tvSearchView;
    private View tvSetView;
    private View tvStandModeView;

    public BrowseModeActivity_ViewBinding(BrowseModeActivity target) {
        // Searches the window's decor view, so the activity's content view has to be in place
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public BrowseModeActivity_ViewBinding(final BrowseModeActivity target, View source) {
        this.target = target;

        View view;
        // The description text names the field in the error raised when the id is absent or the
        // view has the wrong type.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        // All three buttons call the same target onClick, which branches on id. The debouncing
        // listener drops a rapid repeat click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvSet and tvStandMode get a listener but no field, so only this binding holds their
        // views, for clearing in unbind.
        view = Utils.findRequiredView(source, R.id.tvSet, "method 'onClick'");
        tvSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvStandMode, "method 'onClick'");
        tvStandModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BrowseModeActivity target = this.target;
        // A second unbind throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainer = null;
        target.tvSearch = null;

        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvSetView.setOnClickListener(null);
        tvSetView = null;
        tvStandModeView.setOnClickListener(null);
        tvStandModeView = null;
    }
}
