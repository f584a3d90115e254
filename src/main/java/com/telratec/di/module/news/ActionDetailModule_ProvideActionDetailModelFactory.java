/*
 * Supplies ActionDetailContract.Model by taking an ActionDetailModel from its provider and passing
 * it through the module's provide method. get() keeps no instance, so each call repeats both
 * steps, and a null result is rejected with NullPointerException.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.ActionDetailContract;
import com.telratec.mvp.model.data.news.ActionDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionDetailModule_ProvideActionDetailModelFactory implements Factory<ActionDetailContract.Model> {
  private final ActionDetailModule module;

  // Queried once per get() call; whether it returns a new or shared model depends on how the
  // provider was built.
  private final Provider<ActionDetailModel> modelProvider;

  public ActionDetailModule_ProvideActionDetailModelFactory(ActionDetailModule module,
      Provider<ActionDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActionDetailContract.Model get() {
    return Preconditions.checkNotNull(module.provideActionDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActionDetailModule_ProvideActionDetailModelFactory create(ActionDetailModule module,
      Provider<ActionDetailModel> modelProvider) {
    return new ActionDetailModule_ProvideActionDetailModelFactory(module, modelProvider);
  }

  // Static path for callers that already hold the module and the model; it applies the same null
  // check as get() without a factory object.
  public static ActionDetailContract.Model proxyProvideActionDetailModel(ActionDetailModule instance,
      ActionDetailModel model) {
    return Preconditions.checkNotNull(instance.provideActionDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
