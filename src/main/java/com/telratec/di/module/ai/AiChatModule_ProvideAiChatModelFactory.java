/*
 * Produces the AI chat contract model on demand: each get call asks the provider for an
 * AiChatModel, passes it through the module's provide method and rejects a null result. The static
 * create method builds the factory, and the proxy method runs the same provide-and-check step on a
 * model the caller already has.
 */
package com.telratec.di.module.ai;

import com.telratec.mvp.contract.ai.AiChatContract;
import com.telratec.mvp.model.data.ai.AiChatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AiChatModule_ProvideAiChatModelFactory implements Factory<AiChatContract.Model> {
  /**
   * Module instance whose provideAiChatModel turns the concrete model into the contract type.
   */
  private final AiChatModule module;

  private final Provider<AiChatModel> modelProvider;

  public AiChatModule_ProvideAiChatModelFactory(AiChatModule module,
      Provider<AiChatModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AiChatContract.Model get() {
    // This factory keeps no instance of its own, so every call reaches modelProvider.get again; a
    // null result makes checkNotNull throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideAiChatModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AiChatModule_ProvideAiChatModelFactory create(AiChatModule module,
      Provider<AiChatModel> modelProvider) {
    return new AiChatModule_ProvideAiChatModelFactory(module, modelProvider);
  }

  /**
   * Same check as get, but the model comes from the caller rather than from modelProvider.
   */
  public static AiChatContract.Model proxyProvideAiChatModel(AiChatModule instance,
      AiChatModel model) {
    return Preconditions.checkNotNull(instance.provideAiChatModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
