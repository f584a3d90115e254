/*
 * Builds a LogoutPresenter for LogoutWithMobileActivity from an AppComponent and a LoginOutModule.
 * Builder gathers both, initialize wires the providers once, and inject creates one presenter per
 * activity. LogoutModel is built from AppComponent's repository manager, Gson and Application and
 * handed to the module, which provides it as LogoutWithMobileContract.Model. Model and view are
 * cached per component, while the error handler, application and app manager come from
 * AppComponent on every build.
 */
package com.telratec.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.user.LoginOutModule;
import com.telratec.di.module.user.LoginOutModule_ProvideLoginOutModelFactory;
import com.telratec.di.module.user.LoginOutModule_ProvideLoginOutViewFactory;
import com.telratec.mvp.contract.user.LogoutWithMobileContract;
import com.telratec.mvp.model.data.user.LogoutModel;
import com.telratec.mvp.model.data.user.LogoutModel_Factory;
import com.telratec.mvp.presenter.user.LogoutPresenter;
import com.telratec.mvp.ui.user.activity.LogoutWithMobileActivity;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Reachable only via Builder.build(), which throws unless both LoginOutModule and AppComponent
 * were set.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLoginOutComponent implements LoginOutComponent {
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Holds the one LogoutModel this component creates; DoubleCheck returns the same instance after
  // the first get().
  private Provider<LogoutModel> logoutModelProvider;

  // Typed by LogoutWithMobileContract although filled from LoginOutModule; the module's provision
  // receives logoutModelProvider as its input.
  private Provider<LogoutWithMobileContract.Model> provideLoginOutModelProvider;

  private Provider<LogoutWithMobileContract.View> provideLoginOutViewProvider;

  private DaggerLoginOutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LogoutPresenter getLogoutPresenter() {
    // Because the model and view providers are cached, presenters built by one component share
    // those objects. The three AppComponent values are checked with checkNotNull, and a null
    // throws NullPointerException.
    return new LogoutPresenter(provideLoginOutModelProvider.get(), provideLoginOutViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters capture builder.appComponent and re-query it at each get(), so they work before
    // the appComponent field is assigned.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.logoutModelProvider = DoubleCheck.provider(LogoutModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLoginOutModelProvider = DoubleCheck.provider(LoginOutModule_ProvideLoginOutModelFactory.create(builder.loginOutModule, logoutModelProvider));
    // Uses only the module, so the view is whatever LoginOutModule supplies, kept after its first
    // creation.
    this.provideLoginOutViewProvider = DoubleCheck.provider(LoginOutModule_ProvideLoginOutViewFactory.create(builder.loginOutModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LogoutWithMobileActivity activity) {
    // The value returned by injectLogoutWithMobileActivity is ignored; injection acts on the
    // activity passed in.
    injectLogoutWithMobileActivity(activity);
  }

  private LogoutWithMobileActivity injectLogoutWithMobileActivity(LogoutWithMobileActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, getLogoutPresenter());
    return instance;
  }

  public static final class Builder {
    private LoginOutModule loginOutModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginOutModule(LoginOutModule loginOutModule) {
      // Fails fast with NullPointerException on null, leaving build() to report only a setter that
      // was skipped.
      this.loginOutModule = checkNotNull(loginOutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: builder().loginOutModule(m).build() throws IllegalStateException naming
     * AppComponent's canonical name with " must be set".
     */
    public LoginOutComponent build() {
      if (loginOutModule == null) {
        throw new IllegalStateException(LoginOutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginOutComponent(this);
    }
  }

  // Forwards each get() to AppComponent.gson() and throws if it returns null.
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
