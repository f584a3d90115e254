/*
 * Injects PocketDetailFragment's presenter. It holds a Provider, and each injectMembers call asks
 * that provider for a presenter and passes it, with the fragment, to
 * HBaseFragment_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor. Each call gets whatever the provider returns.
 */
package com.telratec.mvp.ui.user.fragment;

import com.telratec.mvp.presenter.user.PocketDetailPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PocketDetailFragment_MembersInjector implements MembersInjector<PocketDetailFragment> {
  private final Provider<PocketDetailPresenter> mPresenterProvider;

  public PocketDetailFragment_MembersInjector(Provider<PocketDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PocketDetailFragment> create(
      Provider<PocketDetailPresenter> mPresenterProvider) {
    return new PocketDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PocketDetailFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
