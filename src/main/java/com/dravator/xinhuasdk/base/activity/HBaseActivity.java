/*
 * Gives screens a shared lifecycle skeleton. Subclasses supply the layout id and a Dagger
 * component hook and override the init hooks, and the base wires the swipe-back gesture, EventBus
 * and the presenter around them. The presenter lives from its injection in onCreate to onDestroy,
 * where it is told to clean up and then dropped. The fragment helpers add or re-show fragments by
 * tag.
 */
package com.dravator.xinhuasdk.base.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dravator.xinhuasdk.base.App;
import com.dravator.xinhuasdk.base.swipeback.SwipeBackLayout;
import com.dravator.xinhuasdk.databinding.LayoutSwipebackXhmmBinding;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.mvp.IPresenter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import org.simple.eventbus.EventBus;

/**
 * Base of the app's activities. onCreate runs, in this order: the content view, the ButterKnife
 * views, initBundle with the intent's extras (false finishes the activity and nothing else runs),
 * the swipe-back layout, EventBus registration (see useEventBus),
 * setupActivityComponent (which injects mPresenter), initWidget, initData. onDestroy unregisters and destroys the presenter.
 */
public abstract class HBaseActivity<P extends IPresenter> extends AppCompatActivity {
    /**
     * Set through setupActivityComponent; it stays null if the subclass injects nothing, which
     * onDestroy tolerates.
     */
    @Inject
    protected P mPresenter;
    /**
     * The fragment a subclass shows through addFragment; the base only holds it.
     */
    protected Fragment mFragment;
    /**
     * Null when initBundle refused the extras, as then nothing after it was set up.
     */
    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        ButterKnife.bind(this);
        // getExtras returns null when the intent has no extras; the early return skips all later
        // setup, so nothing is registered and mPresenter stays null.
        if (!initBundle(getIntent().getExtras())) {
            finish();
            return;
        }
        // Inflated from its own layout and attached to this activity; setBackEnable relies on it
        // being set here.
        mSwipeBackLayout = LayoutSwipebackXhmmBinding.inflate(getLayoutInflater()).getRoot();
        mSwipeBackLayout.attachToActivity(this);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // The cast needs the Application to implement App, as HBaseApplication does; injection
        // comes before initWidget and initData, so both can use mPresenter.
        setupActivityComponent(((App) getApplication()).getAppComponent());
        initWidget(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mSwipeBackLayout is set only when onCreate got past initBundle, which is also the only
        // path that registers, so an activity finished early is not unregistered.
        if (mSwipeBackLayout != null && useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Cleared so the destroyed presenter can no longer be reached through this activity.
        mPresenter = null;
    }

    /**
     * Back leaves the activity only when isBackPressed allows it.
     */
    @Override
    public void onBackPressed() {
        if (isBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Whether a back press may leave the activity; true unless a subclass says otherwise.
     */
    public boolean isBackPressed() {
        return true;
    }

    /**
     * Whether this activity receives EventBus events (its @Subscriber methods) while it exists.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * Reads the extras the activity was started with (null without any). Returning false finishes
     * the activity.
     */
    protected boolean initBundle(@Nullable Bundle bundle) {
        return true;
    }

    /**
     * Sets the content view from getContentView.
     */
    protected void initContentView() {
        setContentView(getContentView());
    }

    protected abstract int getContentView();

    /**
     * Builds the screen's Dagger component on the app's one and injects this activity.
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    protected void initWidget(@Nullable Bundle savedInstanceState) {
    }

    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Adds the fragment to the container under the tag, or shows it if it is already added.
     */
    protected void addFragment(int containerId, Fragment fragment, String tag) {
        // commitAllowingStateLoss lets the transaction run even after the state has been saved, at
        // the cost of losing it if the activity is restored; a fragment that is already added is
        // only shown, so passing the same instance twice does not add it twice.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The fragment added under the tag, e.g. before a recreation; null if there is none.
     */
    protected Fragment findFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Turns the swipe-from-the-left-edge gesture that closes the activity on or off (on by
     * default).
     */
    protected void setBackEnable(boolean enable) {
        mSwipeBackLayout.setEnableGesture(enable);
    }

    /**
     * Closes the activity, as the back button of the title bar and the code's "done" paths do.
     */
    public void scrollToFinishActivity() {
        finish();
    }
}
