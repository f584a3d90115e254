/*
 * Wires the FindWc fragment to its presenter. The builder takes a FindWcModule and an
 * AppComponent; initialize chains providers from AppComponent adapters through FindWcModel into
 * the module's model and view bindings; inject sets a presenter built from those bindings plus
 * AppComponent lookups. Model and view are cached per component instance by DoubleCheck, but each
 * inject call creates a new presenter. A null from any AppComponent lookup raises a
 * NullPointerException with the shown message.
 */
package com.telratec.di.component.hpservice;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.hpservice.FindWcModule;
import com.telratec.di.module.hpservice.FindWcModule_ProvideFindWcModelFactory;
import com.telratec.di.module.hpservice.FindWcModule_ProvideFindWcViewFactory;
import com.telratec.mvp.contract.hpservice.FindWcContract;
import com.telratec.mvp.model.data.hpservice.FindWcModel;
import com.telratec.mvp.model.data.hpservice.FindWcModel_Factory;
import com.telratec.mvp.presenter.hpservice.FindWcPresenter;
import com.telratec.mvp.ui.hpservice.fragment.FindWcRecycViewFragment;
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
public final class DaggerFindWcComponent implements FindWcComponent {
  // Read by getFindWcPresenter for the error handler, application and app manager; assigned at the
  // end of initialize.
  private AppComponent appComponent;

  // These three adapters call AppComponent lazily, on each get, and add no caching of their own.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Single cached FindWcModel per component, built from the repository manager, Gson and
  // application adapters.
  private Provider<FindWcModel> findWcModelProvider;

  // Cached module model binding; it depends on findWcModelProvider, so it must be created after
  // it.
  private Provider<FindWcContract.Model> provideFindWcModelProvider;

  // Cached view binding drawn from the module only.
  private Provider<FindWcContract.View> provideFindWcViewProvider;

  private DaggerFindWcComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FindWcPresenter getFindWcPresenter() {
    // New presenter per call; only the model and view inside it are shared across calls.
    return new FindWcPresenter(provideFindWcModelProvider.get(), provideFindWcViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Requires the three adapters assigned just above; reordering these lines would pass null
    // providers to the factory.
    this.findWcModelProvider = DoubleCheck.provider(FindWcModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideFindWcModelProvider = DoubleCheck.provider(FindWcModule_ProvideFindWcModelFactory.create(builder.findWcModule, findWcModelProvider));
    this.provideFindWcViewProvider = DoubleCheck.provider(FindWcModule_ProvideFindWcViewFactory.create(builder.findWcModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FindWcRecycViewFragment fragment) {
    // The fragment's presenter field stays unset until this runs.
    injectFindWcRecycViewFragment(fragment);
  }

  private FindWcRecycViewFragment injectFindWcRecycViewFragment(FindWcRecycViewFragment instance) {
    // Assigns the presenter through the base fragment's members injector.
    HBaseFragment_MembersInjector.injectMPresenter(instance, getFindWcPresenter());
    return instance;
  }

  // Collects the two required inputs. Setters reject null at once, and build throws
  // IllegalStateException for any input left unset.
  public static final class Builder {
    private FindWcModule findWcModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder findWcModule(FindWcModule findWcModule) {
      this.findWcModule = checkNotNull(findWcModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public FindWcComponent build() {
      // Catches a setter never being called, naming the missing type in the message.
      if (findWcModule == null) {
        throw new IllegalStateException(FindWcModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindWcComponent(this);
    }
  }

  // Adapter so the model factory can receive Gson as a Provider; it asks AppComponent again on
  // every get.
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
