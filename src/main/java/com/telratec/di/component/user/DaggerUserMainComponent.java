/*
 * Provides one shared presenter to both UserMainFragment and WapFragment, built from a
 * UserMainModule and the shared AppComponent. Adapter providers read the repository manager, Gson,
 * Application, error handler and AppManager from the AppComponent on demand. The model and view
 * come through the module, and this time the presenter itself is produced by a factory wrapped in
 * DoubleCheck. Because every dependency is reached through providers, no AppComponent reference is
 * kept after initialize, and the first inject call, on either fragment, creates the single
 * presenter that all later calls reuse.
 */
package com.telratec.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.user.UserMainModule;
import com.telratec.di.module.user.UserMainModule_ProvideUserMainModelFactory;
import com.telratec.di.module.user.UserMainModule_ProvideUserMainViewFactory;
import com.telratec.mvp.contract.user.UserMainContract;
import com.telratec.mvp.model.data.user.UserMainModel;
import com.telratec.mvp.model.data.user.UserMainModel_Factory;
import com.telratec.mvp.presenter.user.UserMainPresenter;
import com.telratec.mvp.presenter.user.UserMainPresenter_Factory;
import com.telratec.mvp.ui.news.fragment.WapFragment;
import com.telratec.mvp.ui.user.fragment.UserMainFragment;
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
public final class DaggerUserMainComponent implements UserMainComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<UserMainModel> userMainModelProvider;

  private Provider<UserMainContract.Model> provideUserMainModelProvider;

  private Provider<UserMainContract.View> provideUserMainViewProvider;

  // Unlike the other components, the error handler and AppManager arrive through provider
  // adapters, because the presenter factory takes providers rather than values.
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  // DoubleCheck makes this one presenter per component, so UserMainFragment and WapFragment
  // injected through the same component share one presenter instance.
  private Provider<UserMainPresenter> userMainPresenterProvider;

  private DaggerUserMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.userMainModelProvider = DoubleCheck.provider(UserMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model factory consumes userMainModelProvider, so that provider has to be
    // created on the line before.
    this.provideUserMainModelProvider = DoubleCheck.provider(UserMainModule_ProvideUserMainModelFactory.create(builder.userMainModule, userMainModelProvider));
    this.provideUserMainViewProvider = DoubleCheck.provider(UserMainModule_ProvideUserMainViewFactory.create(builder.userMainModule));
    // These two adapters, like the three above, only store the AppComponent reference and call it
    // when get() runs.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Has to come last, because it takes the model, view, error handler, Application and
    // AppManager providers, all of which must already be assigned.
    this.userMainPresenterProvider = DoubleCheck.provider(UserMainPresenter_Factory.create(provideUserMainModelProvider, provideUserMainViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(UserMainFragment fragment) {
    injectUserMainFragment(fragment);
  }

  @Override
  public void inject(WapFragment waFragment) {
    injectWapFragment(waFragment);
  }

  private UserMainFragment injectUserMainFragment(UserMainFragment instance) {
    // Returns the cached presenter; if WapFragment was injected first, this fragment receives that
    // same object.
    HBaseFragment_MembersInjector.injectMPresenter(instance, userMainPresenterProvider.get());
    return instance;
  }

  private WapFragment injectWapFragment(WapFragment instance) {
    // Gives WapFragment the same UserMainPresenter object as UserMainFragment, via the same member
    // injector.
    HBaseFragment_MembersInjector.injectMPresenter(instance, userMainPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserMainModule userMainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userMainModule(UserMainModule userMainModule) {
      this.userMainModule = checkNotNull(userMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public UserMainComponent build() {
      // Both inputs are required; whichever is missing is reported by an IllegalStateException,
      // with the module checked first.
      if (userMainModule == null) {
        throw new IllegalStateException(UserMainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserMainComponent(this);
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Called when the presenter is first created; a null error handler throws a
      // NullPointerException at that moment.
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
      // Read once in practice, because the presenter that consumes it is cached by DoubleCheck.
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
