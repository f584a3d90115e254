/*
 * Dagger members injector that fills the presenter field of a MineOrderActivity. Each
 * injectMembers call takes a value from the provider and hands it to the base activity's injector
 * helper, which sets the field.
 */
package com.telratec.mvp.ui.user.activity;

import com.telratec.mvp.presenter.user.MineOrderPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineOrderActivity_MembersInjector implements MembersInjector<MineOrderActivity> {
  private final Provider<MineOrderPresenter> mPresenterProvider;

  public MineOrderActivity_MembersInjector(Provider<MineOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineOrderActivity> create(
      Provider<MineOrderPresenter> mPresenterProvider) {
    return new MineOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineOrderActivity instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // how the presenter is scoped.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
