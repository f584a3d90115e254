/*
 * Members injector for ChatListRecycViewFragment. It holds a presenter provider, and on each
 * injectMembers call it fetches a presenter and hands it to the base fragment's injector, which
 * sets mPresenter.
 */
package com.telratec.mvp.ui.comment.fragment;

import com.telratec.mvp.presenter.comment.ChatListPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatListRecycViewFragment_MembersInjector
    implements MembersInjector<ChatListRecycViewFragment> {
  private final Provider<ChatListPresenter> mPresenterProvider;

  public ChatListRecycViewFragment_MembersInjector(
      Provider<ChatListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatListRecycViewFragment> create(
      Provider<ChatListPresenter> mPresenterProvider) {
    return new ChatListRecycViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatListRecycViewFragment instance) {
    // get is called once per injection, so whether fragments share a presenter depends only on the
    // provider.
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
