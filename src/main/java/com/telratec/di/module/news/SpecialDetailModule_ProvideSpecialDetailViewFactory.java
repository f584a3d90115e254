/*
 * Exposes the SpecialDetailContract.View held by a SpecialDetailModule. get() and the static proxy
 * both call provideSpecialDetailView, so they always return that module's stored view and throw
 * NullPointerException if it is null.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.SpecialDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialDetailModule_ProvideSpecialDetailViewFactory implements Factory<SpecialDetailContract.View> {
  private final SpecialDetailModule module;

  public SpecialDetailModule_ProvideSpecialDetailViewFactory(SpecialDetailModule module) {
    this.module = module;
  }

  @Override
  public SpecialDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideSpecialDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialDetailModule_ProvideSpecialDetailViewFactory create(
      SpecialDetailModule module) {
    return new SpecialDetailModule_ProvideSpecialDetailViewFactory(module);
  }

  public static SpecialDetailContract.View proxyProvideSpecialDetailView(
      SpecialDetailModule instance) {
    // Needs no factory instance, so a caller with only the module can use it.
    return Preconditions.checkNotNull(instance.provideSpecialDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
