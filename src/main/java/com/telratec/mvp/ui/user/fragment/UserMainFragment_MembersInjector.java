/*
 * Injects a UserMainFragment. It holds a provider of UserMainPresenter, and injectMembers takes
 * one presenter from it and passes it with the fragment to
 * HBaseFragment_MembersInjector.injectMPresenter. create builds the same injector as the
 * constructor.
 */
package com.telratec.mvp.ui.user.fragment;

import com.telratec.mvp.presenter.user.UserMainPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMainFragment_MembersInjector implements MembersInjector<UserMainFragment> {
  private final Provider<UserMainPresenter> mPresenterProvider;

  public UserMainFragment_MembersInjector(Provider<UserMainPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserMainFragment> create(
      Provider<UserMainPresenter> mPresenterProvider) {

    return new UserMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserMainFragment instance) {
    // One get() per injection; whether the same presenter is reused depends on the provider.
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
