/*
 * Produces MyOrderHangzhouNumberContract.Model. Each get() takes a MyOrderHangzhouNumberModel from
 * the provider, passes it to this module's provideHangzhouAppDataModel and rejects a null result.
 * The class name carries the module's name, which keeps it apart from HangzhouAppListModule's
 * factory even though the provide method names match.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.MyOrderHangzhouNumberContract;
import com.telratec.mvp.model.data.hangzhou.MyOrderHangzhouNumberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderHangzhouNumberListModule_ProvideHangzhouAppDataModelFactory implements Factory<MyOrderHangzhouNumberContract.Model> {
  private final MyOrderHangzhouNumberListModule module;

  /**
   * Queried on every get(), because nothing is cached here; instance reuse depends on the
   * provider.
   */
  private final Provider<MyOrderHangzhouNumberModel> modelProvider;

  public MyOrderHangzhouNumberListModule_ProvideHangzhouAppDataModelFactory(
      MyOrderHangzhouNumberListModule module, Provider<MyOrderHangzhouNumberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrderHangzhouNumberContract.Model get() {
    // The provider is resolved first, then the module method. A null result causes
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideHangzhouAppDataModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; a null module or provider is only detected when get() runs.
   */
  public static MyOrderHangzhouNumberListModule_ProvideHangzhouAppDataModelFactory create(
      MyOrderHangzhouNumberListModule module, Provider<MyOrderHangzhouNumberModel> modelProvider) {
    return new MyOrderHangzhouNumberListModule_ProvideHangzhouAppDataModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link MyOrderHangzhouNumberListModule#provideHangzhouAppDataModel(MyOrderHangzhouNumberModel)}
   */
  public static MyOrderHangzhouNumberContract.Model proxyProvideHangzhouAppDataModel(
      MyOrderHangzhouNumberListModule instance, MyOrderHangzhouNumberModel model) {
    // Works with a caller-supplied module and model and skips the provider entirely, while keeping
    // the same null check as get().
    return Preconditions.checkNotNull(
        instance.provideHangzhouAppDataModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
