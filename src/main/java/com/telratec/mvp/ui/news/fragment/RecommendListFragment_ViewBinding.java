/*
 * Wires the views of a RecommendListFragment layout into the fragment and later undoes that
 * wiring. The constructor looks up two display fields and five clickable images in the source
 * view. It keeps each image in its own field and sends every click to the fragment's single
 * onClick(View), which must tell the buttons apart by the View it receives. unbind clears the
 * fragment fields and detaches the listeners, and can succeed only once.
 */
package com.telratec.mvp.ui.news.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class RecommendListFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear its fields; it is set to null on unbind, which also marks the
     * binding as already cleared.
     */
    private RecommendListFragment target;

    private View view7f0a0297;
    private View view7f0a0285;
    private View view7f0a0293;
    private View view7f0a029e;
    private View view7f0a0290;

    public RecommendListFragment_ViewBinding(final RecommendListFragment target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field, so a missing or wrongly typed view gives an error
        // message that points at the right field.
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tvLikeNum, "field 'tvLikeNum'", TextView.class);
        target.imgRecommendBg = Utils.findRequiredViewAsType(source, R.id.imgRecommendBg, "field 'imgRecommendBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imgPraise, "method 'onClick'");
        view7f0a0297 = view;
        // The debouncing listener drops a click that comes right after one already handled, so a
        // quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgComment, "method 'onClick'");
        view7f0a0285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgListener, "method 'onClick'");
        view7f0a0293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgShare, "method 'onClick'");
        view7f0a029e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgIndex, "method 'onClick'");
        view7f0a0290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the fragment's fields can still be
        // cleared below.
        RecommendListFragment target = this.target;
        if (target == null) {
            // A second unbind stops here, before it can reach the listener views that the first
            // call already nulled.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvLikeNum = null;
        target.imgRecommendBg = null;

        // Removing each listener drops the anonymous listener's reference to the fragment, so the
        // views no longer keep it reachable.
        view7f0a0297.setOnClickListener(null);
        view7f0a0297 = null;
        view7f0a0285.setOnClickListener(null);
        view7f0a0285 = null;
        view7f0a0293.setOnClickListener(null);
        view7f0a0293 = null;
        view7f0a029e.setOnClickListener(null);
        view7f0a029e = null;
        view7f0a0290.setOnClickListener(null);
        view7f0a0290 = null;
    }
}
