/*
 * Produces AllHangzhouNumberContract.Model. Each get() resolves a HangzhouAppListModel from the
 * provider, hands it to the module's provide method and checks the result for null. The static
 * proxy performs the same call for a caller that supplies the module and model itself, without the
 * provider.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.AllHangzhouNumberContract;
import com.telratec.mvp.model.data.hangzhou.HangzhouAppListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HangzhouAppListModule_ProvideHangzhouAppDataModelFactory implements Factory<AllHangzhouNumberContract.Model> {
  private final HangzhouAppListModule module;

  /**
   * Called once per get(), since nothing is cached in this factory; whether instances repeat
   * depends on the provider.
   */
  private final Provider<HangzhouAppListModel> modelProvider;

  public HangzhouAppListModule_ProvideHangzhouAppDataModelFactory(
      HangzhouAppListModule module, Provider<HangzhouAppListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllHangzhouNumberContract.Model get() {
    // The provider is resolved before the module method runs. A null from either step's result
    // triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHangzhouAppDataModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; null arguments are not detected until get() is called.
   */
  public static HangzhouAppListModule_ProvideHangzhouAppDataModelFactory create(
      HangzhouAppListModule module, Provider<HangzhouAppListModel> modelProvider) {
    return new HangzhouAppListModule_ProvideHangzhouAppDataModelFactory(module, modelProvider);
  }

  /** Proxies {@link HangzhouAppListModule#provideHangzhouAppDataModel(HangzhouAppListModel)} */
  public static AllHangzhouNumberContract.Model proxyProvideHangzhouAppDataModel(
      HangzhouAppListModule instance, HangzhouAppListModel model) {
    // Skips the provider, so the caller decides which HangzhouAppListModel is used; the null check
    // matches get().
    return Preconditions.checkNotNull(
        instance.provideHangzhouAppDataModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
