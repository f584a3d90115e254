/*
 * Dagger members injector for the fragment. It keeps a presenter provider, and on each
 * injectMembers call it fetches a presenter and passes it to the base fragment injector, which
 * sets mPresenter.
 */
package com.telratec.mvp.ui.hpservice.fragment;

import com.telratec.mvp.presenter.hpservice.FindWcPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindWcRecycViewFragment_MembersInjector implements MembersInjector<FindWcRecycViewFragment> {

  private final Provider<FindWcPresenter> mPresenterProvider;


  public FindWcRecycViewFragment_MembersInjector(Provider<FindWcPresenter> mPresenterProvider
                                       ) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindWcRecycViewFragment> create(Provider<FindWcPresenter> mPresenterProvider) {

    return new FindWcRecycViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindWcRecycViewFragment instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // scope.
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
