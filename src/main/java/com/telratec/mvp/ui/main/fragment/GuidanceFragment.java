/*
 * Shows one full-screen guide image. newInstance stores a drawable resource id in the arguments
 * Bundle, initBundle reads it back into resId, and initWidget puts it on the bound ImageView. The
 * base fragment has to call initBundle before initWidget, or the image gets the default 0.
 */
package com.telratec.mvp.ui.main.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.telratec.R;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;

/**
 * 引导页
 *
 */
public class GuidanceFragment extends HBaseFragment {


    @BindView(R.id.images)
    ImageView images;

    /**
     * Key shared by newInstance and initBundle; both must use the same string or the resource id
     * is lost.
     */
    private static final String ID = "id";
    /**
     * Stays 0 when the fragment was created without arguments, and that 0 is then passed to
     * setImageResource.
     */
    private int resId = 0;

    /**
     * The id travels through setArguments rather than a constructor field, so it is still there
     * when Android recreates the fragment from its saved state.
     */
    public static GuidanceFragment newInstance(int id) {
        GuidanceFragment fragment = new GuidanceFragment();
        Bundle args = new Bundle();
        args.putInt(ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle args) {
        super.initBundle(args);
        if (args != null) {
            resId = args.getInt(ID);
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        images.setImageResource(resId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guidance;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void setData(Object data) {

    }
}
