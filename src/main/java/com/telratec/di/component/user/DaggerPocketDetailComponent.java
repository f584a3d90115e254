/*
 * Wires PocketDetailFragment to a presenter built from a PocketDetailModule and the shared
 * AppComponent. After the Builder checks its two inputs, initialize links lazy providers. Adapters
 * read the repository manager, Gson and Application from the AppComponent into the
 * PocketDetailModel factory, and the module's provision methods turn that model, and a view, into
 * PocketDetailContract types. inject constructs a presenter from the cached model and view and
 * three more AppComponent values, and stores it in the fragment's mPresenter.
 */
package com.telratec.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.user.PocketDetailModule;
import com.telratec.di.module.user.PocketDetailModule_ProvidePocketCoreModelFactory;
import com.telratec.di.module.user.PocketDetailModule_ProvidePocketCoreViewFactory;
import com.telratec.mvp.contract.user.PocketDetailContract;
import com.telratec.mvp.model.data.user.PocketDetailModel;
import com.telratec.mvp.model.data.user.PocketDetailModel_Factory;
import com.telratec.mvp.presenter.user.PocketDetailPresenter;
import com.telratec.mvp.ui.user.fragment.PocketDetailFragment;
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
public final class DaggerPocketDetailComponent implements PocketDetailComponent {
  // Referenced only in getPocketDetailPresenter, where it supplies the error handler, Application
  // and AppManager for each new presenter.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // DoubleCheck ensures a single PocketDetailModel per component, created when first requested.
  private Provider<PocketDetailModel> pocketDetailModelProvider;

  // Despite the PocketCore in its name, this holds the PocketDetailContract.Model produced from
  // PocketDetailModule, and it is cached per component.
  private Provider<PocketDetailContract.Model> providePocketCoreModelProvider;

  private Provider<PocketDetailContract.View> providePocketCoreViewProvider;

  private DaggerPocketDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PocketDetailPresenter getPocketDetailPresenter() {
    // A new presenter is made on each call around the shared model and view, so two inject calls
    // produce two presenters over one model. A null from rxErrorHandler(), application() or
    // appManager() throws a NullPointerException.
    return new PocketDetailPresenter(providePocketCoreModelProvider.get(), providePocketCoreViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters hold the AppComponent and query it only from their get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.pocketDetailModelProvider = DoubleCheck.provider(PocketDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Has to come after pocketDetailModelProvider is set, since the module's model factory takes
    // that provider as its input.
    this.providePocketCoreModelProvider = DoubleCheck.provider(PocketDetailModule_ProvidePocketCoreModelFactory.create(builder.pocketDetailModule, pocketDetailModelProvider));
    // Depends on nothing but the module, so the same view instance goes to every presenter from
    // this component.
    this.providePocketCoreViewProvider = DoubleCheck.provider(PocketDetailModule_ProvidePocketCoreViewFactory.create(builder.pocketDetailModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PocketDetailFragment fragment) {
    injectPocketDetailFragment(fragment);
  }

  private PocketDetailFragment injectPocketDetailFragment(PocketDetailFragment instance) {
    // Places the presenter into the fragment's mPresenter field through the base fragment's
    // injector.
    HBaseFragment_MembersInjector.injectMPresenter(instance, getPocketDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private PocketDetailModule pocketDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pocketDetailModule(PocketDetailModule pocketDetailModule) {
      // Throws a NullPointerException at once on a null module.
      this.pocketDetailModule = checkNotNull(pocketDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public PocketDetailComponent build() {
      // Refuses to build without both inputs and throws IllegalStateException naming whichever
      // type is missing, the module being checked first.
      if (pocketDetailModule == null) {
        throw new IllegalStateException(PocketDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPocketDetailComponent(this);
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
      // Each get() re-reads application() from the AppComponent and rejects a null result.
      return checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
