/*
 * Returns the view held by a ChatListModule through get or through the static proxy call. Either
 * way, checkNotNull throws a NullPointerException if the stored view is null.
 */
package com.telratec.di.module.comment;

import com.telratec.mvp.contract.comment.ChatListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatListModule_ProvideCommentCoreViewFactory implements Factory<ChatListContract.View> {
  private final ChatListModule module;

  public ChatListModule_ProvideCommentCoreViewFactory(ChatListModule module) {
    this.module = module;
  }

  @Override
  public ChatListContract.View get() {
    // Reads the module's view afresh on each call; this factory keeps no copy of its own.
    return Preconditions.checkNotNull(module.provideCommentCoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatListModule_ProvideCommentCoreViewFactory create(ChatListModule module) {
    return new ChatListModule_ProvideCommentCoreViewFactory(module);
  }

  /**
   * Same null-checked lookup as get, taking the module as an argument instead of a field.
   */
  public static ChatListContract.View proxyProvideCommentCoreView(ChatListModule instance) {
    return Preconditions.checkNotNull(instance.provideCommentCoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
