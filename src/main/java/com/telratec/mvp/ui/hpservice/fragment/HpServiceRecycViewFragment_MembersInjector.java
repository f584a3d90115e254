/*
 * Dagger members injector for HpServiceRecycViewFragment: it keeps the presenter provider and, on
 * each injectMembers call, takes a presenter from the provider and passes it to injectMPresenter
 * of the base fragment's injector. The constructor and create build it the same way.
 */
package com.telratec.mvp.ui.hpservice.fragment;

import com.telratec.mvp.presenter.hpservice.HpServicePresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HpServiceRecycViewFragment_MembersInjector implements MembersInjector<HpServiceRecycViewFragment> {
  private final Provider<HpServicePresenter> mPresenterProvider;

  public HpServiceRecycViewFragment_MembersInjector(Provider<HpServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HpServiceRecycViewFragment> create(
      Provider<HpServicePresenter> mPresenterProvider) {
    return new HpServiceRecycViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HpServiceRecycViewFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
