/*
 * Wraps RegisterModule.provideRegisterView as a Factory, with a static create and a static proxy
 * offering the same call.
 */
package com.telratec.di.module.login;

import com.telratec.mvp.contract.login.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideRegisterViewFactory implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvideRegisterViewFactory(RegisterModule module) {
    this.module = module;
  }

  /**
   * The module returns its stored view, so every call gives the same object. A null view throws
   * NullPointerException here.
   */
  @Override
  public RegisterContract.View get() {
    return Preconditions.checkNotNull(module.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegisterModule_ProvideRegisterViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvideRegisterViewFactory(module);
  }

  public static RegisterContract.View proxyProvideRegisterView(RegisterModule instance) {
    return Preconditions.checkNotNull(instance.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
