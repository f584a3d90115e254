/*
 * Wraps a discount detail module so its stored view can be requested as a Dagger factory. Each get
 * returns the module's view, and a null view causes a failure instead of being passed on.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.DiscountDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscountDetailModule_ProvideDiscountDetailViewFactory
    implements Factory<DiscountDetailContract.View> {
  private final DiscountDetailModule module;

  public DiscountDetailModule_ProvideDiscountDetailViewFactory(DiscountDetailModule module) {
    this.module = module;
  }

  @Override
  public DiscountDetailContract.View get() {
    // If the module was created with a null view, this line throws NullPointerException with the
    // message below. The failure happens on request, not when the module is built.
    return Preconditions.checkNotNull(
        module.provideDiscountDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DiscountDetailModule_ProvideDiscountDetailViewFactory create(
      DiscountDetailModule module) {
    return new DiscountDetailModule_ProvideDiscountDetailViewFactory(module);
  }

  /**
   * Static path to the same view for callers that hold the module instance directly, applying the
   * same null check.
   */
  public static DiscountDetailContract.View proxyProvideDiscountDetailView(
      DiscountDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDiscountDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
