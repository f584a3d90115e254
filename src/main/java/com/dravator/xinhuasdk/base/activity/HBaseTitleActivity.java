/*
 * Builds the title-bar frame in initContentView, which HBaseActivity calls before ButterKnife
 * binds. The subclass layout is therefore already inflated into the placeholder when its views are
 * bound. The empty layout is set to hidden and wired for retries in the same step.
 */
package com.dravator.xinhuasdk.base.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleBinding;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

/**
 * An activity with a title bar above its content (activity_base_title). The subclass's layout,
 * getContentLayoutId, goes below the title, and an EmptyLayout over it shows the loading, empty
 * and error states; it starts hidden, and a click on it shows the loading state and calls
 * onClickEmptyLayout.
 */
public abstract class HBaseTitleActivity<P extends IPresenter> extends HBaseActivity<P> {
    protected TitleBar mTitleBar;
    protected View mViewDivider;
    protected EmptyLayout mEmptyLayout;
    /**
     * Holds the title bar.
     */
    protected LinearLayout linTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_base_title;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // The binding is bound to the first child of the window's content frame, which is the root
        // of activity_base_title that super just set.
        ActivityBaseTitleBinding binding = ActivityBaseTitleBinding.bind(
                ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mTitleBar = binding.navTitleBar;
        mViewDivider = binding.viewGradientDivider;
        mEmptyLayout = binding.errorEmptyLayout;
        linTitle = binding.linTitle;
        // The placeholder is given the subclass layout and inflated in its place, once per
        // onCreate.
        binding.layContent.setLayoutResource(getContentLayoutId());
        binding.layContent.inflate();
        // 4: hidden
        mEmptyLayout.setErrorType(4);
        // The click first switches to loading, so a retry shows progress at once, before the
        // subclass starts its request.
        mEmptyLayout.setOnLayoutClickListener(v -> {
            // 2: loading
            mEmptyLayout.setErrorType(2);
            onClickEmptyLayout();
        });
        // needFullScreen is read only once, here, so changing its answer later has no effect.
        if (needFullScreen()) {
            linTitle.setVisibility(View.GONE);
            mViewDivider.setVisibility(View.GONE);
        }
    }

    /**
     * The layout shown below the title bar.
     */
    protected abstract int getContentLayoutId();

    /**
     * True lets the content take the whole screen: the title bar and its divider are hidden.
     */
    public boolean needFullScreen() {
        return false;
    }

    /**
     * True puts a back arrow on the title bar's left that closes the activity through
     * scrollToFinishActivity; false leaves the left button as it is.
     */
    public void setBackButton(boolean show) {
        // Call only after initContentView, since mTitleBar is null before it.
        if (show) {
            mTitleBar.setLeftBtnOnlyImage(R.drawable.abc_ic_ab_back_material);
            mTitleBar.setLeftBtnOnClickListen(v -> scrollToFinishActivity());
        }
    }

    /**
     * Called when the empty layout is clicked, e.g. to retry after an error.
     */
    protected void onClickEmptyLayout() {
    }
}
