/*
 * Dagger members injector for SearchResultFragment. It holds a presenter provider, and
 * injectMembers takes one presenter from it and hands it to the base-fragment injector, which sets
 * mPresenter.
 */
package com.telratec.mvp.ui.search.fragment;

import com.telratec.mvp.presenter.search.SearchPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchResultFragment_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<SearchResultFragment> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // The only member injected is the presenter, which is stored in the base fragment.
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
