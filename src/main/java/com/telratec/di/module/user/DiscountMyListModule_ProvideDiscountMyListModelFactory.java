/*
 * Supplies the discount list contract model to a Dagger component. A concrete model is taken from
 * modelProvider, handed to the module's provide method, and checked for null before being
 * returned. Component wiring builds the factory through create and calls get per request.
 * proxyProvideDiscountMyListModel does the same on a model already in hand.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.DiscountMyListContract;
import com.telratec.mvp.model.data.user.DiscountMyListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountMyListModule_ProvideDiscountMyListModelFactory
    implements Factory<DiscountMyListContract.Model> {
  private final DiscountMyListModule module;

  private final Provider<DiscountMyListModel> modelProvider;

  public DiscountMyListModule_ProvideDiscountMyListModelFactory(
      DiscountMyListModule module, Provider<DiscountMyListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DiscountMyListContract.Model get() {
    // Because modelProvider.get() is called each time, instance sharing is decided by that
    // provider rather than here. A null result fails with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideDiscountMyListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DiscountMyListModule_ProvideDiscountMyListModelFactory create(
      DiscountMyListModule module, Provider<DiscountMyListModel> modelProvider) {
    return new DiscountMyListModule_ProvideDiscountMyListModelFactory(module, modelProvider);
  }

  /**
   * Works without the provider: the given model goes through the module method and the same null
   * check.
   */
  public static DiscountMyListContract.Model proxyProvideDiscountMyListModel(
      DiscountMyListModule instance, DiscountMyListModel model) {
    return Preconditions.checkNotNull(
        instance.provideDiscountMyListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
