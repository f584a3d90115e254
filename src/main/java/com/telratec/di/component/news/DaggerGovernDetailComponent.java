/*
 * Supplies GovernDetailActivity with its presenter, built from GovernDetailModule and from
 * app-wide objects read out of AppComponent. Builder collects both inputs, and the private
 * constructor runs initialize to chain lazily caching providers. Repository manager, Gson and
 * Application feed GovernDetailModel, which the module turns into the contract model; the module
 * also supplies the view. Model and view are created once per component instance, but each inject
 * call builds a new presenter.
 */
package com.telratec.di.component.news;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.news.GovernDetailModule;
import com.telratec.di.module.news.GovernDetailModule_ProvideGovernDetailModelFactory;
import com.telratec.di.module.news.GovernDetailModule_ProvideGovernDetailViewFactory;
import com.telratec.mvp.contract.news.GovernDetailContract;
import com.telratec.mvp.model.data.news.GovernDetailModel;
import com.telratec.mvp.model.data.news.GovernDetailModel_Factory;
import com.telratec.mvp.presenter.news.GovernDetailPresenter;
import com.telratec.mvp.ui.news.activity.GovernDetailActivity;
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
public final class DaggerGovernDetailComponent implements GovernDetailComponent {
  // Kept so getGovernDetailPresenter can read the error handler, Application and AppManager
  // directly from AppComponent on each call, rather than through stored providers.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // DoubleCheck creates the model on the first get and returns that same instance afterwards, so
  // it lives as long as this component.
  private Provider<GovernDetailModel> governDetailModelProvider;

  private Provider<GovernDetailContract.Model> provideGovernDetailModelProvider;

  private Provider<GovernDetailContract.View> provideGovernDetailViewProvider;

  private DaggerGovernDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on every call from the cached model and view, so two inject calls yield
  // two presenters sharing one model and one view. A null from any of the three AppComponent
  // lookups throws NullPointerException with the given message.
  private GovernDetailPresenter getGovernDetailPresenter() {
    return new GovernDetailPresenter(provideGovernDetailModelProvider.get(), provideGovernDetailViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each create call reads the provider fields as they stand, so a provider must be assigned
    // before the line that passes it; reordering would hand a factory null. AppComponent itself is
    // not queried here, only when a provider's get runs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.governDetailModelProvider = DoubleCheck.provider(GovernDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provision receives the cached GovernDetailModel, and its result is cached
    // again, so one contract model serves the whole component.
    this.provideGovernDetailModelProvider = DoubleCheck.provider(GovernDetailModule_ProvideGovernDetailModelFactory.create(builder.governDetailModule, governDetailModelProvider));
    this.provideGovernDetailViewProvider = DoubleCheck.provider(GovernDetailModule_ProvideGovernDetailViewFactory.create(builder.governDetailModule));
    // Assigned last, which is enough because getGovernDetailPresenter runs only from inject, after
    // construction has finished.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(GovernDetailActivity activity) {
    injectGovernDetailActivity(activity);
  }

  private GovernDetailActivity injectGovernDetailActivity(GovernDetailActivity instance) {
    // Sets the activity's mPresenter member through the base activity's injector; injecting the
    // same activity again replaces it with a fresh presenter.
    HBaseActivity_MembersInjector.injectMPresenter(instance, getGovernDetailPresenter());
    return instance;
  }

  // Both setters must be called before build. Each rejects null at once with NullPointerException,
  // and a repeated call keeps the last value.
  public static final class Builder {
    private GovernDetailModule governDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder governDetailModule(GovernDetailModule governDetailModule) {
      this.governDetailModule = checkNotNull(governDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so when both inputs are missing the exception names
     * GovernDetailModule.
     */
    public GovernDetailComponent build() {
      if (governDetailModule == null) {
        throw new IllegalStateException(GovernDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGovernDetailComponent(this);
    }
  }

  // Asks AppComponent for Gson on every get and caches nothing itself; a null result throws
  // NullPointerException.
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
