/*
 * Dagger factory for TabNewsContract.View. Both get() and the static proxy return whatever view
 * the TabNewsModule was built with, after a null check.
 */
package com.telratec.di.module.main;

import com.telratec.mvp.contract.main.TabNewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabNewsModule_ProvideTabNewsViewFactory implements Factory<TabNewsContract.View> {
  private final TabNewsModule module;

  public TabNewsModule_ProvideTabNewsViewFactory(TabNewsModule module) {
    this.module = module;
  }

  @Override
  public TabNewsContract.View get() {
    // The module keeps its view unchanged, so a module built with a null view makes this throw
    // NullPointerException on every call.
    return Preconditions.checkNotNull(module.provideTabNewsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabNewsModule_ProvideTabNewsViewFactory create(TabNewsModule module) {
    return new TabNewsModule_ProvideTabNewsViewFactory(module);
  }

  public static TabNewsContract.View proxyProvideTabNewsView(TabNewsModule instance) {
    return Preconditions.checkNotNull(instance.provideTabNewsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
