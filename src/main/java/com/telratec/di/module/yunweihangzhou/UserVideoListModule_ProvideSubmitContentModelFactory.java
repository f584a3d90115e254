/*
 * Dagger factory for UserVideoListContract.Model: each get() asks the UserVideoListModel provider
 * for an instance, runs it through the module's provideSubmitContentModel and rejects null.
 */
package com.telratec.di.module.yunweihangzhou;

import com.telratec.mvp.contract.yunweihangzhou.UserVideoListContract;
import com.telratec.mvp.model.data.yunweihangzhou.UserVideoListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserVideoListModule_ProvideSubmitContentModelFactory implements Factory<UserVideoListContract.Model> {
  private final UserVideoListModule module;

  /**
   * Queried on every get(), so whether that yields a new model or a shared one depends on the
   * provider, not on this class.
   */
  private final Provider<UserVideoListModel> modelProvider;

  public UserVideoListModule_ProvideSubmitContentModelFactory(UserVideoListModule module,
      Provider<UserVideoListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserVideoListContract.Model get() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(module.provideSubmitContentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserVideoListModule_ProvideSubmitContentModelFactory create(
      UserVideoListModule module, Provider<UserVideoListModel> modelProvider) {
    return new UserVideoListModule_ProvideSubmitContentModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider: the caller supplies the model and gets the same null-checked result.
   */
  public static UserVideoListContract.Model proxyProvideSubmitContentModel(
      UserVideoListModule instance, UserVideoListModel model) {
    return Preconditions.checkNotNull(instance.provideSubmitContentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
