/*
 * Supplies the comment list contract model on demand: get obtains a CommentListModel from the
 * provider, routes it through the module's provideCommentCoreModel and rejects a null result. The
 * static create method constructs the factory, and the proxy method runs the same
 * provide-and-check step on a model the caller already has.
 */
package com.telratec.di.module.comment;

import com.telratec.mvp.contract.comment.CommentListContract;
import com.telratec.mvp.model.data.comment.CommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentListModule_ProvideCommentCoreModelFactory implements Factory<CommentListContract.Model> {
  /**
   * Module that performs the mapping from CommentListModel to the contract type.
   */
  private final CommentListModule module;

  private final Provider<CommentListModel> modelProvider;

  public CommentListModule_ProvideCommentCoreModelFactory(CommentListModule module,
      Provider<CommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentListContract.Model get() {
    // Because this factory keeps no instance, each call goes back to modelProvider; a null result
    // raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCommentCoreModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentListModule_ProvideCommentCoreModelFactory create(CommentListModule module,
      Provider<CommentListModel> modelProvider) {
    return new CommentListModule_ProvideCommentCoreModelFactory(module, modelProvider);
  }

  /**
   * Same null-checked step as get, applied to a caller-supplied model instead of one from
   * modelProvider.
   */
  public static CommentListContract.Model proxyProvideCommentCoreModel(CommentListModule instance,
      CommentListModel model) {
    return Preconditions.checkNotNull(instance.provideCommentCoreModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
