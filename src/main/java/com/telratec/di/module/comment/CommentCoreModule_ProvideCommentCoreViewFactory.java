/*
 * Serves the view stored in a CommentCoreModule, through get on an instance or through the static
 * proxy call. A null stored view makes checkNotNull throw a NullPointerException on either path.
 */
package com.telratec.di.module.comment;

import com.telratec.mvp.contract.comment.CommentCoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentCoreModule_ProvideCommentCoreViewFactory implements Factory<CommentCoreContract.View> {
  private final CommentCoreModule module;

  public CommentCoreModule_ProvideCommentCoreViewFactory(CommentCoreModule module) {
    this.module = module;
  }

  @Override
  public CommentCoreContract.View get() {
    // The module's view is reread on every call, and this factory stores no copy, so each call
    // returns whatever the module currently holds.
    return Preconditions.checkNotNull(module.provideCommentCoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentCoreModule_ProvideCommentCoreViewFactory create(CommentCoreModule module) {
    return new CommentCoreModule_ProvideCommentCoreViewFactory(module);
  }

  /**
   * Static equivalent of get for callers that have the module but no factory.
   */
  public static CommentCoreContract.View proxyProvideCommentCoreView(CommentCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideCommentCoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
