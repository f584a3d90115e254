/*
 * Returns the view held by a CommentListModule, either through get or through the static proxy
 * call. Both throw a NullPointerException from checkNotNull when that view is null.
 */
package com.telratec.di.module.comment;

import com.telratec.mvp.contract.comment.CommentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentListModule_ProvideCommentCoreViewFactory implements Factory<CommentListContract.View> {
  private final CommentListModule module;

  public CommentListModule_ProvideCommentCoreViewFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public CommentListContract.View get() {
    // The module's view is fetched on each call; no copy is cached in this factory.
    return Preconditions.checkNotNull(module.provideCommentCoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentListModule_ProvideCommentCoreViewFactory create(CommentListModule module) {
    return new CommentListModule_ProvideCommentCoreViewFactory(module);
  }

  /**
   * Performs the same null-checked lookup as get, with the module passed in rather than stored.
   */
  public static CommentListContract.View proxyProvideCommentCoreView(CommentListModule instance) {
    return Preconditions.checkNotNull(instance.provideCommentCoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
