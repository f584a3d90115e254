/*
 * Dagger members injector for SearchPointRetRecycViewFragment: it keeps the presenter provider
 * and, on each injectMembers call, takes a presenter from the provider and passes it to
 * injectMPresenter of the base fragment's injector. The constructor and create build it the same
 * way.
 */
package com.telratec.mvp.ui.hpservice.fragment;

import com.telratec.mvp.presenter.hpservice.SearchPointRetPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPointRetRecycViewFragment_MembersInjector implements MembersInjector<SearchPointRetRecycViewFragment> {
  private final Provider<SearchPointRetPresenter> mPresenterProvider;

  public SearchPointRetRecycViewFragment_MembersInjector(Provider<SearchPointRetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchPointRetRecycViewFragment> create(
      Provider<SearchPointRetPresenter> mPresenterProvider) {
    return new SearchPointRetRecycViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchPointRetRecycViewFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
