/*
 * Gives fragments a lifecycle skeleton that survives view recreation. The view-building setup runs
 * once, when mRoot is first made, and later onCreateView calls reuse that root. The visibility
 * callbacks combine the resumed state with the user-visible hint, so a pager page hears when it
 * becomes shown or hidden. The presenter lives from setupFragmentComponent to onDestroy.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravator.xinhuasdk.base.App;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.mvp.IPresenter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import org.simple.eventbus.EventBus;

/**
 * Base of the app's fragments. onCreate passes the arguments to initBundle. The first
 * onCreateView inflates getLayoutId into mRoot and then runs, in this order: onBindViewBefore,
 * the ButterKnife views, EventBus registration (see useEventBus), setupFragmentComponent (which
 * injects mPresenter), initWidget, initData. mRoot is kept and returned again when the view is
 * made anew (e.g. in a ViewPager), without running these again. onDestroy unregisters and
 * destroys the presenter.
 */
public abstract class HBaseFragment<P extends IPresenter> extends Fragment {
    /**
     * Injected in setupFragmentComponent; it stays null until the first onCreateView.
     */
    @Inject
    protected P mPresenter;
    /**
     * The context the fragment is attached to.
     */
    protected Context mContext;
    /**
     * Set on the first onCreateView and never cleared here, so the view tree outlives
     * onDestroyView and is reused.
     */
    protected View mRoot;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so initBundle must not touch views; it sees the arguments
        // once per onCreate.
        initBundle(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        if (mRoot != null) {
            // A View may have only one parent, so the kept root is detached from its old container
            // before it is returned for the new one.
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
            return mRoot;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(getLayoutId(), container, false);
        onBindViewBefore(root);
        // mRoot is set before binding and the hooks, so findViewById works inside initWidget and
        // initData.
        mRoot = root;
        ButterKnife.bind(this, root);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        setupFragmentComponent(((App) requireActivity().getApplication()).getAppComponent());
        initWidget(savedInstanceState);
        initData(savedInstanceState);
        return mRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible fragment reports resume; a pager page that is off screen waits for
        // setUserVisibleHint(true).
        if (getUserVisibleHint()) {
            onResumeWithViewPager();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onPauseWithViewPager();
        }
    }

    /**
     * A page of a ViewPager (with the old adapter behaviour) is told here when it is shown and
     * hidden while resumed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Outside the resumed state the hint is only stored, and onResume reports it later, so a
        // page is not told it is shown while it is paused.
        if (isResumed()) {
            if (isVisibleToUser) {
                onResumeWithViewPager();
            } else {
                onPauseWithViewPager();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mRoot is set only on the path that registers, so a fragment destroyed before its first
        // view was never registered and is not unregistered.
        if (mRoot != null && useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Cleared so the destroyed presenter can no longer be reached through this fragment.
        mPresenter = null;
    }

    /**
     * Reads the fragment's arguments (null without any).
     */
    protected void initBundle(@Nullable Bundle bundle) {
    }

    protected abstract int getLayoutId();

    /**
     * Called with the inflated root before anything is bound to it.
     */
    protected void onBindViewBefore(@NonNull View root) {
    }

    /**
     * Builds the screen's Dagger component on the app's one and injects this fragment.
     */
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    protected void initWidget(@Nullable Bundle savedInstanceState) {
    }

    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Data handed to the fragment by its host.
     */
    public abstract void setData(@Nullable Object data);

    /**
     * Whether this fragment receives EventBus events (its @Subscriber methods) while it exists.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * Called when the fragment becomes visible to the user while resumed: on resume if it is
     * visible, or when a ViewPager makes it the shown page.
     */
    protected void onResumeWithViewPager() {
    }

    /**
     * The counterpart of onResumeWithViewPager: on pause if it was visible, or when a ViewPager
     * moves away from it.
     */
    protected void onPauseWithViewPager() {
    }

    /**
     * Lets the fragment handle a back press for its activity; true when it did.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The activity the fragment is attached to; null when it is not attached.
     */
    protected FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Looks the id up in mRoot.
     */
    protected <T extends View> T findViewById(int id) {
        // Throws if called before the first onCreateView, while mRoot is still null.
        return mRoot.findViewById(id);
    }
}
