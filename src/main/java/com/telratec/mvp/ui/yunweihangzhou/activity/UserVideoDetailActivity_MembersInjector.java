/*
 * Dagger members injector that fills in the activity's presenter. It keeps a presenter provider
 * given through create or the constructor, and injectMembers takes a presenter from it and assigns
 * it through the base activity's injector.
 */
package com.telratec.mvp.ui.yunweihangzhou.activity;

import com.telratec.mvp.presenter.yunweihangzhou.YunWeiHangzhouPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserVideoDetailActivity_MembersInjector implements MembersInjector<UserVideoDetailActivity> {
  private final Provider<YunWeiHangzhouPresenter> mPresenterProvider;

  public UserVideoDetailActivity_MembersInjector(
      Provider<YunWeiHangzhouPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserVideoDetailActivity> create(
      Provider<YunWeiHangzhouPresenter> mPresenterProvider) {
    return new UserVideoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserVideoDetailActivity instance) {
    // Calls get() on every injection; whether this yields a new presenter depends on the
    // provider's scope.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
