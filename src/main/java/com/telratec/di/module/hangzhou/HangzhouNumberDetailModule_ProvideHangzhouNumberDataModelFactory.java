/*
 * Produces HangzhouNumberDetailContract.Model. Each get() pulls a HangzhouAppDetailModel from the
 * provider, passes it through the module's provideHangzhouNumberDataModel and rejects a null
 * result. The static proxy repeats the call for a caller that already holds a module and model, so
 * no provider is involved there.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.HangzhouNumberDetailContract;
import com.telratec.mvp.model.data.hangzhou.HangzhouAppDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HangzhouNumberDetailModule_ProvideHangzhouNumberDataModelFactory implements Factory<HangzhouNumberDetailContract.Model> {
  private final HangzhouNumberDetailModule module;

  /**
   * Resolved anew on every get(), because the factory caches nothing; whether one model or many
   * are returned depends on the provider.
   */
  private final Provider<HangzhouAppDetailModel> modelProvider;

  public HangzhouNumberDetailModule_ProvideHangzhouNumberDataModelFactory(
      HangzhouNumberDetailModule module, Provider<HangzhouAppDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HangzhouNumberDetailContract.Model get() {
    // The provider runs first and the module second. A null result causes NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideHangzhouNumberDataModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; neither argument is checked, so a null fails only later, inside
   * get().
   */
  public static HangzhouNumberDetailModule_ProvideHangzhouNumberDataModelFactory create(
      HangzhouNumberDetailModule module, Provider<HangzhouAppDetailModel> modelProvider) {
    return new HangzhouNumberDetailModule_ProvideHangzhouNumberDataModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link HangzhouNumberDetailModule#provideHangzhouNumberDataModel(HangzhouAppDetailModel)}
   */
  public static HangzhouNumberDetailContract.Model proxyProvideHangzhouNumberDataModel(
      HangzhouNumberDetailModule instance, HangzhouAppDetailModel model) {
    // The caller chooses the HangzhouAppDetailModel here; the null check matches get().
    return Preconditions.checkNotNull(
        instance.provideHangzhouNumberDataModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
