/*
 * Adapts AppModule.provideGson to the Factory form that DaggerAppComponent wraps in DoubleCheck.
 */
package com.dravator.xinhuasdk.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a Gson from AppModule. Each get() makes a new one; the component keeps the first.
 */
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // provideGson always returns a newly made Gson, so this check does not fire as the module
    // stands.
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideGsonFactory create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }
}
