/*
 * Supplies LogoutWithMobileActivity with its presenter for dependency injection. The factory
 * method or constructor keeps a Provider. Each injectMembers call takes a presenter from that
 * provider and hands it to HBaseActivity_MembersInjector.injectMPresenter.
 */
package com.telratec.mvp.ui.user.activity;

import com.telratec.mvp.presenter.user.LogoutPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutWithMobileActivity_MembersInjector implements MembersInjector<LogoutWithMobileActivity> {
    private final Provider<LogoutPresenter> mPresenterProvider;

    public LogoutWithMobileActivity_MembersInjector(Provider<LogoutPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LogoutWithMobileActivity> create(Provider<LogoutPresenter> mPresenterProvider) {
        return new LogoutWithMobileActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LogoutWithMobileActivity instance) {
        // The provider is queried on every call, so whether instances are shared depends on how
        // the provider was bound.
        HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
