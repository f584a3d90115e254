/*
 * Produces ActionFragmentContract.View by returning whatever view the module holds. A module built
 * with a null view makes every get() throw NullPointerException rather than hand out null.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.ActionFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionFragmentModule_ProvideActionFragmentViewFactory implements Factory<ActionFragmentContract.View> {
  private final ActionFragmentModule module;

  public ActionFragmentModule_ProvideActionFragmentViewFactory(ActionFragmentModule module) {
    this.module = module;
  }

  @Override
  public ActionFragmentContract.View get() {
    return Preconditions.checkNotNull(module.provideActionFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Equivalent to the constructor; it adds no checks or caching.
  public static ActionFragmentModule_ProvideActionFragmentViewFactory create(
      ActionFragmentModule module) {
    return new ActionFragmentModule_ProvideActionFragmentViewFactory(module);
  }

  // Calls the module passed in directly, bypassing any factory, with the same null check as get().
  public static ActionFragmentContract.View proxyProvideActionFragmentView(
      ActionFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideActionFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
