/*
 * Injects a DigitalPresenter into a DigitalActivity's presenter field by way of the shared
 * HBaseActivity injector.
 */
package com.telratec.mvp.ui.news.activity;

import com.telratec.mvp.presenter.news.DigitalPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitalActivity_MembersInjector implements MembersInjector<DigitalActivity> {
  /**
   * It is asked for a presenter on each injectMembers call. How it was built decides whether that
   * presenter is new or shared.
   */
  private final Provider<DigitalPresenter> mPresenterProvider;

  public DigitalActivity_MembersInjector(Provider<DigitalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DigitalActivity> create(
      Provider<DigitalPresenter> mPresenterProvider) {
    return new DigitalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DigitalActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
