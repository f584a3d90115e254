/*
 * Reads the Application from its provider on each get() and passes it to
 * ClientModule.provideRxErrorHandler. The component supplies the DoubleCheck Application provider,
 * so the handler is built with the same Application the rest of the graph sees.
 */
package com.dravator.xinhuasdk.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies the RxErrorHandler from ClientModule for the graph's Application.
 */
public final class ClientModule_ProvideRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final ClientModule module;

  private final Provider<Application> applicationProvider;

  public ClientModule_ProvideRxErrorHandlerFactory(
      ClientModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxErrorHandler get() {
    // A null handler fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideRxErrorHandler(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ClientModule_ProvideRxErrorHandlerFactory create(
      ClientModule module, Provider<Application> applicationProvider) {
    return new ClientModule_ProvideRxErrorHandlerFactory(module, applicationProvider);
  }
}
