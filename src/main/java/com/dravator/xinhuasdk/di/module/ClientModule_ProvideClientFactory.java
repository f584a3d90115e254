/*
 * Calls ClientModule.provideClient on every get(), and the null check turns a null client into an
 * immediate NullPointerException.
 */
package com.dravator.xinhuasdk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient from ClientModule. Each get() builds a new one; the component keeps
 * the first.
 */
public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  public ClientModule_ProvideClientFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each run builds a new client with its own interceptor.
    return Preconditions.checkNotNull(
        module.provideClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientModule_ProvideClientFactory create(ClientModule module) {
    return new ClientModule_ProvideClientFactory(module);
  }
}
