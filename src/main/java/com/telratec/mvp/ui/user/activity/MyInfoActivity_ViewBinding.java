/*
 * Butter Knife binding for MyInfoActivity's profile page. It fills the phone and nickname text
 * fields and binds the avatar, nickname row and logout text as both fields and click targets. The
 * rl_zhuxiao row and the tvTipsEdit view get click handling only. All five clicks reach the
 * activity's single onClick with the tapped view. unbind clears the fields first, then removes
 * each listener through the references kept here.
 */
package com.telratec.mvp.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set while bound; unbind nulls it, and any later unbind call then throws.
     */
    private MyInfoActivity target;

    /**
     * Each one is kept only so unbind can remove its listener.
     */
    private View viewIvUserLogo;
    private View viewRlNickname;
    private View viewTvLogout;
    private View viewRlZhuxiao;
    private View viewTvTipsEdit;

    public MyInfoActivity_ViewBinding(MyInfoActivity target) {
        // The activity's content view must already be set, since the lookup starts at the decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
        this.target = target;

        View view;
        // The field names differ from the ids: tvPhone sits on tv_phoneNum and tvUsernick on
        // tvNickname. The lookup throws, naming the field, if the id is missing or the view has
        // another type.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tvPhone'", TextView.class);
        target.tvUsernick = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvUsernick'", TextView.class);
        // findRequiredView followed by castView splits the lookup from the type check, so the same
        // untyped view can also hold the listener and be stored for unbind.
        view = Utils.findRequiredView(source, R.id.ivUserLogo, "field 'ivUserLogo' and method 'onClick'");
        target.ivUserLogo = Utils.castView(view, R.id.ivUserLogo, "field 'ivUserLogo'", ImageView.class);
        viewIvUserLogo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlNickname, "field 'rlUsernick' and method 'onClick'");
        target.rlUsernick = Utils.castView(view, R.id.rlNickname, "field 'rlUsernick'", RelativeLayout.class);
        viewRlNickname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'onClick'");
        target.tvLogout = Utils.castView(view, R.id.tvLogout, "field 'tvLogout'", TextView.class);
        viewTvLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Click only: MyInfoActivity gets no field for this view, so its type is never checked.
        view = Utils.findRequiredView(source, R.id.rl_zhuxiao, "method 'onClick'");
        viewRlZhuxiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTipsEdit, "method 'onClick'");
        viewTvTipsEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to these views.
        target.tvPhone = null;
        target.tvUsernick = null;
        target.ivUserLogo = null;
        target.rlUsernick = null;
        target.tvLogout = null;

        viewIvUserLogo.setOnClickListener(null);
        viewIvUserLogo = null;
        viewRlNickname.setOnClickListener(null);
        viewRlNickname = null;
        viewTvLogout.setOnClickListener(null);
        viewTvLogout = null;
        // Views bound without a field can be reached only through these references, so this is
        // where their listeners come off.
        viewRlZhuxiao.setOnClickListener(null);
        viewRlZhuxiao = null;
        viewTvTipsEdit.setOnClickListener(null);
        viewTvTipsEdit = null;
    }
}
