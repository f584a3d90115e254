/*
 * Exposes the view stored in a discount list module as a Dagger factory. Every get returns the
 * module's view unchanged, but only once it passes a non-null check.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.DiscountMyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscountMyListModule_ProvideDiscountMyListViewFactory
    implements Factory<DiscountMyListContract.View> {
  private final DiscountMyListModule module;

  public DiscountMyListModule_ProvideDiscountMyListViewFactory(DiscountMyListModule module) {
    this.module = module;
  }

  @Override
  public DiscountMyListContract.View get() {
    // A null view is not caught when the module is constructed. It surfaces here as
    // NullPointerException with the message below when the view is first requested.
    return Preconditions.checkNotNull(
        module.provideDiscountMyListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DiscountMyListModule_ProvideDiscountMyListViewFactory create(
      DiscountMyListModule module) {
    return new DiscountMyListModule_ProvideDiscountMyListViewFactory(module);
  }

  /**
   * Same lookup as get for a caller holding the module instance, under the same null rule.
   */
  public static DiscountMyListContract.View proxyProvideDiscountMyListView(
      DiscountMyListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDiscountMyListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
