/*
 * Fills HangxiaojiaFragment's presenter field. Each injectMembers call takes whatever the stored
 * Provider yields and hands it to the base fragment's injector, which assigns mPresenter.
 */
package com.telratec.mvp.ui.hpservice.fragment;

import com.telratec.mvp.presenter.hpservice.HpServicePresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HangxiaojiaFragment_MembersInjector implements MembersInjector<HangxiaojiaFragment> {
  private final Provider<HpServicePresenter> mPresenterProvider;

  public HangxiaojiaFragment_MembersInjector(Provider<HpServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HangxiaojiaFragment> create(
      Provider<HpServicePresenter> mPresenterProvider) {
    return new HangxiaojiaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HangxiaojiaFragment instance) {
    // The provider is queried on every injection, so injecting twice calls get twice.
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
