/*
 * Supplies GovernDetailContract.View by returning the view the module was built with. Every get()
 * asks the module again, and a null view raises NullPointerException instead of being returned.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.GovernDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GovernDetailModule_ProvideGovernDetailViewFactory implements Factory<GovernDetailContract.View> {
  private final GovernDetailModule module;

  // Holds only the module; nothing is read from it until get().
  public GovernDetailModule_ProvideGovernDetailViewFactory(GovernDetailModule module) {
    this.module = module;
  }

  @Override
  public GovernDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideGovernDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GovernDetailModule_ProvideGovernDetailViewFactory create(GovernDetailModule module) {
    return new GovernDetailModule_ProvideGovernDetailViewFactory(module);
  }

  // Static counterpart of get() that takes the module explicitly and applies the same null check.
  public static GovernDetailContract.View proxyProvideGovernDetailView(GovernDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideGovernDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
