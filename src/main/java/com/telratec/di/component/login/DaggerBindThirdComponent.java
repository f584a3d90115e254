/*
 * Wires the bind-third-with-mobile activity to its presenter. A builder gathers a BindThirdModule
 * and an AppComponent; initialize links AppComponent adapters into BindThirdModel and then into
 * the module's model and view bindings, both cached per component instance by DoubleCheck. inject
 * builds a new BindThirdPresenter from those bindings plus direct AppComponent lookups and sets it
 * on the activity. Unlike the fragment components, the presenter is set through the base
 * activity's members injector.
 */
package com.telratec.di.component.login;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.login.BindThirdModule;
import com.telratec.di.module.login.BindThirdModule_ProvideBindThirdModelFactory;
import com.telratec.di.module.login.BindThirdModule_ProvideBindThirdViewFactory;
import com.telratec.mvp.contract.login.BindThirdWithMobileContract;
import com.telratec.mvp.model.data.login.BindThirdModel;
import com.telratec.mvp.model.data.login.BindThirdModel_Factory;
import com.telratec.mvp.presenter.login.BindThirdPresenter;
import com.telratec.mvp.ui.login.activity.BindThirdWithMobileActivity;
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
public final class DaggerBindThirdComponent implements BindThirdComponent {
  // Kept for the presenter's error handler, application and app manager lookups; assigned after
  // the providers in initialize.
  private AppComponent appComponent;

  // Lazy adapters over AppComponent: each get repeats the lookup and checks for null.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // One cached BindThirdModel per component, built from the three adapters.
  private Provider<BindThirdModel> bindThirdModelProvider;

  // Cached model binding from the module, depending on bindThirdModelProvider, so every presenter
  // from this component shares the model.
  private Provider<BindThirdWithMobileContract.Model> provideBindThirdModelProvider;

  // Cached view binding from the module alone.
  private Provider<BindThirdWithMobileContract.View> provideBindThirdViewProvider;

  private DaggerBindThirdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private BindThirdPresenter getBindThirdPresenter() {
    // A new presenter on each call; a null from rxErrorHandler, application or appManager throws
    // before construction.
    return new BindThirdPresenter(provideBindThirdModelProvider.get(), provideBindThirdViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The factory captures the adapters assigned just above, and the following line depends on
    // this provider, so the order is fixed.
    this.bindThirdModelProvider = DoubleCheck.provider(BindThirdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideBindThirdModelProvider = DoubleCheck.provider(BindThirdModule_ProvideBindThirdModelFactory.create(builder.bindThirdModule, bindThirdModelProvider));
    this.provideBindThirdViewProvider = DoubleCheck.provider(BindThirdModule_ProvideBindThirdViewFactory.create(builder.bindThirdModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(BindThirdWithMobileActivity activity) {
    // The activity's presenter is unset until this is called.
    injectBindThirdWithMobileActivity(activity);
  }

  private BindThirdWithMobileActivity injectBindThirdWithMobileActivity(BindThirdWithMobileActivity instance) {
    // Sets the presenter through the base activity's members injector rather than the fragment
    // one.
    HBaseActivity_MembersInjector.injectMPresenter(instance, getBindThirdPresenter());
    return instance;
  }

  // Requires both a module and an AppComponent; null is refused by the setters, and an unset input
  // is refused by build.
  public static final class Builder {
    private BindThirdModule bindThirdModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bindThirdModule(BindThirdModule bindThirdModule) {
      this.bindThirdModule = checkNotNull(bindThirdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public BindThirdComponent build() {
      // Fails with IllegalStateException when bindThirdModule was never called.
      if (bindThirdModule == null) {
        throw new IllegalStateException(BindThirdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindThirdComponent(this);
    }
  }

  // Gives the model factory Gson through the Provider interface; no value is cached here.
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
