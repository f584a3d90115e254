/*
 * Injects a PocketMyListRecycViewFragment. It keeps a provider of PocketCorePresenter, and
 * injectMembers takes one presenter from it and passes it with the fragment to
 * HBaseFragment_MembersInjector.injectMPresenter. create is a static factory equivalent to the
 * constructor.
 */
package com.telratec.mvp.ui.user.fragment;

import com.telratec.mvp.presenter.user.PocketCorePresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PocketMyListRecycViewFragment_MembersInjector
    implements MembersInjector<PocketMyListRecycViewFragment> {
  private final Provider<PocketCorePresenter> mPresenterProvider;

  public PocketMyListRecycViewFragment_MembersInjector(
      Provider<PocketCorePresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PocketMyListRecycViewFragment> create(
      Provider<PocketCorePresenter> mPresenterProvider) {

    return new PocketMyListRecycViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PocketMyListRecycViewFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on the
    // provider.
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
