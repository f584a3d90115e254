/*
 * Supplies CommentListRecycViewFragment with its presenter. create wraps a provider, and
 * injectMembers takes one presenter from it and stores it into mPresenter through the base
 * fragment's injector. This has to run before any code that reads mPresenter, such as onRefresh or
 * onEventBus.
 */
package com.telratec.mvp.ui.comment.fragment;

import com.telratec.mvp.presenter.comment.CommentListPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A class for DI beans injection, Fragment only
 */
public final class CommentListRecycViewFragment_MembersInjector implements MembersInjector<CommentListRecycViewFragment> {
  private final Provider<CommentListPresenter> mPresenterProvider;

  public CommentListRecycViewFragment_MembersInjector(Provider<CommentListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentListRecycViewFragment> create(
      Provider<CommentListPresenter> mPresenterProvider) {
    return new CommentListRecycViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentListRecycViewFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
