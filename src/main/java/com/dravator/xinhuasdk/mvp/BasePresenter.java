/*
 * Links one model and one view for a screen and tears the pair down in a fixed order: the model is
 * destroyed first, then both references are dropped.
 */
package com.dravator.xinhuasdk.mvp;

/**
 * Base of every presenter: holds the model and the view it works between. onDestroy destroys the
 * model and drops both, so a request that completes later finds mModel and mRootView null.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * For presenters that have neither model nor view.
     */
    public BasePresenter() {
    }

    @Override
    public void onDestroy() {
        // The no-argument constructor leaves mModel null, and this check keeps onDestroy from
        // failing in that case.
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
