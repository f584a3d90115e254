/*
 * Implements AppComponent by wiring factory classes into providers once, at construction. Builder
 * collects the two modules and refuses to build without either. initialize then chains the
 * providers so each receives the providers of its dependencies, and wraps every factory in
 * DoubleCheck so its object is made on the first get() and reused after that. The accessors only
 * call get(), so nothing is built until something asks for it.
 */
package com.dravator.xinhuasdk.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.di.module.AppModule;
import com.dravator.xinhuasdk.di.module.AppModule_ProvideApplicationFactory;
import com.dravator.xinhuasdk.di.module.AppModule_ProvideGsonFactory;
import com.dravator.xinhuasdk.di.module.AppModule_ProvideRepositoryManagerFactory;
import com.dravator.xinhuasdk.di.module.ClientModule;
import com.dravator.xinhuasdk.di.module.ClientModule_ProvideClientFactory;
import com.dravator.xinhuasdk.di.module.ClientModule_ProvideRetrofitFactory;
import com.dravator.xinhuasdk.di.module.ClientModule_ProvideRxErrorHandlerFactory;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.integration.AppManager_Factory;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.integration.RepositoryManager;
import com.dravator.xinhuasdk.integration.RepositoryManager_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the application-wide objects from AppModule and ClientModule. Every binding is
 * @Singleton, so each is made once, on first use, and kept for the life of this component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Holds the concrete manager; the interface provider below hands out this same instance, not a
   * second one.
   */
  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<IRepositoryManager> provideRepositoryManagerProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. A factory is given the provider fields it depends on, so those fields must
   * be assigned above it; otherwise the factory receives null and fails on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideClientProvider =
        DoubleCheck.provider(ClientModule_ProvideClientFactory.create(builder.clientModule));
    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    // Built from the client and Gson providers assigned just above, so the first Retrofit get()
    // may build both of them too.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                builder.clientModule, provideClientProvider, provideGsonProvider));
    // RepositoryManager takes Retrofit lazily, so the client and Retrofit are built on the first
    // obtainRetrofitService call, not here.
    this.repositoryManagerProvider =
        DoubleCheck.provider(RepositoryManager_Factory.create(provideRetrofitProvider));
    this.provideRepositoryManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideRepositoryManagerFactory.create(
                builder.appModule, repositoryManagerProvider));
    // Depends only on the Application provider, so the error handler needs none of the network
    // objects.
    this.provideRxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxErrorHandlerFactory.create(
                builder.clientModule, provideApplicationProvider));
    // AppManager needs nothing from the modules, so its factory takes no arguments.
    this.appManagerProvider = DoubleCheck.provider(AppManager_Factory.create());
  }

  @Override
  public Application application() {
    // Every call returns the same Application, and the accessors below behave the same way.
    return provideApplicationProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return provideRepositoryManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return provideRxErrorHandlerProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public AppManager appManager() {
    return appManagerProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideClientProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ClientModule clientModule;

    private Builder() {}

    /**
     * Both modules carry state (the Application, the base URL), so both must be given.
     */
    public AppComponent build() {
      // Checked here so that a missing module fails at build time rather than on the first get()
      // that needs it.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (clientModule == null) {
        throw new IllegalStateException(ClientModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module throws at once, so build() can only find a field null if its setter was
      // never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }
  }
}
