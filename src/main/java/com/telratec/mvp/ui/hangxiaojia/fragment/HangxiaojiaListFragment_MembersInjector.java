/*
 * Injects a HangxiaojiaListFragment's presenter through Dagger's MembersInjector. Each
 * injectMembers call asks the Provider for a presenter and stores it through the base fragment's
 * injector.
 */
package com.telratec.mvp.ui.hangxiaojia.fragment;

import com.telratec.mvp.presenter.hangxiaojia.HangxiaojiaPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HangxiaojiaListFragment_MembersInjector implements MembersInjector<HangxiaojiaListFragment> {
  private final Provider<HangxiaojiaPresenter> mPresenterProvider;

  public HangxiaojiaListFragment_MembersInjector(Provider<HangxiaojiaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HangxiaojiaListFragment> create(
      Provider<HangxiaojiaPresenter> mPresenterProvider) {
    return new HangxiaojiaListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HangxiaojiaListFragment instance) {
    // The presenter field belongs to the base fragment, so the base injector's static helper
    // writes it.
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
