/*
 * Serves the view stored in a ReplyMeModule through get or through the static proxy call. Either
 * path throws a NullPointerException from checkNotNull if that view is null.
 */
package com.telratec.di.module.comment;

import com.telratec.mvp.contract.comment.ReplyMeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplyMeModule_ProvideCommentCoreViewFactory implements Factory<ReplyMeContract.View> {
  private final ReplyMeModule module;

  public ReplyMeModule_ProvideCommentCoreViewFactory(ReplyMeModule module) {
    this.module = module;
  }

  @Override
  public ReplyMeContract.View get() {
    // Rereads the module's view on every call, since this factory keeps no copy.
    return Preconditions.checkNotNull(module.provideCommentCoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReplyMeModule_ProvideCommentCoreViewFactory create(ReplyMeModule module) {
    return new ReplyMeModule_ProvideCommentCoreViewFactory(module);
  }

  /**
   * Static form of get for callers holding only the module.
   */
  public static ReplyMeContract.View proxyProvideCommentCoreView(ReplyMeModule instance) {
    return Preconditions.checkNotNull(instance.provideCommentCoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
