/*
 * Produces the discount detail contract model for a Dagger component. get pulls a concrete model
 * from modelProvider, passes it through the module's provide method, and null-checks the result
 * before returning it. create is the static entry that component wiring uses to build the factory.
 * proxyProvideDiscountDetailModel applies the same module call to a model passed in directly.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.DiscountDetailContract;
import com.telratec.mvp.model.data.user.DiscountDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountDetailModule_ProvideDiscountDetailModelFactory
    implements Factory<DiscountDetailContract.Model> {
  private final DiscountDetailModule module;

  private final Provider<DiscountDetailModel> modelProvider;

  public DiscountDetailModule_ProvideDiscountDetailModelFactory(
      DiscountDetailModule module, Provider<DiscountDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DiscountDetailContract.Model get() {
    // modelProvider.get() runs on every call, so a fresh or shared model depends on how that
    // provider is set up. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDiscountDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DiscountDetailModule_ProvideDiscountDetailModelFactory create(
      DiscountDetailModule module, Provider<DiscountDetailModel> modelProvider) {
    return new DiscountDetailModule_ProvideDiscountDetailModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider entirely; the caller supplies the model and still gets the same null check
   * as get.
   */
  public static DiscountDetailContract.Model proxyProvideDiscountDetailModel(
      DiscountDetailModule instance, DiscountDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideDiscountDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
