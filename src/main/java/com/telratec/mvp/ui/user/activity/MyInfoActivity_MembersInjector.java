/*
 * Dagger members injector that sets MyInfoActivity's presenter through the base activity's
 * injector. Each injectMembers call takes a new get() from the provider, so whether instances are
 * shared is decided by that provider.
 */
package com.telratec.mvp.ui.user.activity;

import com.telratec.mvp.presenter.user.MyInfoPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoActivity_MembersInjector implements MembersInjector<MyInfoActivity> {
  private final Provider<MyInfoPresenter> mPresenterProvider;

  public MyInfoActivity_MembersInjector(Provider<MyInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyInfoActivity> create(Provider<MyInfoPresenter> mPresenterProvider) {
    return new MyInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyInfoActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
