/*
 * Wires TabGovernmentFragment to a GoverPresenter. A builder gathers a GoverModule and an
 * AppComponent, and initialize links adapter providers into a memoized GoverModel. From that, the
 * module's memoized contract Model and View are derived. On each inject the component builds a new
 * GoverPresenter from that Model and View plus the error handler, Application and app manager read
 * straight from the AppComponent, and injects it into the fragment.
 */
package com.telratec.di.component.news;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.main.GoverModule;
import com.telratec.di.module.main.GoverModule_ProvideGoverModelFactory;
import com.telratec.di.module.main.GoverModule_ProvideGoverViewFactory;
import com.telratec.mvp.contract.news.GoverContract;
import com.telratec.mvp.model.data.main.GoverModel;
import com.telratec.mvp.model.data.main.GoverModel_Factory;
import com.telratec.mvp.presenter.main.GoverPresenter;
import com.telratec.mvp.ui.main.fragment.TabGovernmentFragment;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;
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
public final class DaggerGoverComponent implements GoverComponent {
  // Used only by getGoverPresenter; the model chain reaches the AppComponent through the adapters
  // instead.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<GoverModel> goverModelProvider;

  private Provider<GoverContract.Model> provideGoverModelProvider;

  private Provider<GoverContract.View> provideGoverViewProvider;

  private DaggerGoverComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new presenter per call, but with the same memoized Model and View each time. Any null
  // returned by the AppComponent getters throws NullPointerException with the shown message.
  private GoverPresenter getGoverPresenter() {
    return new GoverPresenter(provideGoverModelProvider.get(), provideGoverViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The GoverModel is built once, on first demand, from the repository manager, Gson and
    // Application adapters.
    this.goverModelProvider = DoubleCheck.provider(GoverModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the memoized GoverModel to the contract Model, and that result is memoized
    // too.
    this.provideGoverModelProvider = DoubleCheck.provider(GoverModule_ProvideGoverModelFactory.create(builder.goverModule, goverModelProvider));
    // The View is taken only from the module and reused for every presenter this component builds.
    this.provideGoverViewProvider = DoubleCheck.provider(GoverModule_ProvideGoverViewFactory.create(builder.goverModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TabGovernmentFragment fragment) {
    injectTabGovernmentFragment(fragment);
  }

  // Builds the presenter here and passes it to the base-fragment member injector; inject ignores
  // the returned instance.
  private TabGovernmentFragment injectTabGovernmentFragment(TabGovernmentFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, getGoverPresenter());
    return instance;
  }

  public static final class Builder {
    private GoverModule goverModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goverModule(GoverModule goverModule) {
      this.goverModule = checkNotNull(goverModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming the first
     * one missing. Only a fully set builder reaches the private constructor.
     */
    public GoverComponent build() {
      if (goverModule == null) {
        throw new IllegalStateException(GoverModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoverComponent(this);
    }
  }

  // Fetches Gson from the AppComponent on every get without caching and throws
  // NullPointerException if it is null.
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
