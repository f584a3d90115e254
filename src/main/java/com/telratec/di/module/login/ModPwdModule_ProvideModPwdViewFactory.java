/*
 * Turns ModPwdModule.provideModPwdView into a Factory; create and the static proxy reach the same
 * call with or without a factory object.
 */
package com.telratec.di.module.login;

import com.telratec.mvp.contract.login.ModPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModPwdModule_ProvideModPwdViewFactory implements Factory<ModPwdContract.View> {
  private final ModPwdModule module;

  public ModPwdModule_ProvideModPwdViewFactory(ModPwdModule module) {
    this.module = module;
  }

  /**
   * Gives back the view the module was built with on every call, throwing NullPointerException if
   * that view was null.
   */
  @Override
  public ModPwdContract.View get() {
    return Preconditions.checkNotNull(module.provideModPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModPwdModule_ProvideModPwdViewFactory create(ModPwdModule module) {
    return new ModPwdModule_ProvideModPwdViewFactory(module);
  }

  public static ModPwdContract.View proxyProvideModPwdView(ModPwdModule instance) {
    return Preconditions.checkNotNull(instance.provideModPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
