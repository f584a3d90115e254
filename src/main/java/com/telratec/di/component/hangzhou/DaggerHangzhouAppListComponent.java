/*
 * Builds the objects that give HangzhouAccountsListActivity an AllHangzhouNumberPresenter. A
 * Builder takes a HangzhouAppListModule and an AppComponent; initialize links AppComponent-backed
 * wrappers into a memoized HangzhouAppListModel, which the module exposes as the
 * AllHangzhouNumberContract Model, beside a memoized View from the same module. Each inject builds
 * a fresh presenter from those two cached objects plus error handler, Application and AppManager
 * read straight from the stored AppComponent.
 */
package com.telratec.di.component.hangzhou;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.hangzhou.HangzhouAppListModule;
import com.telratec.di.module.hangzhou.HangzhouAppListModule_ProvideHangzhouAppDataModelFactory;
import com.telratec.di.module.hangzhou.HangzhouAppListModule_ProvideHangzhouAppListViewFactory;
import com.telratec.mvp.contract.hangzhou.AllHangzhouNumberContract;
import com.telratec.mvp.model.data.hangzhou.HangzhouAppListModel;
import com.telratec.mvp.model.data.hangzhou.HangzhouAppListModel_Factory;
import com.telratec.mvp.presenter.hangzhou.AllHangzhouNumberPresenter;
import com.telratec.mvp.ui.hangzhou.activity.HangzhouAccountsListActivity;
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
public final class DaggerHangzhouAppListComponent implements HangzhouAppListComponent {
  // Kept only for the presenter-time lookups, and set at the end of initialize, after all
  // providers.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Memoized; every presenter from this component wraps the same HangzhouAppListModel through the
  // module's Model.
  private Provider<HangzhouAppListModel> hangzhouAppListModelProvider;

  private Provider<AllHangzhouNumberContract.Model> provideHangzhouAppDataModelProvider;

  private Provider<AllHangzhouNumberContract.View> provideHangzhouAppListViewProvider;

  private DaggerHangzhouAppListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Called once per inject, so two activities injected through one component get distinct
  // presenters sharing one Model and one View. Each of the three AppComponent results is
  // null-checked, and a null throws NullPointerException.
  private AllHangzhouNumberPresenter getAllHangzhouNumberPresenter() {
    return new AllHangzhouNumberPresenter(provideHangzhouAppDataModelProvider.get(), provideHangzhouAppListViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  // Providers must be assigned in this order because each create receives the fields already set;
  // a field used before its assignment would pass null.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model needs the repository manager, Gson and Application wrappers built just above.
    this.hangzhouAppListModelProvider = DoubleCheck.provider(HangzhouAppListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHangzhouAppDataModelProvider = DoubleCheck.provider(HangzhouAppListModule_ProvideHangzhouAppDataModelFactory.create(builder.hangzhouAppListModule, hangzhouAppListModelProvider));
    // The View is supplied by the module alone and cached for the life of this component.
    this.provideHangzhouAppListViewProvider = DoubleCheck.provider(HangzhouAppListModule_ProvideHangzhouAppListViewFactory.create(builder.hangzhouAppListModule));
    this.appComponent = builder.appComponent;
  }

  // Hands the presenter to the activity through the base activity's members injector and returns
  // nothing.
  @Override
  public void inject(HangzhouAccountsListActivity activity) {
    injectHangzhouAccountsListActivity(activity);
  }

  private HangzhouAccountsListActivity injectHangzhouAccountsListActivity(HangzhouAccountsListActivity instance) {
    // AppComponent is first queried for the presenter's inputs here, so a missing service fails at
    // inject time.
    HBaseActivity_MembersInjector.injectMPresenter(instance, getAllHangzhouNumberPresenter());
    return instance;
  }

  // Setters fail fast on null; build fails with IllegalStateException naming whichever value is
  // missing, checking the module first.
  public static final class Builder {
    private HangzhouAppListModule hangzhouAppListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder hangzhouAppListModule(HangzhouAppListModule hangzhouAppListModule) {
      this.hangzhouAppListModule = checkNotNull(hangzhouAppListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public HangzhouAppListComponent build() {
      if (hangzhouAppListModule == null) {
        throw new IllegalStateException(HangzhouAppListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHangzhouAppListComponent(this);
    }
  }

  // Each get re-reads AppComponent on demand and turns a null result into NullPointerException
  // with the message shown.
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

  // The Application wrapper reaches only the model factory; the presenter reads the Application
  // from AppComponent directly.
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

  // The repository manager wrapper also feeds only the model factory.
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
