/*
 * Builds the news-tab graph and injects one shared presenter into both TabAreaNewsFmg and
 * TabNewsFragment. Callers use builder(), set tabNewsModule and appComponent, call build(), then
 * call either inject overload. initialize creates AppComponent adapters for the repository
 * manager, Gson, Application, error handler and app manager. It feeds the first three to the
 * TabNewsModel factory, layers the module's model and view factories over it, and passes the
 * cached model and view plus the other adapters to the TabNewsPresenter factory. Every resulting
 * provider is cached, so within one component the presenter is created once and handed to every
 * fragment injected.
 */
package com.telratec.di.component.main;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.main.TabNewsModule;
import com.telratec.di.module.main.TabNewsModule_ProvideTabNewsModelFactory;
import com.telratec.di.module.main.TabNewsModule_ProvideTabNewsViewFactory;
import com.telratec.mvp.contract.main.TabNewsContract;
import com.telratec.mvp.model.data.main.TabNewsModel;
import com.telratec.mvp.model.data.main.TabNewsModel_Factory;
import com.telratec.mvp.presenter.main.TabNewsPresenter;
import com.telratec.mvp.presenter.main.TabNewsPresenter_Factory;
import com.telratec.mvp.ui.main.fragment.TabAreaNewsFmg;
import com.telratec.mvp.ui.main.fragment.TabNewsFragment;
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
public final class DaggerTabNewsComponent implements TabNewsComponent {
  // There is no AppComponent field here: every lookup goes through an adapter that captured the
  // AppComponent in initialize.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // The model, contract model, view and presenter providers are all DoubleCheck-wrapped, so each
  // object is built once per component on first use.
  private Provider<TabNewsModel> tabNewsModelProvider;

  private Provider<TabNewsContract.Model> provideTabNewsModelProvider;

  private Provider<TabNewsContract.View> provideTabNewsViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<TabNewsPresenter> tabNewsPresenterProvider;

  private DaggerTabNewsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter must be assigned before the factory that takes it. That is why the
    // error-handler and app-manager adapters are created just before the presenter factory.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // This Application adapter is reused by both the model factory and the presenter factory, each
    // of which calls get() on it when it builds its object.
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.tabNewsModelProvider = DoubleCheck.provider(TabNewsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideTabNewsModelProvider = DoubleCheck.provider(TabNewsModule_ProvideTabNewsModelFactory.create(builder.tabNewsModule, tabNewsModelProvider));
    this.provideTabNewsViewProvider = DoubleCheck.provider(TabNewsModule_ProvideTabNewsViewFactory.create(builder.tabNewsModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter is cached, so calling inject(TabAreaNewsFmg) and then inject(TabNewsFragment)
    // on the same component gives both fragments the identical TabNewsPresenter. Separate
    // components give separate presenters.
    this.tabNewsPresenterProvider = DoubleCheck.provider(TabNewsPresenter_Factory.create(provideTabNewsModelProvider, provideTabNewsViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  // Both overloads draw from the same cached presenter provider. The first one called triggers
  // construction of the whole chain.
  @Override
  public void inject(TabAreaNewsFmg fragment) {
    injectTabAreaNewsFmg(fragment);
  }

  @Override
  public void inject(TabNewsFragment fragment) {
    injectTabNewsFragment(fragment);
  }

  // Sets the presenter through the base-fragment members injector and returns the same fragment.
  private TabAreaNewsFmg injectTabAreaNewsFmg(TabAreaNewsFmg instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, tabNewsPresenterProvider.get());
    return instance;
  }

  // Receives the same presenter as injectTabAreaNewsFmg when both run on one component.
  private TabNewsFragment injectTabNewsFragment(TabNewsFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, tabNewsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TabNewsModule tabNewsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tabNewsModule(TabNewsModule tabNewsModule) {
      // A null module throws NullPointerException here, before build() is reached.
      this.tabNewsModule = checkNotNull(tabNewsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks tabNewsModule first, then appComponent, and throws IllegalStateException with the
     * missing type's canonical name. With neither set, TabNewsModule is reported.
     */
    public TabNewsComponent build() {
      if (tabNewsModule == null) {
        throw new IllegalStateException(TabNewsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTabNewsComponent(this);
    }
  }

  // Each adapter below queries the AppComponent on every get() and throws NullPointerException
  // with the shown message on null. They cache nothing; the DoubleCheck wrappers above keep the
  // calls to a minimum.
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

  // Used only by the presenter factory, so it is read once when the cached presenter is first
  // built.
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

  // Also consumed only by the presenter factory.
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
