/*
 * Assembles the registration screen's graph and injects a presenter into RegisterActivity. The
 * required order is builder(), registerModule and appComponent, build(), and only then
 * inject(activity). initialize creates adapters that read the repository manager, Gson and
 * Application from the AppComponent, feeds them to the RegisterModel factory, and builds the
 * module's contract-model and view providers on top. All three are wrapped in DoubleCheck, so
 * within one component each object is built lazily and exactly once. A new RegisterPresenter is
 * created per inject call from the cached model and view, plus the error handler, application and
 * app manager obtained directly from the AppComponent.
 */
package com.telratec.di.component.login;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.login.RegisterModule;
import com.telratec.di.module.login.RegisterModule_ProvideRegisterModelFactory;
import com.telratec.di.module.login.RegisterModule_ProvideRegisterViewFactory;
import com.telratec.mvp.contract.login.RegisterContract;
import com.telratec.mvp.model.data.login.RegisterModel;
import com.telratec.mvp.model.data.login.RegisterModel_Factory;
import com.telratec.mvp.presenter.login.RegisterPresenter;
import com.telratec.mvp.ui.login.activity.RegisterActivity;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRegisterComponent implements RegisterComponent {
  // Holds the AppComponent for the direct lookups in getRegisterPresenter. It is written last in
  // initialize.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<RegisterModel> registerModelProvider;

  private Provider<RegisterContract.Model> provideRegisterModelProvider;

  private Provider<RegisterContract.View> provideRegisterViewProvider;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Fresh on every call, unlike the model and view. Injecting two activities with one component
  // gives them separate presenters over one shared model. Null results from the AppComponent
  // become NullPointerException with the stated message.
  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(provideRegisterModelProvider.get(), provideRegisterViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters only in that each provider must be assigned before a later factory that
    // receives it. The RegisterModel factory takes these three.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() on this provider triggers the adapters, which then query the AppComponent.
    // Later gets return the cached RegisterModel.
    this.registerModelProvider = DoubleCheck.provider(RegisterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module factory receives the cached RegisterModel provider, so the contract model it
    // supplies is built from the single shared RegisterModel.
    this.provideRegisterModelProvider = DoubleCheck.provider(RegisterModule_ProvideRegisterModelFactory.create(builder.registerModule, registerModelProvider));
    // Depends only on the module, so the view is independent of the AppComponent lookups.
    this.provideRegisterViewProvider = DoubleCheck.provider(RegisterModule_ProvideRegisterViewFactory.create(builder.registerModule));
    // Not needed by the adapters, which captured builder.appComponent directly, but required
    // before any inject call reaches getRegisterPresenter.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  // Sets the presenter through the base-activity members injector and returns the activity it
  // received.
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder registerModule(RegisterModule registerModule) {
      // NullPointerException is thrown right here for a null module, so build() only has to detect
      // a setter that was never called.
      this.registerModule = checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Each missing dependency raises IllegalStateException naming its canonical type, and
     * registerModule is checked first. Calling build() straight after builder() therefore reports
     * RegisterModule.
     */
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }
  }

  // Delegates to AppComponent.gson() on every get(). Repeated lookups are avoided only by the
  // DoubleCheck around the model factory.
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapter for the repository manager, with the same per-get lookup and null check.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
