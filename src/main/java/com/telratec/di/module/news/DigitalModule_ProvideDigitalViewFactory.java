/*
 * Yields DigitalContract.View by asking the stored module for its view on every get() call; a null
 * view ends in NullPointerException.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.DigitalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DigitalModule_ProvideDigitalViewFactory implements Factory<DigitalContract.View> {
  private final DigitalModule module;

  public DigitalModule_ProvideDigitalViewFactory(DigitalModule module) {
    this.module = module;
  }

  @Override
  public DigitalContract.View get() {
    return Preconditions.checkNotNull(module.provideDigitalView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Wraps the constructor only, so two calls give two separate factories over the same module.
  public static DigitalModule_ProvideDigitalViewFactory create(DigitalModule module) {
    return new DigitalModule_ProvideDigitalViewFactory(module);
  }

  // Static form of get() that takes the module explicitly.
  public static DigitalContract.View proxyProvideDigitalView(DigitalModule instance) {
    return Preconditions.checkNotNull(instance.provideDigitalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
