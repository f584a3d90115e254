/*
 * Supplies TabHangzhouFragment's presenter by taking one from the given provider and handing it to
 * the base fragment's injector helper.
 */
package com.telratec.mvp.ui.main.fragment;

import com.telratec.mvp.presenter.hangzhou.HangzhouPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabHangzhouFragment_MembersInjector
    implements MembersInjector<TabHangzhouFragment> {
  private final Provider<HangzhouPresenter> mPresenterProvider;

  public TabHangzhouFragment_MembersInjector(Provider<HangzhouPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabHangzhouFragment> create(
      Provider<HangzhouPresenter> mPresenterProvider) {
    return new TabHangzhouFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabHangzhouFragment instance) {
    // get() is called on every injection, so whether instances are shared is up to the provider.
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
