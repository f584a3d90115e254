/*
 * Wires the main screen's dependencies and gives MainActivity its presenter. Use builder(), set
 * mainModule and appComponent, call build(), then inject(activity). initialize connects
 * AppComponent-backed adapters for the repository manager, Gson and Application to the MainModel
 * factory, then builds the module's contract-model and view providers over it. Each of those three
 * is cached by DoubleCheck and built on first demand. Every inject creates a new MainPresenter
 * from the cached model and view, plus the error handler, application and app manager read
 * directly from the AppComponent.
 */
package com.telratec.di.component.main;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.main.MainModule;
import com.telratec.di.module.main.MainModule_ProvideMainModelFactory;
import com.telratec.di.module.main.MainModule_ProvideMainViewFactory;
import com.telratec.mvp.contract.main.MainContract;
import com.telratec.mvp.model.data.main.MainModel;
import com.telratec.mvp.model.data.main.MainModel_Factory;
import com.telratec.mvp.presenter.main.MainPresenter;
import com.telratec.mvp.ui.MainActivity;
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
public final class DaggerMainComponent implements MainComponent {
  // Source for the direct AppComponent calls in getMainPresenter. It is assigned after every
  // provider field.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MainModel> mainModelProvider;

  private Provider<MainContract.Model> provideMainModelProvider;

  private Provider<MainContract.View> provideMainViewProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter per call. The model and view it receives are the single cached
  // instances for this component, and a null from any AppComponent method becomes
  // NullPointerException with that message.
  private MainPresenter getMainPresenter() {
    return new MainPresenter(provideMainModelProvider.get(), provideMainViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The adapters are invoked only when this cached provider is first read, so the AppComponent
    // is not queried while the component is being built.
    this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the MainModel provider, so the contract model it produces is backed by the same
    // MainModel instance.
    this.provideMainModelProvider = DoubleCheck.provider(MainModule_ProvideMainModelFactory.create(builder.mainModule, mainModelProvider));
    this.provideMainViewProvider = DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));
    // The adapters hold their own AppComponent reference, so this is only for getMainPresenter.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  // Gives the activity its presenter via the base-activity members injector and returns the same
  // activity.
  private MainActivity injectMainActivity(MainActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      // A null argument fails here with NullPointerException, so a non-null field means the setter
      // received a real module.
      this.mainModule = checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException, checking the module before the AppComponent. If only
     * mainModule is missing, the message contains MainModule's canonical name.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }
  }

  // Fetches Gson from the AppComponent each time get() runs and null-checks it. It has no cache of
  // its own.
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
}
