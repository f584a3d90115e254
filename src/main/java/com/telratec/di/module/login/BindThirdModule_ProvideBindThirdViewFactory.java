/*
 * Wraps BindThirdModule.provideBindThirdView as a Factory; create and a static proxy offer the
 * same call with or without a factory object.
 */
package com.telratec.di.module.login;

import com.telratec.mvp.contract.login.BindThirdWithMobileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindThirdModule_ProvideBindThirdViewFactory implements Factory<BindThirdWithMobileContract.View> {
  private final BindThirdModule module;

  public BindThirdModule_ProvideBindThirdViewFactory(BindThirdModule module) {
    this.module = module;
  }

  /**
   * Returns the module's stored view, so every call yields the same object. If the module was
   * built with null, this throws NullPointerException.
   */
  @Override
  public BindThirdWithMobileContract.View get() {
    return Preconditions.checkNotNull(module.provideBindThirdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindThirdModule_ProvideBindThirdViewFactory create(BindThirdModule module) {
    return new BindThirdModule_ProvideBindThirdViewFactory(module);
  }

  public static BindThirdWithMobileContract.View proxyProvideBindThirdView(BindThirdModule instance) {
    return Preconditions.checkNotNull(instance.provideBindThirdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
