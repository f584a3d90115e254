/*
 * Dagger factory for UserVideoListContract.View that returns the view stored in the module and
 * fails on null.
 */
package com.telratec.di.module.yunweihangzhou;

import com.telratec.mvp.contract.yunweihangzhou.UserVideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserVideoListModule_ProvideSubmitContentViewFactory implements Factory<UserVideoListContract.View> {
  private final UserVideoListModule module;

  public UserVideoListModule_ProvideSubmitContentViewFactory(UserVideoListModule module) {
    this.module = module;
  }

  @Override
  public UserVideoListContract.View get() {
    // The module keeps one view, so every get() on the same module returns the same object.
    return Preconditions.checkNotNull(module.provideSubmitContentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserVideoListModule_ProvideSubmitContentViewFactory create(
      UserVideoListModule module) {
    return new UserVideoListModule_ProvideSubmitContentViewFactory(module);
  }

  /**
   * Static equivalent of get() that takes the module as an argument, with the same null check.
   */
  public static UserVideoListContract.View proxyProvideSubmitContentView(
      UserVideoListModule instance) {
    return Preconditions.checkNotNull(instance.provideSubmitContentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
