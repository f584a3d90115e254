/*
 * Supplies SpecialDetailActivity with its presenter: create wraps a Provider, and injectMembers
 * takes a presenter from it and hands it to the base activity's helper, which sets mPresenter.
 */
package com.telratec.mvp.ui.news.activity;

import com.telratec.mvp.presenter.news.SpecialDetailPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialDetailActivity_MembersInjector implements dagger.MembersInjector<SpecialDetailActivity> {
  private final Provider<SpecialDetailPresenter> mPresenterProvider;

  public SpecialDetailActivity_MembersInjector(Provider<SpecialDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static dagger.MembersInjector<SpecialDetailActivity> create(Provider<SpecialDetailPresenter> mPresenterProvider) {
    return new SpecialDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialDetailActivity instance) {
    // A presenter is fetched from the provider on each injection call.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
