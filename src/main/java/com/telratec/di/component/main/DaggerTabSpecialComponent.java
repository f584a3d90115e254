/*
 * Builds the special-tab graph and injects a cached presenter into TabSpecialFragment. The order
 * of use is builder(), then tabSpecialModule and appComponent, then build(), then
 * inject(fragment). initialize makes AppComponent adapters for the repository manager, Gson,
 * Application, error handler and app manager. The first three feed the TabSpecialModel factory,
 * the module's model and view factories sit over that, and the cached model and view join the
 * remaining adapters in the TabSpecialPresenter factory. All four providers are
 * DoubleCheck-wrapped, so each is built lazily once per component, and repeated injects share one
 * presenter.
 */
package com.telratec.di.component.main;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.main.TabSpecialModule;
import com.telratec.di.module.main.TabSpecialModule_ProvideTabSpecialModelFactory;
import com.telratec.di.module.main.TabSpecialModule_ProvideTabSpecialViewFactory;
import com.telratec.mvp.contract.main.TabSpecialContract;
import com.telratec.mvp.model.data.main.TabSpecialModel;
import com.telratec.mvp.model.data.main.TabSpecialModel_Factory;
import com.telratec.mvp.presenter.main.TabSpecialPresenter;
import com.telratec.mvp.presenter.main.TabSpecialPresenter_Factory;
import com.telratec.mvp.ui.main.fragment.TabSpecialFragment;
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
public final class DaggerTabSpecialComponent implements TabSpecialComponent {
  // No AppComponent field is kept; the adapters hold the only references to it.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Cached providers: the model, contract model, view and presenter each resolve to one instance
  // per component.
  private Provider<TabSpecialModel> tabSpecialModelProvider;

  private Provider<TabSpecialContract.Model> provideTabSpecialModelProvider;

  private Provider<TabSpecialContract.View> provideTabSpecialViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<TabSpecialPresenter> tabSpecialPresenterProvider;

  private DaggerTabSpecialComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider must be assigned before any factory that receives it. The presenter factory
    // needs all the others, so it is created last.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Shared by the model factory and the presenter factory, which each call get() once when
    // building their cached object.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.tabSpecialModelProvider = DoubleCheck.provider(TabSpecialModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the cached TabSpecialModel, so the contract model seen by the presenter is backed by
    // that single model.
    this.provideTabSpecialModelProvider = DoubleCheck.provider(TabSpecialModule_ProvideTabSpecialModelFactory.create(builder.tabSpecialModule, tabSpecialModelProvider));
    this.provideTabSpecialViewProvider = DoubleCheck.provider(TabSpecialModule_ProvideTabSpecialViewFactory.create(builder.tabSpecialModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Because this provider is cached, injecting two TabSpecialFragment instances through one
    // component gives both the same TabSpecialPresenter.
    this.tabSpecialPresenterProvider = DoubleCheck.provider(TabSpecialPresenter_Factory.create(provideTabSpecialModelProvider, provideTabSpecialViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(TabSpecialFragment fragment) {
    injectTabSpecialFragment(fragment);
  }

  // Reads the cached presenter, which triggers building the full chain on first use, then sets it
  // via the base-fragment members injector and returns the fragment.
  private TabSpecialFragment injectTabSpecialFragment(TabSpecialFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, tabSpecialPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TabSpecialModule tabSpecialModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tabSpecialModule(TabSpecialModule tabSpecialModule) {
      // Throws NullPointerException immediately for a null module.
      this.tabSpecialModule = checkNotNull(tabSpecialModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for a missing module or AppComponent, checking the module
     * first. For example, if only tabSpecialModule was set, the message names AppComponent.
     */
    public TabSpecialComponent build() {
      if (tabSpecialModule == null) {
        throw new IllegalStateException(TabSpecialModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabSpecialComponent(this);
    }
  }

  // Asks the AppComponent for Gson on every get() and null-checks the result without caching it;
  // the cached model limits it to one call.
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

  // Repository-manager adapter with the same per-call lookup and null check.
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

  // Read only by the presenter factory, once when the cached presenter is created.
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

  // App-manager adapter, also read only by the presenter factory.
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
