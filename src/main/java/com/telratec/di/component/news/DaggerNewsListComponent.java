/*
 * Supplies NewsListFragment and RecommendListFragment with a presenter assembled from
 * NewsListModule and from app-wide objects exposed by AppComponent. Builder gathers both inputs,
 * the private constructor runs initialize once to link the providers, and each inject method pulls
 * the presenter from the last of them. Repository manager, Gson and Application build
 * NewsListModel, and the module adapts it to the contract model and provides the view. The
 * presenter receives those two plus the error handler, Application and AppManager. Model, view and
 * presenter are created once per component, so both fragment kinds share them.
 */
package com.telratec.di.component.news;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.news.NewsListModule;
import com.telratec.di.module.news.NewsListModule_ProvideNewsListModelFactory;
import com.telratec.di.module.news.NewsListModule_ProvideNewsListViewFactory;
import com.telratec.mvp.contract.news.NewsListContract;
import com.telratec.mvp.model.data.news.NewsListModel;
import com.telratec.mvp.model.data.news.NewsListModel_Factory;
import com.telratec.mvp.presenter.news.NewsListPresenter;
import com.telratec.mvp.presenter.news.NewsListPresenter_Factory;
import com.telratec.mvp.ui.news.fragment.NewsListFragment;
import com.telratec.mvp.ui.news.fragment.RecommendListFragment;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;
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
public final class DaggerNewsListComponent implements NewsListComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // DoubleCheck creates the model on the first get and returns that instance afterwards.
  private Provider<NewsListModel> newsListModelProvider;

  private Provider<NewsListContract.Model> provideNewsListModelProvider;

  // The view is created once from the module, so whichever fragment is injected, the presenter is
  // bound to that single view.
  private Provider<NewsListContract.View> provideNewsListViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  // Cached, so every inject call on one component, for either fragment type, returns the same
  // presenter.
  private Provider<NewsListPresenter> newsListPresenterProvider;

  private DaggerNewsListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each create call reads the provider fields as they are at that point, so a provider must be
    // assigned before any line that passes it, or the factory would capture null. AppComponent is
    // not queried until some get runs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.newsListModelProvider = DoubleCheck.provider(NewsListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provision gets the cached NewsListModel, and its result is cached again.
    this.provideNewsListModelProvider = DoubleCheck.provider(NewsListModule_ProvideNewsListModelFactory.create(builder.newsListModule, newsListModelProvider));
    this.provideNewsListViewProvider = DoubleCheck.provider(NewsListModule_ProvideNewsListViewFactory.create(builder.newsListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider feeds both the model and the presenter factories, and each get asks
    // AppComponent afresh.
    this.newsListPresenterProvider = DoubleCheck.provider(NewsListPresenter_Factory.create(provideNewsListModelProvider, provideNewsListViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(NewsListFragment fragment) {
    // Both inject methods read the same cached provider. A NewsListFragment and a
    // RecommendListFragment injected by one component therefore share one NewsListPresenter.
    injectNewsListFragment(fragment);
  }

  @Override
  public void inject(RecommendListFragment fragment) {
    injectRecommendListFragment(fragment);
  }

  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    // Sets the fragment's mPresenter member through the base fragment's injector; the first call
    // creates the whole chain, from model to presenter.
    HBaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenterProvider.get());
    return instance;
  }

  private RecommendListFragment injectRecommendListFragment(RecommendListFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenterProvider.get());
    return instance;
  }

  // Both setters must be called before build. Each throws NullPointerException on null, and a
  // repeated call keeps the later value.
  public static final class Builder {
    private NewsListModule newsListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder newsListModule(NewsListModule newsListModule) {
      this.newsListModule = checkNotNull(newsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before AppComponent, so with both missing the exception names
     * NewsListModule.
     */
    public NewsListComponent build() {
      if (newsListModule == null) {
        throw new IllegalStateException(NewsListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsListComponent(this);
    }
  }

  // Caches nothing and asks AppComponent on every get; a null result throws NullPointerException
  // with the given message.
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

  // Same pattern as the other wrappers: forwards to AppComponent each time and rejects null.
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
