/*
 * Provides the message list contract model to a Dagger component. A concrete model comes from
 * modelProvider, passes through the module's provide method, and is null-checked before it is
 * returned. create builds the factory for component wiring. proxyProvideMessageListModel does the
 * same for a model passed in directly.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.MessageListContract;
import com.telratec.mvp.model.data.user.MessageListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageListModule_ProvideMessageListModelFactory
    implements Factory<MessageListContract.Model> {
  private final MessageListModule module;

  private final Provider<MessageListModel> modelProvider;

  public MessageListModule_ProvideMessageListModelFactory(
      MessageListModule module, Provider<MessageListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageListContract.Model get() {
    // modelProvider.get() runs on each request, so whether the same model comes back depends on
    // that provider. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMessageListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageListModule_ProvideMessageListModelFactory create(
      MessageListModule module, Provider<MessageListModel> modelProvider) {
    return new MessageListModule_ProvideMessageListModelFactory(module, modelProvider);
  }

  /**
   * Takes the model from the caller instead of the provider, then applies the same module call and
   * null check.
   */
  public static MessageListContract.Model proxyProvideMessageListModel(
      MessageListModule instance, MessageListModel model) {
    return Preconditions.checkNotNull(
        instance.provideMessageListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
