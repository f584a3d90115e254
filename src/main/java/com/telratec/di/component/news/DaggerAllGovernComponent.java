/*
 * Wires GovAccountsListActivity to an AllGovernPresenter. A builder collects an AllGovernModule
 * and an AppComponent, and the constructor builds a chain of providers once. Each inject call then
 * assembles a new presenter from those providers and hands it to the activity. The AppComponent
 * supplies the repository manager, Gson, Application, error handler and app manager, while the
 * module supplies the contract Model and View. Model and View are memoized per component, so every
 * presenter from one component instance shares them.
 */
package com.telratec.di.component.news;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.main.AllGovernModule;
import com.telratec.di.module.main.AllGovernModule_ProvideAllGovernModelFactory;
import com.telratec.di.module.main.AllGovernModule_ProvideAllGovernViewFactory;
import com.telratec.mvp.contract.news.AllGovernContract;
import com.telratec.mvp.model.data.main.AllGovernModel;
import com.telratec.mvp.model.data.main.AllGovernModel_Factory;
import com.telratec.mvp.presenter.main.AllGovernPresenter;
import com.telratec.mvp.ui.news.activity.GovAccountsListActivity;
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
public final class DaggerAllGovernComponent implements AllGovernComponent {
  // Kept only for getAllGovernPresenter, which reads the error handler, Application and app
  // manager from it directly on each injection instead of going through adapter providers.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<AllGovernModel> allGovernModelProvider;

  private Provider<AllGovernContract.Model> provideAllGovernModelProvider;

  private Provider<AllGovernContract.View> provideAllGovernViewProvider;

  private DaggerAllGovernComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Creates a fresh presenter on every call. Two inject calls yield two presenters that share one
  // Model and one View. A null from any AppComponent getter throws NullPointerException with the
  // given message.
  private AllGovernPresenter getAllGovernPresenter() {
    return new AllGovernPresenter(provideAllGovernModelProvider.get(), provideAllGovernViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters only hold the AppComponent; nothing is fetched from it until some provider's
    // get is called.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck defers building the AllGovernModel until the first get and then returns that
    // same instance for the life of this component.
    this.allGovernModelProvider = DoubleCheck.provider(AllGovernModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model method receives the memoized AllGovernModel, and its result is memoized
    // again, so the contract Model is produced at most once per component.
    this.provideAllGovernModelProvider = DoubleCheck.provider(AllGovernModule_ProvideAllGovernModelFactory.create(builder.allGovernModule, allGovernModelProvider));
    this.provideAllGovernViewProvider = DoubleCheck.provider(AllGovernModule_ProvideAllGovernViewFactory.create(builder.allGovernModule));
    // Assigned after the providers, which is harmless: it is first read in getAllGovernPresenter,
    // and that only runs during inject, after the constructor has returned.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GovAccountsListActivity activity) {
    injectGovAccountsListActivity(activity);
  }

  // The presenter is built here, at injection time, not when the component is built. The returned
  // instance is ignored by inject.
  private GovAccountsListActivity injectGovAccountsListActivity(GovAccountsListActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, getAllGovernPresenter());
    return instance;
  }

  // Collects the two required dependencies. Each setter throws NullPointerException at once on
  // null and returns the builder for chaining.
  public static final class Builder {
    private AllGovernModule allGovernModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder allGovernModule(AllGovernModule allGovernModule) {
      this.allGovernModule = checkNotNull(allGovernModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first unset dependency, checking the module first.
     * For example, a builder with only appComponent set reports AllGovernModule.
     */
    public AllGovernComponent build() {
      if (allGovernModule == null) {
        throw new IllegalStateException(AllGovernModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllGovernComponent(this);
    }
  }

  // Each get asks the AppComponent again rather than caching the result, and throws
  // NullPointerException if it returns null.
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
