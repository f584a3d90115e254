/*
 * Provides the logout contract model to a Dagger component. A LogoutModel is pulled from
 * modelProvider, passed through the module's provide method, and null-checked. create builds the
 * factory for component wiring. proxyProvideLoginOutModel performs the module call on a model
 * supplied directly.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.LogoutWithMobileContract;
import com.telratec.mvp.model.data.user.LogoutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginOutModule_ProvideLoginOutModelFactory implements Factory<LogoutWithMobileContract.Model> {
  private final LoginOutModule module;

  private final Provider<LogoutModel> modelProvider;

  public LoginOutModule_ProvideLoginOutModelFactory(
      LoginOutModule module, Provider<LogoutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LogoutWithMobileContract.Model get() {
    // The provider is consulted on each call, so its scoping decides whether instances are reused.
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginOutModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginOutModule_ProvideLoginOutModelFactory create(
      LoginOutModule module, Provider<LogoutModel> modelProvider) {
    return new LoginOutModule_ProvideLoginOutModelFactory(module, modelProvider);
  }

  /**
   * The caller passes the LogoutModel itself; no provider lookup occurs, but the null check still
   * applies.
   */
  public static LogoutWithMobileContract.Model proxyProvideLoginOutModel(LoginOutModule instance, LogoutModel model) {
    return Preconditions.checkNotNull(
        instance.provideLoginOutModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
