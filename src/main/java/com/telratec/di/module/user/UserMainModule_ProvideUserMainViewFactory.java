/*
 * Gives Dagger the UserMainContract.View stored in a UserMainModule, through an instance built by
 * create or the static proxyProvideUserMainView.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.UserMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserMainModule_ProvideUserMainViewFactory
    implements Factory<UserMainContract.View> {
  /**
   * Kept for the factory's lifetime.
   */
  private final UserMainModule module;

  public UserMainModule_ProvideUserMainViewFactory(UserMainModule module) {
    this.module = module;
  }

  @Override
  public UserMainContract.View get() {
    // Returns the view given to the UserMainModule constructor; a null view makes checkNotNull
    // throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideUserMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserMainModule_ProvideUserMainViewFactory create(UserMainModule module) {
    return new UserMainModule_ProvideUserMainViewFactory(module);
  }

  public static UserMainContract.View proxyProvideUserMainView(UserMainModule instance) {
    return Preconditions.checkNotNull(instance.provideUserMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
