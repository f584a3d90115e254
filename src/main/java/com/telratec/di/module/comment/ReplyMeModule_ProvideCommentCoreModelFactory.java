/*
 * Produces the reply-me contract model when requested: get takes a ReplyMeModel from the provider,
 * passes it through the module's provideCommentCoreModel and refuses a null result. The static
 * create method builds the factory, and the proxy method applies the same provide-and-check step
 * to a model given directly.
 */
package com.telratec.di.module.comment;

import com.telratec.mvp.contract.comment.ReplyMeContract;
import com.telratec.mvp.model.data.comment.ReplyMeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReplyMeModule_ProvideCommentCoreModelFactory implements Factory<ReplyMeContract.Model> {
  /**
   * Module whose provide method converts the concrete ReplyMeModel into the contract type.
   */
  private final ReplyMeModule module;

  private final Provider<ReplyMeModel> modelProvider;

  public ReplyMeModule_ProvideCommentCoreModelFactory(ReplyMeModule module,
      Provider<ReplyMeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReplyMeContract.Model get() {
    // Nothing is held between calls, so each one draws from modelProvider afresh; a null result
    // makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCommentCoreModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReplyMeModule_ProvideCommentCoreModelFactory create(ReplyMeModule module,
      Provider<ReplyMeModel> modelProvider) {
    return new ReplyMeModule_ProvideCommentCoreModelFactory(module, modelProvider);
  }

  /**
   * Like get, but uses the model passed by the caller in place of modelProvider.
   */
  public static ReplyMeContract.Model proxyProvideCommentCoreModel(ReplyMeModule instance,
      ReplyMeModel model) {
    return Preconditions.checkNotNull(instance.provideCommentCoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
