/*
 * Wires the hot search list screen by building a presenter from a model, a view and services taken
 * from an application-wide AppComponent, then setting that presenter on a HotSearchActivity.
 * Callers go through Builder, give it both the module and the AppComponent, then call inject.
 * initialize chains adapters over the AppComponent into the model factory, and then into the
 * module's model and view bindings, each cached once per component instance. The presenter itself
 * is built fresh on every injection.
 */
package com.telratec.di.component.news;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.news.HotSearchListModule;
import com.telratec.di.module.news.HotSearchListModule_ProvideHotSearchListModelFactory;
import com.telratec.di.module.news.HotSearchListModule_ProvideHotSearchListViewFactory;
import com.telratec.mvp.contract.news.HotSearchListContract;
import com.telratec.mvp.model.data.news.HotSearchListModel;
import com.telratec.mvp.model.data.news.HotSearchListModel_Factory;
import com.telratec.mvp.presenter.news.HotSearchListPresenter;
import com.telratec.mvp.ui.hotsearch.HotSearchActivity;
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
public final class DaggerHotSearchListComponent implements HotSearchListComponent {
  // Assigned last in initialize and read only when a presenter is built, for the error handler,
  // application and app manager.
  private AppComponent appComponent;

  private Provider<HotSearchListContract.Model> provideHotSearchListModelProvider;

  private Provider<HotSearchListContract.View> provideHotSearchListViewProvider;

  // Cached provider for the concrete model; the module's model binding draws from it, so both hand
  // out the same instance.
  private Provider<HotSearchListModel> hotSearchListModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private DaggerHotSearchListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Makes a new presenter on each call, while the model and view come from cached providers, so
  // injecting twice gives two presenters that share one model and one view. A null from any of the
  // three AppComponent getters raises NullPointerException with the given message.
  private HotSearchListPresenter getHotSearchListPresenter() {
    return new HotSearchListPresenter(provideHotSearchListModelProvider.get(), provideHotSearchListViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters only hold the AppComponent; nothing is read from it until the model factory
    // first calls get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The adapters must exist before this line because the factory captures them; DoubleCheck
    // keeps the first model it builds and returns it on later calls.
    this.hotSearchListModelProvider = DoubleCheck.provider(HotSearchListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads hotSearchListModelProvider, so it has to come after the line above.
    this.provideHotSearchListModelProvider = DoubleCheck.provider(HotSearchListModule_ProvideHotSearchListModelFactory.create(builder.hotSearchListModule, hotSearchListModelProvider));
    this.provideHotSearchListViewProvider = DoubleCheck.provider(HotSearchListModule_ProvideHotSearchListViewFactory.create(builder.hotSearchListModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(HotSearchActivity activity) {
    injectHotSearchActivity(activity);
  }

  private HotSearchActivity injectHotSearchActivity(HotSearchActivity instance) {
    // Hands the presenter to the base activity's member injector; the first call is also where the
    // model and view get created.
    HBaseActivity_MembersInjector.injectMPresenter(instance, getHotSearchListPresenter());
    return instance;
  }

  public static final class Builder {
    private HotSearchListModule hotSearchListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder hotSearchListModule(HotSearchListModule hotSearchListModule) {
      // A null module fails here with NullPointerException rather than later in build().
      this.hotSearchListModule = checkNotNull(hotSearchListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Both parts are required, and a missing one becomes an IllegalStateException naming the
     * absent type. Setter order does not matter, and a repeated call replaces the earlier value.
     */
    public HotSearchListComponent build() {
      if (hotSearchListModule == null) {
        throw new IllegalStateException(HotSearchListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotSearchListComponent(this);
    }
  }

  // Adapts the AppComponent's gson() to a Provider. It asks again on every get() and rejects a
  // null with NullPointerException, as the two adapters below also do.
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
