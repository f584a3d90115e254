/*
 * Fills in a QADetailActivity's presenter. On each injectMembers call it takes one instance from
 * the presenter Provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.telratec.mvp.ui.qa.activity;

import com.telratec.mvp.presenter.qa.QADetailPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QADetailActivity_MembersInjector implements MembersInjector<QADetailActivity> {
  /**
   * A new presenter is requested from this Provider on every injectMembers call; whether it is
   * shared depends on the Provider's scope.
   */
  private final Provider<QADetailPresenter> mPresenterProvider;

  public QADetailActivity_MembersInjector(Provider<QADetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QADetailActivity> create(
      Provider<QADetailPresenter> mPresenterProvider) {
    return new QADetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QADetailActivity instance) {
    // Must run before initData, which calls mPresenter straight away.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
