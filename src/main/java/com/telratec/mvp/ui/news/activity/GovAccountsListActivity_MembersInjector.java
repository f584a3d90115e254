/*
 * Dagger members injector for GovAccountsListActivity: it holds a provider of AllGovernPresenter
 * and, on each injectMembers call, takes a presenter from it and stores it through the base
 * activity's injector.
 */
package com.telratec.mvp.ui.news.activity;

import com.telratec.mvp.presenter.main.AllGovernPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovAccountsListActivity_MembersInjector implements MembersInjector<GovAccountsListActivity> {
  private final Provider<AllGovernPresenter> mPresenterProvider;

  public GovAccountsListActivity_MembersInjector(Provider<AllGovernPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GovAccountsListActivity> create(
      Provider<AllGovernPresenter> mPresenterProvider) {
    return new GovAccountsListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GovAccountsListActivity instance) {
    // get() is called for every injection; no presenter is kept in this class.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
