/*
 * Binds the user tab's views to UserMainFragment and sends every click to its single onClick. Five
 * views are bound as fields with clicks and four as fields only. Eight more get clicks alone and
 * are found by literal numeric ids instead of named ones. The binding keeps a reference to each of
 * the thirteen clickable views, so unbind can remove their listeners after the fragment's fields
 * are cleared; a second unbind throws.
 */
package com.telratec.mvp.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telratec.R;

/**
 * The click ids are the literal values of the @OnClick annotation; res/values/public.xml keeps
 * each at its value.
 */
public class UserMainFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbound.
     */
    private UserMainFragment target;

    /**
     * One reference per clickable view, used only by unbind; the numbered names match the ids they
     * were found by.
     */
    private View viewImgIvUser;
    private View viewTvUserNickName;
    private View viewRlMessageCenter;
    private View viewRlMineOrder;
    private View viewRlShare;
    private View view2131362285;
    private View view2131362287;
    private View view2131363057;
    private View view2131363008;
    private View view2131363010;
    private View view2131363001;
    private View view2131363050;
    private View view2131363026;

    /**
     * source must be the fragment's root layout; every lookup below searches it and throws on a
     * missing id.
     */
    public UserMainFragment_ViewBinding(final UserMainFragment target, View source) {
        this.target = target;

        View view;
        // The field name and the id differ (ivUserLogo on img_ivUser); the quoted text gives the
        // field name for errors.
        view = Utils.findRequiredView(source, R.id.img_ivUser, "field 'ivUserLogo' and method 'onClick'");
        target.ivUserLogo = Utils.castView(view, R.id.img_ivUser, "field 'ivUserLogo'", ImageView.class);
        viewImgIvUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_nickName sits on tv_userNickName and is clickable as well as displayed.
        view = Utils.findRequiredView(source, R.id.tv_userNickName, "field 'tv_nickName' and method 'onClick'");
        target.tv_nickName = Utils.castView(view, R.id.tv_userNickName, "field 'tv_nickName'", TextView.class);
        viewTvUserNickName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views get no listener, so unbind has nothing to remove for them.
        target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
        // The field mainScrollView uses the id userMianScrollView, spelled as it is in the layout.
        target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.userMianScrollView, "field 'mainScrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.rl_messageCenter, "field 'rl_messageCenter' and method 'onClick'");
        target.rl_messageCenter = Utils.castView(view, R.id.rl_messageCenter, "field 'rl_messageCenter'", RelativeLayout.class);
        viewRlMessageCenter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The view with id rl_mineOrder is stored in the field rl_myBooked.
        view = Utils.findRequiredView(source, R.id.rl_mineOrder, "field 'rl_myBooked' and method 'onClick'");
        target.rl_myBooked = Utils.castView(view, R.id.rl_mineOrder, "field 'rl_myBooked'", RelativeLayout.class);
        viewRlMineOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onClick'");
        target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
        viewRlShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tvInviteCode, "field 'tvInviteCode'", TextView.class);
        // Typed as a plain View, so any kind of view under this id is accepted.
        target.mineOrderRedDot = Utils.findRequiredViewAsType(source, R.id.mine_order_redPoint, "field 'mineOrderRedDot'", View.class);
        // The number is used directly as the id. If no view in source carries it, findRequiredView
        // throws as soon as this constructor runs.
        view = Utils.findRequiredView(source, 2131362285, "method 'onClick'");
        view2131362285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // As above, the quoted text only names the method, because no field is bound for this
        // view.
        view = Utils.findRequiredView(source, 2131362287, "method 'onClick'");
        view2131362287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131363057, "method 'onClick'");
        view2131363057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // None of the eight numbered views has a field on UserMainFragment, so onClick can tell
        // them apart only by the clicked view's id.
        view = Utils.findRequiredView(source, 2131363008, "method 'onClick'");
        view2131363008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131363010, "method 'onClick'");
        view2131363010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131363001, "method 'onClick'");
        view2131363001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131363050, "method 'onClick'");
        view2131363050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last of the numbered click targets. A new one also needs its own reference field here
        // and a matching pair of lines in unbind.
        view = Utils.findRequiredView(source, 2131363026, "method 'onClick'");
        view2131363026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the nine bound fields are nulled; the eight numbered views were never stored on the
        // fragment.
        target.ivUserLogo = null;
        target.tv_nickName = null;
        target.tv_points = null;
        target.mainScrollView = null;
        target.rl_messageCenter = null;
        target.rl_myBooked = null;
        target.rl_share = null;
        target.tvInviteCode = null;
        target.mineOrderRedDot = null;

        // Each listener is removed and its reference nulled right after, so the binding also lets
        // go of every view.
        viewImgIvUser.setOnClickListener(null);
        viewImgIvUser = null;
        viewTvUserNickName.setOnClickListener(null);
        viewTvUserNickName = null;
        viewRlMessageCenter.setOnClickListener(null);
        viewRlMessageCenter = null;
        viewRlMineOrder.setOnClickListener(null);
        viewRlMineOrder = null;
        viewRlShare.setOnClickListener(null);
        viewRlShare = null;
        // The numbered views are reached only through these fields, so this is the only place
        // their listeners come off.
        view2131362285.setOnClickListener(null);
        view2131362285 = null;
        view2131362287.setOnClickListener(null);
        view2131362287 = null;
        view2131363057.setOnClickListener(null);
        view2131363057 = null;
        view2131363008.setOnClickListener(null);
        view2131363008 = null;
        view2131363010.setOnClickListener(null);
        view2131363010 = null;
        view2131363001.setOnClickListener(null);
        view2131363001 = null;
        view2131363050.setOnClickListener(null);
        view2131363050 = null;
        view2131363026.setOnClickListener(null);
        view2131363026 = null;
    }
}
