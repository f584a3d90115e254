/*
 * Builds the objects that give MyOrderHangzhouNumberListActivity a MyOrderHangzhouNumberPresenter.
 * A Builder collects a MyOrderHangzhouNumberListModule and an AppComponent, and initialize links
 * AppComponent-backed wrappers into a memoized MyOrderHangzhouNumberModel, which the module
 * converts into the MyOrderHangzhouNumberContract Model next to a memoized View. Each inject then
 * builds a new presenter from the cached Model and View and from error handler, Application and
 * AppManager fetched from the stored AppComponent at that moment.
 */
package com.telratec.di.component.hangzhou;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.hangzhou.MyOrderHangzhouNumberListModule;
import com.telratec.di.module.hangzhou.MyOrderHangzhouNumberListModule_ProvideHangzhouAppDataModelFactory;
import com.telratec.di.module.hangzhou.MyOrderHangzhouNumberListModule_ProvideHangzhouAppListViewFactory;
import com.telratec.mvp.contract.hangzhou.MyOrderHangzhouNumberContract;
import com.telratec.mvp.model.data.hangzhou.MyOrderHangzhouNumberModel;
import com.telratec.mvp.model.data.hangzhou.MyOrderHangzhouNumberModel_Factory;
import com.telratec.mvp.presenter.hangzhou.MyOrderHangzhouNumberPresenter;
import com.telratec.mvp.ui.hangzhou.activity.MyOrderHangzhouNumberListActivity;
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
public final class DaggerMyOrderHangzhouNumberListComponent implements MyOrderHangzhouNumberListComponent {
  // Stored at the end of initialize for later presenter lookups; the wrappers hold their own
  // reference to the same object.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // The model is created once per component, on its first get, and shared by every presenter made
  // here.
  private Provider<MyOrderHangzhouNumberModel> myOrderHangzhouNumberModelProvider;

  // The module turns the concrete model into the contract Model; this provider is cached, so the
  // conversion runs once.
  private Provider<MyOrderHangzhouNumberContract.Model> provideHangzhouAppDataModelProvider;

  private Provider<MyOrderHangzhouNumberContract.View> provideHangzhouAppListViewProvider;

  private DaggerMyOrderHangzhouNumberListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A fresh presenter per call: injecting two activities through one component yields two
  // presenters over a single Model and View. A null from any AppComponent lookup throws
  // NullPointerException with the message shown.
  private MyOrderHangzhouNumberPresenter getMyOrderHangzhouNumberPresenter() {
    return new MyOrderHangzhouNumberPresenter(provideHangzhouAppDataModelProvider.get(), provideHangzhouAppListViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  // Each factory receives the provider fields assigned before it, so inputs must stay ahead of
  // their consumers; the reverse order would pass null.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.myOrderHangzhouNumberModelProvider = DoubleCheck.provider(MyOrderHangzhouNumberModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHangzhouAppDataModelProvider = DoubleCheck.provider(MyOrderHangzhouNumberListModule_ProvideHangzhouAppDataModelFactory.create(builder.myOrderHangzhouNumberListModule, myOrderHangzhouNumberModelProvider));
    // The View is produced by the module alone and memoized for this component's lifetime.
    this.provideHangzhouAppListViewProvider = DoubleCheck.provider(MyOrderHangzhouNumberListModule_ProvideHangzhouAppListViewFactory.create(builder.myOrderHangzhouNumberListModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyOrderHangzhouNumberListActivity activity) {
    injectMyOrderHangzhouNumberListActivity(activity);
  }

  private MyOrderHangzhouNumberListActivity injectMyOrderHangzhouNumberListActivity(MyOrderHangzhouNumberListActivity instance) {
    // AppComponent is consulted for the presenter's inputs only now, at inject time.
    HBaseActivity_MembersInjector.injectMPresenter(instance, getMyOrderHangzhouNumberPresenter());
    return instance;
  }

  // Setters reject null at once; build throws IllegalStateException naming the first unset value,
  // module before AppComponent.
  public static final class Builder {
    private MyOrderHangzhouNumberListModule myOrderHangzhouNumberListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myOrderHangzhouNumberListModule(MyOrderHangzhouNumberListModule myOrderHangzhouNumberListModule) {
      this.myOrderHangzhouNumberListModule = checkNotNull(myOrderHangzhouNumberListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public MyOrderHangzhouNumberListComponent build() {
      if (myOrderHangzhouNumberListModule == null) {
        throw new IllegalStateException(MyOrderHangzhouNumberListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderHangzhouNumberListComponent(this);
    }
  }

  // Each get calls AppComponent again without caching and turns a null result into
  // NullPointerException.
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

  // Reaches only the model factory, because the presenter reads the Application from AppComponent
  // itself.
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

  // Supplies the repository manager to the model factory and to nothing else.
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
