/*
 * Turns the view held by the logout module into a Dagger factory. get returns that stored view and
 * refuses a null one.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.LogoutWithMobileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginOutModule_ProvideLoginOutViewFactory
    implements Factory<LogoutWithMobileContract.View> {
  private final LoginOutModule module;

  public LoginOutModule_ProvideLoginOutViewFactory(LoginOutModule module) {
    this.module = module;
  }

  @Override
  public LogoutWithMobileContract.View get() {
    // A module built with a null view throws NullPointerException here, with the message below,
    // only when the view is requested.
    return Preconditions.checkNotNull(
        module.provideLoginOutView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginOutModule_ProvideLoginOutViewFactory create(LoginOutModule module) {
    return new LoginOutModule_ProvideLoginOutViewFactory(module);
  }

  public static LogoutWithMobileContract.View proxyProvideLoginOutView(LoginOutModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginOutView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
