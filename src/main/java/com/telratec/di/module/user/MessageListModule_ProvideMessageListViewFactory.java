/*
 * Serves the view stored in a message list module through the Dagger factory interface. get
 * returns that view, or fails if it is null.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.MessageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListModule_ProvideMessageListViewFactory
    implements Factory<MessageListContract.View> {
  private final MessageListModule module;

  public MessageListModule_ProvideMessageListViewFactory(MessageListModule module) {
    this.module = module;
  }

  @Override
  public MessageListContract.View get() {
    // A null view given to the module constructor is first detected here, as NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideMessageListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageListModule_ProvideMessageListViewFactory create(MessageListModule module) {
    return new MessageListModule_ProvideMessageListViewFactory(module);
  }

  /**
   * Same view lookup as get for callers holding the module itself, under the same null rule.
   */
  public static MessageListContract.View proxyProvideMessageListView(MessageListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMessageListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
