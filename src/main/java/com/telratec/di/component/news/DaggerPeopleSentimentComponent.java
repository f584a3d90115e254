/*
 * Builds the people sentiment screen's presenter and sets it on a PeopleSentimentActivity. Builder
 * collects a PeopleSentimentModule and an AppComponent, and both must be set before build()
 * succeeds. initialize links three adapters over the AppComponent into the model factory, and then
 * into the module's model and view bindings. Each of those bindings is memoized per component
 * instance, so all presenters from one component share a model and a view. Each inject call
 * constructs a new presenter.
 */
package com.telratec.di.component.news;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.news.PeopleSentimentModule;
import com.telratec.di.module.news.PeopleSentimentModule_ProvidePeopleSentimentModelFactory;
import com.telratec.di.module.news.PeopleSentimentModule_ProvidePeopleSentimentViewFactory;
import com.telratec.mvp.contract.news.PeopleSentimentContract;
import com.telratec.mvp.model.data.news.PeopleSentimentModel;
import com.telratec.mvp.model.data.news.PeopleSentimentModel_Factory;
import com.telratec.mvp.presenter.news.PeopleSentimentPresenter;
import com.telratec.mvp.ui.news.activity.PeopleSentimentActivity;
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
public final class DaggerPeopleSentimentComponent implements PeopleSentimentComponent {
  // Kept for presenter construction only; initialize stores it after the providers are wired, and
  // nothing reads it before construction ends.
  private AppComponent appComponent;

  private Provider<PeopleSentimentContract.Model> providePeopleSentimentModelProvider;

  private Provider<PeopleSentimentContract.View> providePeopleSentimentViewProvider;

  // Memoized concrete model; providePeopleSentimentModelProvider wraps it, so the contract-typed
  // model and this one are the same object.
  private Provider<PeopleSentimentModel> peopleSentimentModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private DaggerPeopleSentimentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The model and view come from memoized providers, but the presenter is new each time. The
  // application is fetched straight from the AppComponent here, not through applicationProvider.
  // Any null from rxErrorHandler(), application() or appManager() raises NullPointerException.
  private PeopleSentimentPresenter getPeopleSentimentPresenter() {
    return new PeopleSentimentPresenter(providePeopleSentimentModelProvider.get(), providePeopleSentimentViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters are lazy: the AppComponent is not queried until a model is first requested.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // This needs the three adapters above. After the first get(), DoubleCheck returns the cached
    // model without calling the factory again.
    this.peopleSentimentModelProvider = DoubleCheck.provider(PeopleSentimentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the model provider from the previous line, so that line must run first.
    this.providePeopleSentimentModelProvider = DoubleCheck.provider(PeopleSentimentModule_ProvidePeopleSentimentModelFactory.create(builder.peopleSentimentModule, peopleSentimentModelProvider));
    // The view binding depends only on the module, so it is created once per component and reused
    // for every injection.
    this.providePeopleSentimentViewProvider = DoubleCheck.provider(PeopleSentimentModule_ProvidePeopleSentimentViewFactory.create(builder.peopleSentimentModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PeopleSentimentActivity activity) {
    injectPeopleSentimentActivity(activity);
  }

  private PeopleSentimentActivity injectPeopleSentimentActivity(PeopleSentimentActivity instance) {
    // Passes the presenter to the base activity's member injector. The first inject is where the
    // model and view are actually built.
    HBaseActivity_MembersInjector.injectMPresenter(instance, getPeopleSentimentPresenter());
    return instance;
  }

  public static final class Builder {
    private PeopleSentimentModule peopleSentimentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder peopleSentimentModule(PeopleSentimentModule peopleSentimentModule) {
      // A null argument fails immediately with NullPointerException.
      this.peopleSentimentModule = checkNotNull(peopleSentimentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects a missing module or AppComponent with an IllegalStateException naming the absent
     * type. The setters may be called in any order, and the last value wins.
     */
    public PeopleSentimentComponent build() {
      if (peopleSentimentModule == null) {
        throw new IllegalStateException(PeopleSentimentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPeopleSentimentComponent(this);
    }
  }

  // Forwards get() to the AppComponent's gson() on every call, with no caching of its own, and
  // throws NullPointerException on a null result.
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

  // Like the other adapters, this one reads repositoryManager() on every get() and throws
  // NullPointerException with the message below if the AppComponent returns null.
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
