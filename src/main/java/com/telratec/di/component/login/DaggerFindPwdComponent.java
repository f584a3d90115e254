/*
 * Wires the password-recovery activity to FindPwdPresenter. The builder takes a FindPwdModule and
 * an AppComponent, initialize chains AppComponent adapters through FindPwdModel into the module's
 * model and view bindings, and inject creates a presenter and sets it on the activity. Model and
 * view are created once per component instance through DoubleCheck, while each inject builds a new
 * presenter with fresh AppComponent lookups, any of which throws if it returns null.
 */
package com.telratec.di.component.login;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.login.FindPwdModule;
import com.telratec.di.module.login.FindPwdModule_ProvideFindPwdModelFactory;
import com.telratec.di.module.login.FindPwdModule_ProvideFindPwdViewFactory;
import com.telratec.mvp.contract.login.FindPwdContract;
import com.telratec.mvp.model.data.login.FindPwdModel;
import com.telratec.mvp.model.data.login.FindPwdModel_Factory;
import com.telratec.mvp.presenter.login.FindPwdPresenter;
import com.telratec.mvp.ui.login.activity.FindPwdActivity;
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
public final class DaggerFindPwdComponent implements FindPwdComponent {
  // Source of the presenter's error handler, application and app manager; stored at the end of
  // initialize.
  private AppComponent appComponent;

  // These adapters defer every AppComponent call to get and keep no result.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Cached FindPwdModel shared by everything this component builds.
  private Provider<FindPwdModel> findPwdModelProvider;

  // Module model binding over findPwdModelProvider, cached so repeated inject calls reuse one
  // model.
  private Provider<FindPwdContract.Model> provideFindPwdModelProvider;

  // Module view binding, cached the same way.
  private Provider<FindPwdContract.View> provideFindPwdViewProvider;

  private DaggerFindPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FindPwdPresenter getFindPwdPresenter() {
    // Builds a new presenter each call around the shared model and view.
    return new FindPwdPresenter(provideFindPwdModelProvider.get(), provideFindPwdViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Depends on the three adapters above; the module binding on the next line depends on this
    // provider.
    this.findPwdModelProvider = DoubleCheck.provider(FindPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideFindPwdModelProvider = DoubleCheck.provider(FindPwdModule_ProvideFindPwdModelFactory.create(builder.findPwdModule, findPwdModelProvider));
    this.provideFindPwdViewProvider = DoubleCheck.provider(FindPwdModule_ProvideFindPwdViewFactory.create(builder.findPwdModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FindPwdActivity activity) {
    // Must run before the activity touches its presenter.
    injectFindPwdActivity(activity);
  }

  private FindPwdActivity injectFindPwdActivity(FindPwdActivity instance) {
    // Assigns the presenter through the base activity's members injector.
    HBaseActivity_MembersInjector.injectMPresenter(instance, getFindPwdPresenter());
    return instance;
  }

  // Both inputs are mandatory. A null passed to a setter throws at once, and a setter never called
  // makes build throw.
  public static final class Builder {
    private FindPwdModule findPwdModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder findPwdModule(FindPwdModule findPwdModule) {
      this.findPwdModule = checkNotNull(findPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public FindPwdComponent build() {
      // The module is checked before the AppComponent, so its message appears first when both are
      // missing.
      if (findPwdModule == null) {
        throw new IllegalStateException(FindPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindPwdComponent(this);
    }
  }

  // Supplies Gson to the model factory as a Provider, repeating the AppComponent lookup on every
  // get.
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
