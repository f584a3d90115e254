/*
 * Adapts FindPwdModule.provideFindPwdView to a Factory; create and the static proxy reach the same
 * provision with or without a factory object.
 */
package com.telratec.di.module.login;

import com.telratec.mvp.contract.login.FindPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindPwdModule_ProvideFindPwdViewFactory implements Factory<FindPwdContract.View> {
  private final FindPwdModule module;

  public FindPwdModule_ProvideFindPwdViewFactory(FindPwdModule module) {
    this.module = module;
  }

  /**
   * Always the view the module was constructed with. A null view surfaces here as
   * NullPointerException, not when the module was built.
   */
  @Override
  public FindPwdContract.View get() {
    return Preconditions.checkNotNull(module.provideFindPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FindPwdModule_ProvideFindPwdViewFactory create(FindPwdModule module) {
    return new FindPwdModule_ProvideFindPwdViewFactory(module);
  }

  public static FindPwdContract.View proxyProvideFindPwdView(FindPwdModule instance) {
    return Preconditions.checkNotNull(instance.provideFindPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
