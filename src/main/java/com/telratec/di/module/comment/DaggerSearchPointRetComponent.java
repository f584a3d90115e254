/*
 * Builds the dependency graph that supplies a SearchPointRetRecycViewFragment with its
 * SearchPointRetPresenter. The Builder takes a SearchPointRetModule and an AppComponent.
 * initialize then chains providers: AppComponent adapters feed the SearchPointRetModel factory,
 * and that model plus the module's view feed the module's contract providers. Each inject call
 * builds a fresh presenter from those providers plus three values read from the AppComponent. The
 * model and view are cached per component, so every presenter from one component shares them.
 */
package com.telratec.di.module.comment;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.hpservice.SearchPointRetModule;
import com.telratec.di.module.hpservice.SearchPointRetModule_ProvideSearchPointRetModelFactory;
import com.telratec.di.module.hpservice.SearchPointRetModule_ProvideSearchPointRetViewFactory;
import com.telratec.mvp.contract.hpservice.SearchPointRetContract;
import com.telratec.mvp.model.data.hpservice.SearchPointRetModel;
import com.telratec.mvp.model.data.hpservice.SearchPointRetModel_Factory;
import com.telratec.mvp.presenter.hpservice.SearchPointRetPresenter;
import com.telratec.mvp.ui.hpservice.fragment.SearchPointRetRecycViewFragment;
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
public final class DaggerSearchPointRetComponent implements SearchPointRetComponent {
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // DoubleCheck makes this return the same SearchPointRetModel for the component's whole lifetime.
  private Provider<SearchPointRetModel> searchPointRetModelProvider;

  // Also cached, so the contract Model handed to presenters is one object per component.
  private Provider<SearchPointRetContract.Model> provideSearchPointRetModelProvider;

  private Provider<SearchPointRetContract.View> provideSearchPointRetViewProvider;

  private DaggerSearchPointRetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Not cached: every call builds a new presenter and fetches the error handler, application and
  // app manager from the AppComponent each time. A null from any of them throws
  // NullPointerException.
  private SearchPointRetPresenter getSearchPointRetPresenter() {
    return new SearchPointRetPresenter(provideSearchPointRetModelProvider.get(), provideSearchPointRetViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  // Each provider must exist before it is passed to the factory that uses it, so the AppComponent
  // adapters come first, then the model, then the contract providers. appComponent is stored last
  // because only getSearchPointRetPresenter reads it, and only after construction.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.searchPointRetModelProvider = DoubleCheck.provider(SearchPointRetModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSearchPointRetModelProvider = DoubleCheck.provider(SearchPointRetModule_ProvideSearchPointRetModelFactory.create(builder.searchPointRetModule, searchPointRetModelProvider));
    this.provideSearchPointRetViewProvider = DoubleCheck.provider(SearchPointRetModule_ProvideSearchPointRetViewFactory.create(builder.searchPointRetModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SearchPointRetRecycViewFragment fragment) {
    injectSearchPointRetRecycViewFragment(fragment);
  }

  private SearchPointRetRecycViewFragment injectSearchPointRetRecycViewFragment(SearchPointRetRecycViewFragment instance) {
    // Injecting the same fragment twice gives it a second presenter object, though both share the
    // cached model and view.
    HBaseFragment_MembersInjector.injectMPresenter(instance, getSearchPointRetPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchPointRetModule searchPointRetModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchPointRetModule(SearchPointRetModule searchPointRetModule) {
      this.searchPointRetModule = checkNotNull(searchPointRetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming the first
     * missing type. The setters already reject null, so only an input that was never set reaches
     * here.
     */
    public SearchPointRetComponent build() {
      if (searchPointRetModule == null) {
        throw new IllegalStateException(SearchPointRetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchPointRetComponent(this);
    }
  }

  // Adapts appComponent.gson() to a Provider for the model factory. It queries the AppComponent on
  // every get and throws NullPointerException on a null answer.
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
