/*
 * Supplies ModPwdActivity with its presenter by taking a fresh instance from the provider on each
 * injection and storing it through the base activity's mPresenter injector.
 */
package com.telratec.mvp.ui.login.activity;

import com.telratec.mvp.presenter.login.ModPwdPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModPwdActivity_MembersInjector implements MembersInjector<ModPwdActivity> {
  private final Provider<ModPwdPresenter> mPresenterProvider;

  public ModPwdActivity_MembersInjector(Provider<ModPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModPwdActivity> create(
      Provider<ModPwdPresenter> mPresenterProvider) {
    return new ModPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModPwdActivity instance) {
    // Each injection calls get() once, so the provider decides whether a new or shared presenter
    // is handed over.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
