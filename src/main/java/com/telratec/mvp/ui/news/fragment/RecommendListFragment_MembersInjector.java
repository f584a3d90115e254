/*
 * Dagger members injector that takes a NewsListPresenter from the given provider and hands it to
 * the base fragment's injector for the fragment instance.
 */
package com.telratec.mvp.ui.news.fragment;

import com.telratec.mvp.presenter.news.NewsListPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendListFragment_MembersInjector implements MembersInjector<RecommendListFragment> {

  private final Provider<NewsListPresenter> mPresenterProvider;

  public RecommendListFragment_MembersInjector(Provider<NewsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecommendListFragment> create(
      Provider<NewsListPresenter> mPresenterProvider) {
    return new RecommendListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendListFragment instance) {
    // The provider is asked again on each call, so the instance depends on its scope.
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
