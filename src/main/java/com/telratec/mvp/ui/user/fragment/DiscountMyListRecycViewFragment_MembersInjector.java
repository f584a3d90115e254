/*
 * Members injector for DiscountMyListRecycViewFragment that holds a presenter provider and, on
 * each injectMembers call, passes the presenter it returns to the base fragment's injector.
 */
package com.telratec.mvp.ui.user.fragment;

import com.telratec.mvp.presenter.user.DiscountMyListPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountMyListRecycViewFragment_MembersInjector
    implements MembersInjector<DiscountMyListRecycViewFragment> {
  private final Provider<DiscountMyListPresenter> mPresenterProvider;

  public DiscountMyListRecycViewFragment_MembersInjector(
      Provider<DiscountMyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscountMyListRecycViewFragment> create(
      Provider<DiscountMyListPresenter> mPresenterProvider) {
    return new DiscountMyListRecycViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountMyListRecycViewFragment instance) {
    // The provider is queried only when injection happens, and HBaseFragment_MembersInjector
    // writes the result into mPresenter.
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
