/*
 * Supplies ReplyMeListRecycViewFragment with its presenter. create wraps a provider, and
 * injectMembers takes one presenter from it and stores it into mPresenter through the base
 * fragment's injector. Injection has to come before onRefresh, onResume or a send, since these all
 * call mPresenter.
 */
package com.telratec.mvp.ui.comment.fragment;

import com.telratec.mvp.presenter.comment.ReplyMePresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A class for DI beans injection, Fragment only
 */
public final class ReplyMeListRecycViewFragment_MembersInjector implements MembersInjector<ReplyMeListRecycViewFragment> {
  private final Provider<ReplyMePresenter> mPresenterProvider;

  public ReplyMeListRecycViewFragment_MembersInjector(Provider<ReplyMePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReplyMeListRecycViewFragment> create(
      Provider<ReplyMePresenter> mPresenterProvider) {
    return new ReplyMeListRecycViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplyMeListRecycViewFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
