/*
 * Supplies FindPwdActivity with its presenter: injectMembers takes one instance from the wrapped
 * Provider on each call and passes it to the base activity's injector.
 */
package com.telratec.mvp.ui.login.activity;

import com.telratec.mvp.presenter.login.FindPwdPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPwdActivity_MembersInjector implements MembersInjector<FindPwdActivity> {
  private final Provider<FindPwdPresenter> mPresenterProvider;

  public FindPwdActivity_MembersInjector(Provider<FindPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindPwdActivity> create(Provider<FindPwdPresenter> mPresenterProvider) {
    return new FindPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindPwdActivity instance) {
    // A fresh get() per injection leaves sharing to the provider's scope.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
