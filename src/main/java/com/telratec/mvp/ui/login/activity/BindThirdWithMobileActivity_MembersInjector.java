/*
 * Supplies BindThirdWithMobileActivity with its presenter: create wraps a Provider, and
 * injectMembers takes one instance per call and hands it to the base activity's injector, which
 * sets mPresenter.
 */
package com.telratec.mvp.ui.login.activity;

import com.telratec.mvp.presenter.login.BindThirdPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindThirdWithMobileActivity_MembersInjector implements MembersInjector<BindThirdWithMobileActivity> {
  private final Provider<BindThirdPresenter> mPresenterProvider;

  public BindThirdWithMobileActivity_MembersInjector(Provider<BindThirdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindThirdWithMobileActivity> create(Provider<BindThirdPresenter> mPresenterProvider) {
    return new BindThirdWithMobileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindThirdWithMobileActivity instance) {
    // get() runs on every injection, so the provider's scoping decides whether instances are
    // shared.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
