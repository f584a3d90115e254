/*
 * Returns the EnterNameContract.View held by the module on each get() call, and throws
 * NullPointerException with the message below when that view is null.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.EnterNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnterNameModule_ProvideEnterNameViewFactory implements Factory<EnterNameContract.View> {
  private final EnterNameModule module;

  // Keeps only the module reference; the view is read from it at get() time and is not looked at
  // here.
  public EnterNameModule_ProvideEnterNameViewFactory(EnterNameModule module) {
    this.module = module;
  }

  @Override
  public EnterNameContract.View get() {
    return Preconditions.checkNotNull(module.provideEnterNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterNameModule_ProvideEnterNameViewFactory create(EnterNameModule module) {
    return new EnterNameModule_ProvideEnterNameViewFactory(module);
  }

  public static EnterNameContract.View proxyProvideEnterNameView(EnterNameModule instance) {
    return Preconditions.checkNotNull(instance.provideEnterNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
