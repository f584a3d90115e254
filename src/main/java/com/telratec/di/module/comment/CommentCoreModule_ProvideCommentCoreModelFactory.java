/*
 * Creates the comment core contract model when asked: get fetches a CommentCoreModel from the
 * provider, feeds it to the module's provideCommentCoreModel and throws if the result is null. The
 * static create method makes the factory, and the proxy method performs the same provide-and-check
 * on a model the caller hands over.
 */
package com.telratec.di.module.comment;

import com.telratec.mvp.contract.comment.CommentCoreContract;
import com.telratec.mvp.model.data.comment.CommentCoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentCoreModule_ProvideCommentCoreModelFactory implements Factory<CommentCoreContract.Model> {
  /**
   * Module whose provideCommentCoreModel maps the concrete model onto the contract interface.
   */
  private final CommentCoreModule module;

  private final Provider<CommentCoreModel> modelProvider;

  public CommentCoreModule_ProvideCommentCoreModelFactory(CommentCoreModule module,
      Provider<CommentCoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentCoreContract.Model get() {
    // Each call reaches modelProvider again because nothing is held here; a null result makes
    // checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCommentCoreModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentCoreModule_ProvideCommentCoreModelFactory create(CommentCoreModule module,
      Provider<CommentCoreModel> modelProvider) {
    return new CommentCoreModule_ProvideCommentCoreModelFactory(module, modelProvider);
  }

  /**
   * Works like get, except the model is an argument rather than the product of modelProvider.
   */
  public static CommentCoreContract.Model proxyProvideCommentCoreModel(CommentCoreModule instance,
      CommentCoreModel model) {
    return Preconditions.checkNotNull(instance.provideCommentCoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
