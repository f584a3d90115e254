/*
 * Supplies SpecialSubActivity with its presenter: the provider passed to create or the constructor
 * is kept, and each injectMembers call takes a fresh value from it and hands it to the base
 * activity's presenter injector, so a second call replaces the first presenter.
 */
package com.telratec.mvp.ui.news.activity;

import com.telratec.mvp.presenter.news.SpecialDetailPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialSubActivity_MembersInjector implements MembersInjector<SpecialSubActivity> {
  private final Provider<SpecialDetailPresenter> mPresenterProvider;

  public SpecialSubActivity_MembersInjector(Provider<SpecialDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialSubActivity> create(
      Provider<SpecialDetailPresenter> mPresenterProvider) {
    return new SpecialSubActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialSubActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
