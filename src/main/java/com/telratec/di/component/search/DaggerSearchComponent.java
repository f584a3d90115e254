/*
 * Builds the presenter for SearchActivity and SearchResultFragment from an AppComponent and a
 * SearchModule. Builder collects both inputs, the private constructor runs initialize once to wire
 * the providers, and every inject call constructs a fresh SearchPresenter from them. Model data
 * flows from AppComponent's repository manager, Gson and Application into SearchModel, then
 * through the module's model provision. That model and the module's view are each cached per
 * component instance, while the error handler, application and app manager are read from
 * AppComponent anew for every presenter.
 */
package com.telratec.di.component.search;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.search.SearchModule;
import com.telratec.di.module.search.SearchModule_ProvideSearchModelFactory;
import com.telratec.di.module.search.SearchModule_ProvideSearchViewFactory;
import com.telratec.mvp.contract.search.SearchContract;
import com.telratec.mvp.model.data.search.SearchModel;
import com.telratec.mvp.model.data.search.SearchModel_Factory;
import com.telratec.mvp.presenter.search.SearchPresenter;
import com.telratec.mvp.ui.search.activity.SearchActivity;
import com.telratec.mvp.ui.search.fragment.SearchResultFragment;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Instances exist only through Builder.build(), which refuses to proceed unless both the module
 * and the AppComponent were supplied.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSearchComponent implements SearchComponent {
  // Read only by getSearchPresenter; the adapter providers keep their own reference taken straight
  // from the builder.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // DoubleCheck makes the first get() create the SearchModel and every later call return that same
  // object.
  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.Model> provideSearchModelProvider;

  private Provider<SearchContract.View> provideSearchViewProvider;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private SearchPresenter getSearchPresenter() {
    // The model and view arguments come from cached providers, so the activity and the fragment
    // get separate presenters that share one model and one view object. A null from
    // rxErrorHandler, application or appManager makes checkNotNull throw NullPointerException with
    // the given message.
    return new SearchPresenter(provideSearchModelProvider.get(), provideSearchViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters cache nothing: each get() asks AppComponent again and rejects a null result.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Must precede the next line, because the module's model factory receives searchModelProvider
    // as its input.
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSearchModelProvider = DoubleCheck.provider(SearchModule_ProvideSearchModelFactory.create(builder.searchModule, searchModelProvider));
    this.provideSearchViewProvider = DoubleCheck.provider(SearchModule_ProvideSearchViewFactory.create(builder.searchModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SearchActivity activity) {
    // The instance returned by injectSearchActivity is discarded; injection works by changing the
    // activity passed in.
    injectSearchActivity(activity);
  }

  @Override
  public void inject(SearchResultFragment fragment) {
    injectSearchResultFragment(fragment);
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      // A null argument fails here with NullPointerException, so build() only detects a setter
      // that was never called.
      this.searchModule = checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: builder().appComponent(app).build() with no searchModule throws
     * IllegalStateException reading SearchModule's canonical name plus " must be set". The module
     * is checked first, so it is the one reported when both are missing.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }
  }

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
