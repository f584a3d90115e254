/*
 * Fetches the RepositoryManager from its provider on each get() and passes it through
 * AppModule.provideRepositoryManager. The component hands it the DoubleCheck-wrapped concrete
 * provider, so the interface binding and the concrete binding resolve to one object.
 */
package com.dravator.xinhuasdk.di.module;

import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.integration.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IRepositoryManager by passing the RepositoryManager from the graph through AppModule.
 */
public final class AppModule_ProvideRepositoryManagerFactory implements Factory<IRepositoryManager> {
  private final AppModule module;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  public AppModule_ProvideRepositoryManagerFactory(
      AppModule module, Provider<RepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IRepositoryManager get() {
    // The provider is read on each call, not at construction, so creating this factory makes no
    // manager.
    return Preconditions.checkNotNull(
        module.provideRepositoryManager(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideRepositoryManagerFactory create(
      AppModule module, Provider<RepositoryManager> repositoryManagerProvider) {
    return new AppModule_ProvideRepositoryManagerFactory(module, repositoryManagerProvider);
  }
}
