/*
 * Connects MainActivity's view fields to their layout views by id, and clears them again. The
 * constructor looks each view up under the source view and assigns it, and unbind sets every field
 * back to null. findRequiredViewAsType throws if an id is missing or the view has another type, so
 * layout changes must keep these ids and classes. unbind may run only once, and a second call
 * throws IllegalStateException.
 */
package com.telratec.mvp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lihang.ShadowLayout;
import com.telratec.R;
import com.telratec.mvp.ui.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // With no explicit source, the lookup starts at the window's decor view. The activity's
        // content must therefore already be in place when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content_view, "field 'mViewPager'", NoScrollViewPager.class);
        target.mBottonView = Utils.findRequiredViewAsType(source, R.id.viewBottom, "field 'mBottonView'", ShadowLayout.class);
        target.tabZhengWuQuan = Utils.findRequiredViewAsType(source, R.id.tabZhengWuQuan, "field 'tabZhengWuQuan'", LinearLayout.class);
        target.tvZhengWuQuanTab = Utils.findRequiredViewAsType(source, R.id.tvZhengWuQuanTab, "field 'tvZhengWuQuanTab'", TextView.class);
        target.ivZhengWuQuan = Utils.findRequiredViewAsType(source, R.id.ivZhengWuQuan, "field 'ivZhengWuQuan'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mBottonView = null;
        target.tabZhengWuQuan = null;
        target.tvZhengWuQuanTab = null;
        target.ivZhengWuQuan = null;
    }
}
