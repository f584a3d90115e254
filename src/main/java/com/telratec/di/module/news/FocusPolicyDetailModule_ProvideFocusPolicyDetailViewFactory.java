/*
 * Serves FocusPolicyDetailContract.View by reading the module's stored view on each get(). The
 * null check turns a missing view into NullPointerException at the point of use.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.FocusPolicyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FocusPolicyDetailModule_ProvideFocusPolicyDetailViewFactory implements Factory<FocusPolicyDetailContract.View> {
  private final FocusPolicyDetailModule module;

  public FocusPolicyDetailModule_ProvideFocusPolicyDetailViewFactory(
      FocusPolicyDetailModule module) {
    this.module = module;
  }

  @Override
  public FocusPolicyDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideFocusPolicyDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Same as calling the constructor; no caching or validation is added.
  public static FocusPolicyDetailModule_ProvideFocusPolicyDetailViewFactory create(
      FocusPolicyDetailModule module) {
    return new FocusPolicyDetailModule_ProvideFocusPolicyDetailViewFactory(module);
  }

  // Static form of get() that takes the module as an argument instead of a field.
  public static FocusPolicyDetailContract.View proxyProvideFocusPolicyDetailView(
      FocusPolicyDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideFocusPolicyDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
