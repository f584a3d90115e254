/*
 * Supplies FeedBackActivity's presenter. It keeps a provider for FeedBackPresenter, and on each
 * injectMembers call it takes one instance from that provider and passes it to
 * HBaseActivity_MembersInjector.injectMPresenter, which sets the presenter field of the base
 * activity.
 */
package com.telratec.mvp.ui.setting.activity;

import com.telratec.mvp.presenter.setting.FeedBackPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
    private final Provider<FeedBackPresenter> mPresenterProvider;

    public FeedBackActivity_MembersInjector(Provider<FeedBackPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FeedBackActivity> create(Provider<FeedBackPresenter> mPresenterProvider) {
        return new FeedBackActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FeedBackActivity instance) {
        // Whether get() returns a new or shared presenter depends on how the provider is scoped.
        HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
