/*
 * Dagger members injector for TabSpecialFragment: each injectMembers call takes a
 * TabSpecialPresenter from the provider and stores it in the fragment through the base fragment's
 * injector.
 */
package com.telratec.mvp.ui.main.fragment;

import com.telratec.mvp.presenter.main.TabSpecialPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabSpecialFragment_MembersInjector implements MembersInjector<TabSpecialFragment> {
  private final Provider<TabSpecialPresenter> mPresenterProvider;

  public TabSpecialFragment_MembersInjector(Provider<TabSpecialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabSpecialFragment> create(
      Provider<TabSpecialPresenter> mPresenterProvider) {
    return new TabSpecialFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabSpecialFragment instance) {
    // A new get() is made on each injection, so sharing depends on the provider's scope.
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
