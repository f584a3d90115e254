/*
 * Binds six views of a SettingActivity into fields and attaches debounced click handlers to ten
 * more views, all forwarding to onClick. Those ten are looked up by literal integer ids rather
 * than R.id constants, so they must match the resource ids in the built app. Each clicked view is
 * kept in a field named after its id, so unbind can remove its listener after the activity fields
 * are nulled.
 */
package com.telratec.mvp.ui.setting.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

/**
 * The click ids are the literal values of the @OnClick annotation; res/values/public.xml keeps
 * each at its value.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * One holder per click target, named by its id; these are the only references this class keeps
     * to those ten views.
     */
    private View view2131363019;
    private View view2131362990;
    private View view2131363018;
    private View view2131362995;
    private View view2131363029;
    private View view2131363017;
    private View view2131363014;
    private View view2131363031;
    private View view2131363025;
    private View view2131363040;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches the whole window, so the content view must be set before this binding is
        // created.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Typed field lookups come first, so a missing id or a wrong type throws before any
        // listener is attached.
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tvVersionName, "field 'tvVersionName'", TextView.class);
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tvCacheSize, "field 'tvCacheSize'", TextView.class);
        target.checkBoxPush = Utils.findRequiredViewAsType(source, R.id.pushCheckBox, "field 'checkBoxPush'", CheckBox.class);
        target.tvGiveScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvGiveScore'", TextView.class);
        target.settingMianRoot = Utils.findRequiredViewAsType(source, R.id.settingMianRoot, "field 'settingMianRoot'", LinearLayout.class);
        target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tvPwd, "field 'tvPwd'", TextView.class);
        // findRequiredView with a literal id throws if the layout has no such view, and the error
        // names onClick.
        view = Utils.findRequiredView(source, 2131363019, "method 'onClick'");
        view2131363019 = view;
        // doClick hands the tapped view to onClick, which must read its id to tell the ten targets
        // apart; the debounce drops a rapid repeat tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same find, keep and listen steps repeat for each remaining id; the order of
        // registration does not affect which method runs.
        view = Utils.findRequiredView(source, 2131362990, "method 'onClick'");
        view2131362990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131363018, "method 'onClick'");
        view2131363018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131362995, "method 'onClick'");
        view2131362995 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131363029, "method 'onClick'");
        view2131363029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131363017, "method 'onClick'");
        view2131363017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131363014, "method 'onClick'");
        view2131363014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131363031, "method 'onClick'");
        view2131363031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131363025, "method 'onClick'");
        view2131363025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the last of the ten click targets; each is paired with a holder field above and
        // a removal step in unbind.
        view = Utils.findRequiredView(source, 2131363040, "method 'onClick'");
        view2131363040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran, and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the six typed fields live on the activity; the ten click views are reached through
        // the holders below.
        target.tvVersionName = null;
        target.tvCacheSize = null;
        target.checkBoxPush = null;
        target.tvGiveScore = null;
        target.settingMianRoot = null;
        target.tvPwd = null;

        // Each view has its listener detached before its holder is nulled, so the anonymous
        // handler no longer reaches the activity through that view.
        view2131363019.setOnClickListener(null);
        view2131363019 = null;
        view2131362990.setOnClickListener(null);
        view2131362990 = null;
        view2131363018.setOnClickListener(null);
        view2131363018 = null;
        view2131362995.setOnClickListener(null);
        view2131362995 = null;
        view2131363029.setOnClickListener(null);
        view2131363029 = null;
        view2131363017.setOnClickListener(null);
        view2131363017 = null;
        view2131363014.setOnClickListener(null);
        view2131363014 = null;
        view2131363031.setOnClickListener(null);
        view2131363031 = null;
        view2131363025.setOnClickListener(null);
        view2131363025 = null;
        view2131363040.setOnClickListener(null);
        view2131363040 = null;
    }
}
