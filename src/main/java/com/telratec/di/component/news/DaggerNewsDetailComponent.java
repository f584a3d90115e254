/*
 * Supplies NewsDetailActivity with a NewsDetailPresenter assembled from NewsDetailModule and from
 * app-wide objects that AppComponent exposes. Builder gathers both inputs, the private constructor
 * runs initialize once to link the providers, and inject pulls the presenter from the last of
 * them. Repository manager, Gson and Application build NewsDetailModel, and the module adapts it
 * to the contract model and supplies the view. Those two, plus the error handler, Application and
 * AppManager, feed the presenter. Model, view and presenter are each created once per component
 * instance.
 */
package com.telratec.di.component.news;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.news.NewsDetailModule;
import com.telratec.di.module.news.NewsDetailModule_ProvideNewsDetailModelFactory;
import com.telratec.di.module.news.NewsDetailModule_ProvideNewsDetailViewFactory;
import com.telratec.mvp.contract.news.NewsDetailContract;
import com.telratec.mvp.model.data.news.NewsDetailModel;
import com.telratec.mvp.model.data.news.NewsDetailModel_Factory;
import com.telratec.mvp.presenter.news.NewsDetailPresenter;
import com.telratec.mvp.presenter.news.NewsDetailPresenter_Factory;
import com.telratec.mvp.ui.news.activity.NewsDetailActivity;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Wrapped in DoubleCheck, so the model is created on the first get and reused afterwards.
  private Provider<NewsDetailModel> newsDetailModelProvider;

  private Provider<NewsDetailContract.Model> provideNewsDetailModelProvider;

  private Provider<NewsDetailContract.View> provideNewsDetailViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  // Also cached, so every inject call on one component hands out the same presenter, and through
  // it the same model and view.
  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  private DaggerNewsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here. Each create call reads the provider fields at that moment, so every
    // provider is assigned before the line that passes it; a moved line would give a factory null.
    // No AppComponent method runs here, because lookups wait until a get.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.newsDetailModelProvider = DoubleCheck.provider(NewsDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provision receives the cached NewsDetailModel, and its result is cached in
    // turn.
    this.provideNewsDetailModelProvider = DoubleCheck.provider(NewsDetailModule_ProvideNewsDetailModelFactory.create(builder.newsDetailModule, newsDetailModelProvider));
    this.provideNewsDetailViewProvider = DoubleCheck.provider(NewsDetailModule_ProvideNewsDetailViewFactory.create(builder.newsDetailModule));
    // Error handler and AppManager are wrapped as providers because NewsDetailPresenter_Factory
    // takes a provider for each of its five arguments.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is shared by the model and presenter factories. It asks AppComponent on
    // each get, so both receive whatever application() returns at that time.
    this.newsDetailPresenterProvider = DoubleCheck.provider(NewsDetailPresenter_Factory.create(provideNewsDetailModelProvider, provideNewsDetailViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(NewsDetailActivity activity) {
    injectNewsDetailActivity(activity);
  }

  private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
    // The first inject triggers the whole chain of creation, and later calls only return cached
    // objects.
    HBaseActivity_MembersInjector.injectMPresenter(instance, newsDetailPresenterProvider.get());
    return instance;
  }

  // Both setters must run before build. Each rejects null immediately with NullPointerException,
  // and calling one twice keeps the later value.
  public static final class Builder {
    private NewsDetailModule newsDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder newsDetailModule(NewsDetailModule newsDetailModule) {
      this.newsDetailModule = checkNotNull(newsDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before AppComponent, so when both are missing the IllegalStateException
     * names NewsDetailModule.
     */
    public NewsDetailComponent build() {
      if (newsDetailModule == null) {
        throw new IllegalStateException(NewsDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsDetailComponent(this);
    }
  }

  // Caches nothing itself and asks AppComponent on every get; a null result throws
  // NullPointerException with the given message.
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

  // Like the other wrappers, forwards to AppComponent at each get and turns a null into a
  // NullPointerException.
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
