/*
 * Gives an EnterNameActivity its EnterNamePresenter by passing the provider's result to the shared
 * HBaseActivity field injector.
 */
package com.telratec.mvp.ui.news.activity;

import com.telratec.mvp.presenter.news.EnterNamePresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterNameActivity_MembersInjector implements MembersInjector<EnterNameActivity> {
  private final Provider<EnterNamePresenter> mPresenterProvider;

  public EnterNameActivity_MembersInjector(Provider<EnterNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterNameActivity> create(
      Provider<EnterNamePresenter> mPresenterProvider) {
    return new EnterNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterNameActivity instance) {
    // The provider is asked when injection happens, not at construction, so each call gets
    // whatever presenter the provider returns at that moment.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
