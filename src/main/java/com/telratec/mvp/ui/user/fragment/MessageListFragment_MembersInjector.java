/*
 * Dagger members injector for MessageListFragment. Each injectMembers call takes a presenter from
 * the provider and stores it through the base fragment's injector, so whether the same presenter
 * comes back depends on the provider's scope.
 */
package com.telratec.mvp.ui.user.fragment;

import com.telratec.mvp.presenter.user.MessageListPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final Provider<MessageListPresenter> mPresenterProvider;

  public MessageListFragment_MembersInjector(Provider<MessageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageListFragment> create(
      Provider<MessageListPresenter> mPresenterProvider) {
    return new MessageListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
