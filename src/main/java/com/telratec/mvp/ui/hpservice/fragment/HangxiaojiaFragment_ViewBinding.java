/*
 * Connects HangxiaojiaFragment's five @BindView fields to views in an inflated layout and
 * disconnects them again. The constructor looks up each id in source as a required view of the
 * given type. unbind nulls the same fields and the stored target.
 */
package com.telratec.mvp.ui.hpservice.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telratec.R;

public class HangxiaojiaFragment_ViewBinding implements Unbinder {
    private HangxiaojiaFragment target;

    public HangxiaojiaFragment_ViewBinding(HangxiaojiaFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here, and the field name in the string
        // identifies the failing binding.
        target.clHangyouquan = Utils.findRequiredViewAsType(source, R.id.clHangyouquan, "field 'clHangyouquan'", ConstraintLayout.class);
        target.rvHangyouquan = Utils.findRequiredViewAsType(source, R.id.rvHangyouquan, "field 'rvHangyouquan'", RecyclerView.class);
        target.clTuijian = Utils.findRequiredViewAsType(source, R.id.clTuijian, "field 'clTuijian'", ConstraintLayout.class);
        target.rvTuijian = Utils.findRequiredViewAsType(source, R.id.rvTuijian, "field 'rvTuijian'", RecyclerView.class);
        target.rvPager = Utils.findRequiredViewAsType(source, R.id.rvPager, "field 'rvPager'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HangxiaojiaFragment target = this.target;
        // A second unbind throws, because the target was already cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clHangyouquan = null;
        target.rvHangyouquan = null;
        target.clTuijian = null;
        target.rvTuijian = null;
        target.rvPager = null;
    }
}
