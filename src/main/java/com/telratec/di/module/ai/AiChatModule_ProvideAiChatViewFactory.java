/*
 * Hands out the view stored in an AiChatModule, either through get on a factory instance or
 * through the static proxy call. Both routes throw a NullPointerException from checkNotNull when
 * that stored view is null.
 */
package com.telratec.di.module.ai;

import com.telratec.mvp.contract.ai.AiChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AiChatModule_ProvideAiChatViewFactory implements Factory<AiChatContract.View> {
  private final AiChatModule module;

  public AiChatModule_ProvideAiChatViewFactory(AiChatModule module) {
    this.module = module;
  }

  @Override
  public AiChatContract.View get() {
    // Nothing is cached here; each call rereads the module's view, which only the module
    // constructor sets.
    return Preconditions.checkNotNull(module.provideAiChatView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AiChatModule_ProvideAiChatViewFactory create(AiChatModule module) {
    return new AiChatModule_ProvideAiChatViewFactory(module);
  }

  /**
   * Static route to the same null-checked view, for callers that hold the module but no factory.
   */
  public static AiChatContract.View proxyProvideAiChatView(AiChatModule instance) {
    return Preconditions.checkNotNull(instance.provideAiChatView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
