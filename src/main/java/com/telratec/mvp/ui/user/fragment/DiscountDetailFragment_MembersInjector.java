/*
 * Members injector for DiscountDetailFragment that holds a presenter provider and, on each
 * injectMembers call, passes the presenter the provider returns to the base fragment's injector.
 */
package com.telratec.mvp.ui.user.fragment;

import com.telratec.mvp.presenter.user.DiscountDetailPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountDetailFragment_MembersInjector implements MembersInjector<DiscountDetailFragment> {
  private final Provider<DiscountDetailPresenter> mPresenterProvider;

  public DiscountDetailFragment_MembersInjector(
      Provider<DiscountDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscountDetailFragment> create(
      Provider<DiscountDetailPresenter> mPresenterProvider) {
    return new DiscountDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountDetailFragment instance) {
    // The provider is queried at injection time, not at construction, and
    // HBaseFragment_MembersInjector assigns the result to mPresenter.
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
