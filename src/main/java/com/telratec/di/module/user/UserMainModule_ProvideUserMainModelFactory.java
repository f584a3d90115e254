/*
 * Produces the UserMainContract.Model for Dagger by taking a UserMainModel from a provider and
 * passing it through UserMainModule.provideUserMainModel, which returns it unchanged. create and
 * get form the instance path, and proxyProvideUserMainModel serves callers that already hold a
 * model.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.UserMainContract;
import com.telratec.mvp.model.data.user.UserMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserMainModule_ProvideUserMainModelFactory
    implements Factory<UserMainContract.Model> {
  private final UserMainModule module;

  /**
   * Asked for a value on each get call; any reuse of one model comes from this provider, not the
   * factory.
   */
  private final Provider<UserMainModel> modelProvider;

  public UserMainModule_ProvideUserMainModelFactory(UserMainModule module,
      Provider<UserMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserMainContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideUserMainModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserMainModule_ProvideUserMainModelFactory create(UserMainModule module,
      Provider<UserMainModel> modelProvider) {
    return new UserMainModule_ProvideUserMainModelFactory(module, modelProvider);
  }

  public static UserMainContract.Model proxyProvideUserMainModel(UserMainModule instance,
      UserMainModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
