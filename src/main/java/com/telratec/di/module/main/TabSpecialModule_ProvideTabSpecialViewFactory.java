/*
 * Dagger factory for TabSpecialContract.View. get() and the static proxy both return the view the
 * TabSpecialModule was constructed with, after checking it is not null.
 */
package com.telratec.di.module.main;

import com.telratec.mvp.contract.main.TabSpecialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabSpecialModule_ProvideTabSpecialViewFactory implements Factory<TabSpecialContract.View> {
  private final TabSpecialModule module;

  public TabSpecialModule_ProvideTabSpecialViewFactory(TabSpecialModule module) {
    this.module = module;
  }

  @Override
  public TabSpecialContract.View get() {
    // The module never replaces its view, so one built with null makes every call here throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideTabSpecialView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabSpecialModule_ProvideTabSpecialViewFactory create(TabSpecialModule module) {
    return new TabSpecialModule_ProvideTabSpecialViewFactory(module);
  }

  public static TabSpecialContract.View proxyProvideTabSpecialView(TabSpecialModule instance) {
    return Preconditions.checkNotNull(instance.provideTabSpecialView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
