/*
 * Builds the login screen's object graph and hands a presenter to LoginActivity. A caller gets a
 * Builder from builder(), supplies a LoginModule and an AppComponent, calls build(), and then
 * calls inject(activity). initialize wires adapter providers that pull the repository manager,
 * Gson and Application from the AppComponent into the LoginModel factory, and stacks the module's
 * model and view factories on top of it. Each of those three is cached, so one component instance
 * yields one LoginModel, one contract model and one view. Every inject call makes a new
 * LoginPresenter from those cached pieces plus the error handler, application and app manager,
 * which it reads straight from the AppComponent.
 */
package com.telratec.di.component.login;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.login.LoginModule;
import com.telratec.di.module.login.LoginModule_ProvideLoginModelFactory;
import com.telratec.di.module.login.LoginModule_ProvideLoginViewFactory;
import com.telratec.mvp.contract.login.LoginContract;
import com.telratec.mvp.model.data.login.LoginModel;
import com.telratec.mvp.model.data.login.LoginModel_Factory;
import com.telratec.mvp.presenter.login.LoginPresenter;
import com.telratec.mvp.ui.login.activity.LoginActivity;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;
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
public final class DaggerLoginComponent implements LoginComponent {
  // Only getLoginPresenter reads this field. It is set as the last step of initialize, so it is
  // non-null only after the constructor has returned.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideLoginModelProvider;

  private Provider<LoginContract.View> provideLoginViewProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The presenter is not cached, so two inject calls on one component give two presenters that
  // share the same model and view. Each AppComponent lookup throws NullPointerException with the
  // given message if it returns null.
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(provideLoginModelProvider.get(), provideLoginViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three adapters must exist before the LoginModel factory that takes them is created on
    // the next lines.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck runs the wrapped factory at most once per component. Nothing is built until the
    // first get(), which first happens during inject.
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Both module factories read builder.loginModule, which build() has already proven non-null.
    this.provideLoginModelProvider = DoubleCheck.provider(LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
    // The adapter providers above captured builder.appComponent themselves, so this assignment
    // only matters for getLoginPresenter.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  // Sets the presenter on the activity through the base-activity members injector and returns the
  // same instance it was given.
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      // checkNotNull throws NullPointerException at once, so a null module is rejected here rather
      // than in build().
      this.loginModule = checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails fast with IllegalStateException naming the missing type, and checks the module first.
     * For example, build() with neither value set reports LoginModule.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }

  // Adapts AppComponent.gson() to a Provider. It asks the AppComponent on every get() and caches
  // nothing itself, because the DoubleCheck around the model factory already limits it to one
  // call.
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
