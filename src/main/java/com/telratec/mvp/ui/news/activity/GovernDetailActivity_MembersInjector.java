/*
 * Dagger members injector for GovernDetailActivity: it holds a provider of GovernDetailPresenter
 * and, on each injectMembers call, takes a presenter from it and stores it through the base
 * activity's injector.
 */
package com.telratec.mvp.ui.news.activity;

import com.telratec.mvp.presenter.news.GovernDetailPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovernDetailActivity_MembersInjector implements MembersInjector<GovernDetailActivity> {
  private final Provider<GovernDetailPresenter> mPresenterProvider;

  public GovernDetailActivity_MembersInjector(Provider<GovernDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GovernDetailActivity> create(
      Provider<GovernDetailPresenter> mPresenterProvider) {
    return new GovernDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GovernDetailActivity instance) {
    // get() is called for every injection; no presenter is kept in this class.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
