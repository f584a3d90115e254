/*
 * Creates the presenter for PocketMyListRecycViewFragment from a PocketCoreModule and the shared
 * AppComponent. The Builder gathers both inputs and the private constructor lays out a provider
 * chain. Adapters lazily read the repository manager, Gson and Application from the AppComponent
 * into the model factory, and the module maps that model and its own view to the
 * PocketCoreContract types, each cached per component. inject then builds a presenter from the
 * cached model and view and three further AppComponent values, and places it in the fragment's
 * mPresenter.
 */
package com.telratec.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.user.PocketCoreModule;
import com.telratec.di.module.user.PocketCoreModule_ProvidePocketCoreModelFactory;
import com.telratec.di.module.user.PocketCoreModule_ProvidePocketCoreViewFactory;
import com.telratec.mvp.contract.user.PocketCoreContract;
import com.telratec.mvp.model.data.user.PocketCoreModel;
import com.telratec.mvp.model.data.user.PocketCoreModel_Factory;
import com.telratec.mvp.presenter.user.PocketCorePresenter;
import com.telratec.mvp.ui.user.fragment.PocketMyListRecycViewFragment;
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
public final class DaggerPocketCoreComponent implements PocketCoreComponent {
  // Only getPocketCorePresenter reads this, fetching the error handler, Application and AppManager
  // on every presenter it builds.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // DoubleCheck limits this to one PocketCoreModel per component, created on first get().
  private Provider<PocketCoreModel> pocketCoreModelProvider;

  // Passes through the module's provision method and is cached too, so every presenter here shares
  // one contract-typed model.
  private Provider<PocketCoreContract.Model> providePocketCoreModelProvider;

  private Provider<PocketCoreContract.View> providePocketCoreViewProvider;

  private DaggerPocketCoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PocketCorePresenter getPocketCorePresenter() {
    // Not cached: each call yields a new presenter around the shared model and view, so two
    // injections give two presenters over one model. A null from rxErrorHandler(), application()
    // or appManager() throws a NullPointerException.
    return new PocketCorePresenter(providePocketCoreModelProvider.get(), providePocketCoreViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Creating these adapters touches nothing in the AppComponent; the values are fetched only
    // when a get() runs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.pocketCoreModelProvider = DoubleCheck.provider(PocketCoreModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Built after pocketCoreModelProvider, because this factory takes it as the source of the
    // model.
    this.providePocketCoreModelProvider = DoubleCheck.provider(PocketCoreModule_ProvidePocketCoreModelFactory.create(builder.pocketCoreModule, pocketCoreModelProvider));
    this.providePocketCoreViewProvider = DoubleCheck.provider(PocketCoreModule_ProvidePocketCoreViewFactory.create(builder.pocketCoreModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PocketMyListRecycViewFragment fragment) {
    injectPocketMyListRecycViewFragment(fragment);
  }

  private PocketMyListRecycViewFragment injectPocketMyListRecycViewFragment(PocketMyListRecycViewFragment instance) {
    // Assigns the new presenter to the fragment's mPresenter field and returns the same fragment.
    HBaseFragment_MembersInjector.injectMPresenter(instance, getPocketCorePresenter());
    return instance;
  }

  public static final class Builder {
    private PocketCoreModule pocketCoreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pocketCoreModule(PocketCoreModule pocketCoreModule) {
      // A null module causes a NullPointerException here.
      this.pocketCoreModule = checkNotNull(pocketCoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public PocketCoreComponent build() {
      // Both the module and the AppComponent are mandatory; a missing one makes build throw
      // IllegalStateException with that type's name.
      if (pocketCoreModule == null) {
        throw new IllegalStateException(PocketCoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPocketCoreComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Looks the value up on every call; caching is applied only at the model level.
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Must not return null; if gson() does, the model factory fails at this point.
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
}
