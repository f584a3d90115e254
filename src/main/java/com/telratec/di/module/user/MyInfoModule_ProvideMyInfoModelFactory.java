/*
 * Produces the MyInfoContract.Model for Dagger by taking a MyInfoModel from a provider and passing
 * it through MyInfoModule.provideMyInfoModel, which returns it unchanged. The instance path goes
 * through create and get, while proxyProvideMyInfoModel does the same for a model the caller
 * already holds.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.MyInfoContract;
import com.telratec.mvp.model.data.user.MyInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInfoModule_ProvideMyInfoModelFactory
    implements Factory<MyInfoContract.Model> {
  private final MyInfoModule module;

  /**
   * Queried on every get, so whether the model is fresh or shared depends on this provider.
   */
  private final Provider<MyInfoModel> modelProvider;

  public MyInfoModule_ProvideMyInfoModelFactory(MyInfoModule module,
      Provider<MyInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyInfoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMyInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyInfoModule_ProvideMyInfoModelFactory create(MyInfoModule module,
      Provider<MyInfoModel> modelProvider) {
    return new MyInfoModule_ProvideMyInfoModelFactory(module, modelProvider);
  }

  public static MyInfoContract.Model proxyProvideMyInfoModel(MyInfoModule instance,
      MyInfoModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
