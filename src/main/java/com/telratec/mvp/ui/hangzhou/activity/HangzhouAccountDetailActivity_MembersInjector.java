/*
 * Supplies HangzhouAccountDetailActivity with its presenter. The Provider is held from
 * construction, and each injectMembers call takes a presenter from it and passes it to the base
 * activity's injectMPresenter.
 */
package com.telratec.mvp.ui.hangzhou.activity;

import com.telratec.mvp.presenter.hangzhou.HangzhouNumberDetailPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HangzhouAccountDetailActivity_MembersInjector
    implements MembersInjector<HangzhouAccountDetailActivity> {
  private final Provider<HangzhouNumberDetailPresenter> mPresenterProvider;

  public HangzhouAccountDetailActivity_MembersInjector(
      Provider<HangzhouNumberDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HangzhouAccountDetailActivity> create(
      Provider<HangzhouNumberDetailPresenter> mPresenterProvider) {
    return new HangzhouAccountDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HangzhouAccountDetailActivity instance) {
    // One get() per injection, so how many presenter instances exist depends on the provider's
    // scope.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
