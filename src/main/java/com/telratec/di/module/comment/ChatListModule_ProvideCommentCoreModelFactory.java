/*
 * Builds the chat list contract model on request: get pulls a ChatListModel from the provider,
 * runs it through the module's provideCommentCoreModel and refuses a null result. The static
 * create method constructs the factory, and the proxy method applies the same provide-and-check
 * step to a model supplied directly.
 */
package com.telratec.di.module.comment;

import com.telratec.mvp.contract.comment.ChatListContract;
import com.telratec.mvp.model.data.comment.ChatListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatListModule_ProvideCommentCoreModelFactory implements Factory<ChatListContract.Model> {
  /**
   * Module that performs the step from concrete ChatListModel to the contract type.
   */
  private final ChatListModule module;

  private final Provider<ChatListModel> modelProvider;

  public ChatListModule_ProvideCommentCoreModelFactory(ChatListModule module,
      Provider<ChatListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatListContract.Model get() {
    // No instance is kept here, so each call draws from modelProvider again; a null result
    // triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCommentCoreModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatListModule_ProvideCommentCoreModelFactory create(ChatListModule module,
      Provider<ChatListModel> modelProvider) {
    return new ChatListModule_ProvideCommentCoreModelFactory(module, modelProvider);
  }

  /**
   * Applies the same null check as get to a model the caller passes in, bypassing modelProvider.
   */
  public static ChatListContract.Model proxyProvideCommentCoreModel(ChatListModule instance,
      ChatListModel model) {
    return Preconditions.checkNotNull(instance.provideCommentCoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
