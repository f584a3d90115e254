/*
 * Injects a TabNewsFragment by taking a presenter from the provider and storing it through the
 * base fragment's injector. Each injectMembers call asks the provider again, so the provider's
 * scope decides whether fragments share a presenter.
 */
package com.telratec.mvp.ui.main.fragment;

import com.telratec.mvp.presenter.main.TabNewsPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabNewsFragment_MembersInjector implements MembersInjector<TabNewsFragment> {
  private final Provider<TabNewsPresenter> mPresenterProvider;

  public TabNewsFragment_MembersInjector(Provider<TabNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabNewsFragment> create(
      Provider<TabNewsPresenter> mPresenterProvider) {
    return new TabNewsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabNewsFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
