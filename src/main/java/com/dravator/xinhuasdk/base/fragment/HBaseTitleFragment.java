/*
 * Builds the title frame in onBindViewBefore, which HBaseFragment calls on the freshly inflated
 * root before ButterKnife. The subclass layout inflated into the placeholder is therefore bound
 * along with the rest. mEmptyLoad is fetched later, in initWidget and after binding, so
 * getEmptyLoad can refer to bound views. Like the rest of the view setup, all of this runs only
 * with the first view.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseTitleBinding;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

/**
 * A fragment with a title bar above its content (fragment_base_title). The subclass's layout,
 * getContentLayoutId, goes below the title. The title bar and its divider start hidden. An
 * EmptyLayout over the content shows the loading, empty and error states; it starts hidden, and
 * a click on it shows the loading state and calls onClickEmptyLayout. Subclasses may instead use
 * an EmptyLoad from getEmptyLoad, kept in mEmptyLoad.
 */
public abstract class HBaseTitleFragment<P extends IPresenter> extends HBaseFragment<P> {
    protected TitleBar mTitleBar;
    protected View mViewDivider;
    protected EmptyLayout mEmptyLayout;
    /**
     * Holds the content and the empty layout.
     */
    protected View mViewContent;
    /**
     * From getEmptyLoad, set in initWidget; null when the subclass gives none.
     */
    protected EmptyLoad mEmptyLoad;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_title;
    }

    @Override
    protected void onBindViewBefore(@NonNull View root) {
        super.onBindViewBefore(root);
        // The root here is fragment_base_title itself, so the binding can be bound to it directly.
        FragmentBaseTitleBinding binding = FragmentBaseTitleBinding.bind(root);
        mTitleBar = binding.navTitleBar;
        mViewDivider = binding.viewGradientDivider;
        mEmptyLayout = binding.errorEmptyLayout;
        mViewContent = binding.viewContent;
        // The placeholder is given the subclass layout and inflated in its place; since
        // onBindViewBefore runs once per kept root, this happens only once.
        binding.layContent.setLayoutResource(getContentLayoutId());
        binding.layContent.inflate();
        // Hidden by default, unlike the activity's title bar; a subclass that wants the title
        // makes both visible again.
        mTitleBar.setVisibility(View.GONE);
        mViewDivider.setVisibility(View.GONE);
        // 4: hidden
        mEmptyLayout.setErrorType(4);
        // Switching to loading first shows progress at once for the retry that the subclass
        // starts.
        mEmptyLayout.setOnLayoutClickListener(v -> {
            // 2: loading
            mEmptyLayout.setErrorType(2);
            onClickEmptyLayout();
        });
    }

    @Override
    protected void initWidget(@Nullable Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mEmptyLoad = getEmptyLoad();
    }

    /**
     * The layout shown below the title bar.
     */
    protected abstract int getContentLayoutId();

    /**
     * The loading, empty and error pages to use instead of the empty layout; null for none.
     * Called once, in initWidget, after the subclass's views are bound.
     */
    @Nullable
    protected EmptyLoad getEmptyLoad() {
        return null;
    }

    /**
     * True puts a back arrow on the title bar's left that closes the activity; false leaves the
     * left button as it is.
     */
    public void setBackButton(boolean show) {
        // Call only after onCreateView, when mTitleBar exists.
        if (show) {
            mTitleBar.setLeftBtnOnlyImage(R.drawable.abc_ic_ab_back_material);
            // The arrow finishes the host activity, not just this fragment; getLifecycleActivity
            // returns null once the fragment is detached.
            mTitleBar.setLeftBtnOnClickListen(v -> getLifecycleActivity().finish());
        }
    }

    /**
     * Called when the empty layout is clicked, e.g. to retry after an error.
     */
    protected void onClickEmptyLayout() {
    }
}
