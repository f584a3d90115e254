/*
 * Builds the password-change screen's dependencies and injects a presenter into ModPwdActivity.
 * Callers must go builder(), then modPwdModule and appComponent, then build(), then
 * inject(activity). initialize feeds AppComponent-backed adapters for the repository manager, Gson
 * and Application into the ModPwdModel factory, then layers the module's model and view factories
 * over that model. DoubleCheck caches these, so each is created once per component on first use.
 * Each inject call creates its own ModPwdPresenter from the cached model and view, plus the error
 * handler, application and app manager fetched directly from the AppComponent.
 */
package com.telratec.di.component.login;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.login.ModPwdModule;
import com.telratec.di.module.login.ModPwdModule_ProvideModPwdModelFactory;
import com.telratec.di.module.login.ModPwdModule_ProvideModPwdViewFactory;
import com.telratec.mvp.contract.login.ModPwdContract;
import com.telratec.mvp.model.data.login.ModPwdModel;
import com.telratec.mvp.model.data.login.ModPwdModel_Factory;
import com.telratec.mvp.presenter.login.ModPwdPresenter;
import com.telratec.mvp.ui.login.activity.ModPwdActivity;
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
public final class DaggerModPwdComponent implements ModPwdComponent {
  // Consulted only by getModPwdPresenter, and assigned as the final statement of initialize.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ModPwdModel> modPwdModelProvider;

  private Provider<ModPwdContract.Model> provideModPwdModelProvider;

  private Provider<ModPwdContract.View> provideModPwdViewProvider;

  private DaggerModPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Called once per inject, so each activity gets a distinct presenter while the model and view
  // behind it are shared across calls on this component. A null from any AppComponent accessor
  // raises NullPointerException carrying the message shown.
  private ModPwdPresenter getModPwdPresenter() {
    return new ModPwdPresenter(provideModPwdModelProvider.get(), provideModPwdViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters are created before ModPwdModel_Factory.create because that factory is handed
    // them as arguments.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The cached ModPwdModel is also the input to the contract-model factory on the next line, so
    // both resolve to a single underlying model.
    this.modPwdModelProvider = DoubleCheck.provider(ModPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideModPwdModelProvider = DoubleCheck.provider(ModPwdModule_ProvideModPwdModelFactory.create(builder.modPwdModule, modPwdModelProvider));
    // The view is cached too: repeated inject calls on one component receive the same
    // ModPwdContract.View.
    this.provideModPwdViewProvider = DoubleCheck.provider(ModPwdModule_ProvideModPwdViewFactory.create(builder.modPwdModule));
    // The adapters already hold their own reference to builder.appComponent, so only the presenter
    // method depends on this field.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ModPwdActivity activity) {
    injectModPwdActivity(activity);
  }

  // Passes a freshly built presenter to the base-activity members injector and returns the
  // unchanged activity reference.
  private ModPwdActivity injectModPwdActivity(ModPwdActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, getModPwdPresenter());
    return instance;
  }

  public static final class Builder {
    private ModPwdModule modPwdModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder modPwdModule(ModPwdModule modPwdModule) {
      // Rejects null immediately with NullPointerException instead of deferring the error to
      // build().
      this.modPwdModule = checkNotNull(modPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the AppComponent and throws IllegalStateException with the missing
     * type's canonical name. With only appComponent set, the message names ModPwdModule.
     */
    public ModPwdComponent build() {
      if (modPwdModule == null) {
        throw new IllegalStateException(ModPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModPwdComponent(this);
    }
  }

  // Calls AppComponent.gson() on each get() without caching. The DoubleCheck around the model
  // factory means it is normally reached once.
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

  // Same adapter pattern for the repository manager: it null-checks each result and stores nothing
  // but the AppComponent.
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
