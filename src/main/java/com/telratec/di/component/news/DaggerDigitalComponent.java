/*
 * Wires DigitalActivity to a DigitalPresenter. A two-field builder validates a DigitalModule and
 * an AppComponent, and initialize links adapter providers over the AppComponent into a memoized
 * DigitalModel. The module turns that model into the contract Model and also supplies the contract
 * View. Every inject call builds a new DigitalPresenter from the memoized Model and View plus
 * three objects read straight from the AppComponent, then passes it to the activity's member
 * injector.
 */
package com.telratec.di.component.news;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.news.DigitalModule;
import com.telratec.di.module.news.DigitalModule_ProvideDigitalModelFactory;
import com.telratec.di.module.news.DigitalModule_ProvideDigitalViewFactory;
import com.telratec.mvp.contract.news.DigitalContract;
import com.telratec.mvp.model.data.news.DigitalModel;
import com.telratec.mvp.model.data.news.DigitalModel_Factory;
import com.telratec.mvp.presenter.news.DigitalPresenter;
import com.telratec.mvp.ui.news.activity.DigitalActivity;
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
public final class DaggerDigitalComponent implements DigitalComponent {
  // Read only when a presenter is built. This lets the error handler, Application and app manager
  // be fetched fresh on every injection.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<DigitalModel> digitalModelProvider;

  private Provider<DigitalContract.Model> provideDigitalModelProvider;

  private Provider<DigitalContract.View> provideDigitalViewProvider;

  private DaggerDigitalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Not cached: each call constructs a new DigitalPresenter, though the Model and View passed in
  // are the same instances on every call. A null from rxErrorHandler, application or appManager
  // throws NullPointerException.
  private DigitalPresenter getDigitalPresenter() {
    return new DigitalPresenter(provideDigitalModelProvider.get(), provideDigitalViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so the DigitalModel is created lazily on first use and reused
    // afterwards by this component.
    this.digitalModelProvider = DoubleCheck.provider(DigitalModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on both the module instance and the memoized DigitalModel. The module must therefore
    // be non-null, which build guarantees.
    this.provideDigitalModelProvider = DoubleCheck.provider(DigitalModule_ProvideDigitalModelFactory.create(builder.digitalModule, digitalModelProvider));
    // The View comes from the module alone and is memoized. Every presenter built by this
    // component gets the same View object.
    this.provideDigitalViewProvider = DoubleCheck.provider(DigitalModule_ProvideDigitalViewFactory.create(builder.digitalModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(DigitalActivity activity) {
    injectDigitalActivity(activity);
  }

  private DigitalActivity injectDigitalActivity(DigitalActivity instance) {
    // Hands the newly built presenter to the activity through the base-activity member injector.
    // inject discards the returned instance.
    HBaseActivity_MembersInjector.injectMPresenter(instance, getDigitalPresenter());
    return instance;
  }

  // The only way to obtain the component, since its constructor is private. Both fields start null
  // and must be set before build.
  public static final class Builder {
    private DigitalModule digitalModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder digitalModule(DigitalModule digitalModule) {
      this.digitalModule = checkNotNull(digitalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Validates the module before the AppComponent. A builder missing both reports DigitalModule
     * in the IllegalStateException message.
     */
    public DigitalComponent build() {
      if (digitalModule == null) {
        throw new IllegalStateException(DigitalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDigitalComponent(this);
    }
  }

  // Looks up Gson from the AppComponent on every get and fails with NullPointerException on a null
  // result.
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
