/*
 * Supplies HangzhouAccountsListActivity with its presenter. The Provider is held from
 * construction, and each injectMembers call takes a presenter from it and hands it to the base
 * activity's injectMPresenter.
 */
package com.telratec.mvp.ui.hangzhou.activity;

import com.telratec.mvp.presenter.hangzhou.AllHangzhouNumberPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HangzhouAccountsListActivity_MembersInjector
    implements MembersInjector<HangzhouAccountsListActivity> {
  private final Provider<AllHangzhouNumberPresenter> mPresenterProvider;

  public HangzhouAccountsListActivity_MembersInjector(
      Provider<AllHangzhouNumberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HangzhouAccountsListActivity> create(
      Provider<AllHangzhouNumberPresenter> mPresenterProvider) {
    return new HangzhouAccountsListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HangzhouAccountsListActivity instance) {
    // One get() per injection, so whether a presenter is reused depends on the provider's scope.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
