/*
 * Supplies ActionDetailContract.View by asking the module for the view it was constructed with.
 * Each get() call asks again, and a null view raises NullPointerException with the message below.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.ActionDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionDetailModule_ProvideActionDetailViewFactory implements Factory<ActionDetailContract.View> {
  private final ActionDetailModule module;

  public ActionDetailModule_ProvideActionDetailViewFactory(ActionDetailModule module) {
    this.module = module;
  }

  @Override
  public ActionDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideActionDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActionDetailModule_ProvideActionDetailViewFactory create(ActionDetailModule module) {
    return new ActionDetailModule_ProvideActionDetailViewFactory(module);
  }

  // Gives the same result as get() but takes the module as an argument, so no factory instance is
  // needed.
  public static ActionDetailContract.View proxyProvideActionDetailView(ActionDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideActionDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
