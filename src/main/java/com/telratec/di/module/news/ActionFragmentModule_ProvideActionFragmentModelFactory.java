/*
 * Produces ActionFragmentContract.Model: get() fetches an ActionFragmentModel from modelProvider,
 * hands it to the module's provide method, and null-checks the result. Nothing is cached here, so
 * repeated get() calls repeat the whole chain.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.ActionFragmentContract;
import com.telratec.mvp.model.data.news.ActionFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionFragmentModule_ProvideActionFragmentModelFactory implements Factory<ActionFragmentContract.Model> {
  private final ActionFragmentModule module;

  private final Provider<ActionFragmentModel> modelProvider;

  // Both arguments are stored as given and not checked; a null module or provider only fails
  // later, inside get().
  public ActionFragmentModule_ProvideActionFragmentModelFactory(ActionFragmentModule module,
      Provider<ActionFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActionFragmentContract.Model get() {
    return Preconditions.checkNotNull(module.provideActionFragmentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActionFragmentModule_ProvideActionFragmentModelFactory create(
      ActionFragmentModule module, Provider<ActionFragmentModel> modelProvider) {
    return new ActionFragmentModule_ProvideActionFragmentModelFactory(module, modelProvider);
  }

  // Static variant that skips the provider: the caller passes the model directly, and the same
  // NullPointerException guards against a null return.
  public static ActionFragmentContract.Model proxyProvideActionFragmentModel(
      ActionFragmentModule instance, ActionFragmentModel model) {
    return Preconditions.checkNotNull(instance.provideActionFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
