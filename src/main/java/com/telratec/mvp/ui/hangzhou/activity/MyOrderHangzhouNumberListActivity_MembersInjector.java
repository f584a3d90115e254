/*
 * Dagger members injector for the subscription-list activity: the component supplies a presenter
 * Provider, and injectMembers writes a presenter from it into the activity's mPresenter field
 * through the base activity's injector.
 */
package com.telratec.mvp.ui.hangzhou.activity;

import com.telratec.mvp.presenter.hangzhou.MyOrderHangzhouNumberPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderHangzhouNumberListActivity_MembersInjector implements MembersInjector<MyOrderHangzhouNumberListActivity> {
  private final Provider<MyOrderHangzhouNumberPresenter> mPresenterProvider;

  public MyOrderHangzhouNumberListActivity_MembersInjector(
      Provider<MyOrderHangzhouNumberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderHangzhouNumberListActivity> create(
      Provider<MyOrderHangzhouNumberPresenter> mPresenterProvider) {
    return new MyOrderHangzhouNumberListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderHangzhouNumberListActivity instance) {
    // A presenter is taken from the provider on each call, and the base activity's injector
    // assigns it.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
