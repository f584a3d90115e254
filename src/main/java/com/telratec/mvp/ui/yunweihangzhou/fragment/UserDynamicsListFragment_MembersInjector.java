/*
 * Supplies the fragment's presenter. create wraps a presenter provider, and each injectMembers
 * call asks that provider for a presenter and passes it with the fragment to
 * HBaseFragment_MembersInjector.injectMPresenter. The injector keeps only the provider, so one
 * instance can inject several fragments.
 */
package com.telratec.mvp.ui.yunweihangzhou.fragment;

import com.telratec.mvp.presenter.yunweihangzhou.UserVideoListPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDynamicsListFragment_MembersInjector implements MembersInjector<UserDynamicsListFragment> {
  private final Provider<UserVideoListPresenter> mPresenterProvider;

  public UserDynamicsListFragment_MembersInjector(
      Provider<UserVideoListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDynamicsListFragment> create(
      Provider<UserVideoListPresenter> mPresenterProvider) {
    return new UserDynamicsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserDynamicsListFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
