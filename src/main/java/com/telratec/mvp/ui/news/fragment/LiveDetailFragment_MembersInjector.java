/*
 * Dagger members injector for LiveDetailFragment: it holds a provider of ActionFragmentPresenter,
 * and each injectMembers call takes a presenter from it and passes it to the base fragment's
 * injectMPresenter.
 */
package com.telratec.mvp.ui.news.fragment;

import com.telratec.mvp.presenter.news.ActionFragmentPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveDetailFragment_MembersInjector
    implements MembersInjector<LiveDetailFragment> {
  private final Provider<ActionFragmentPresenter> mPresenterProvider;

  public LiveDetailFragment_MembersInjector(
      Provider<ActionFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveDetailFragment> create(
      Provider<ActionFragmentPresenter> mPresenterProvider) {
    return new LiveDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveDetailFragment instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
