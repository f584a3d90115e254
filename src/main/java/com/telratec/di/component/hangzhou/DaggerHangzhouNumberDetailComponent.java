/*
 * Builds the objects that give HangzhouAccountDetailActivity a HangzhouNumberDetailPresenter. The
 * Builder takes a HangzhouNumberDetailModule and an AppComponent; initialize feeds
 * AppComponent-backed wrappers into a memoized HangzhouAppDetailModel, which the module hands back
 * as the HangzhouNumberDetailContract Model, and caches the module's View. The presenter is not
 * cached: each inject makes one from the cached Model and View and from error handler, Application
 * and AppManager read directly from the stored AppComponent.
 */
package com.telratec.di.component.hangzhou;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.hangzhou.HangzhouNumberDetailModule;
import com.telratec.di.module.hangzhou.HangzhouNumberDetailModule_ProvideHangzhouNumberDataModelFactory;
import com.telratec.di.module.hangzhou.HangzhouNumberDetailModule_ProvideHangzhouNumberDetailViewFactory;
import com.telratec.mvp.contract.hangzhou.HangzhouNumberDetailContract;
import com.telratec.mvp.model.data.hangzhou.HangzhouAppDetailModel;
import com.telratec.mvp.model.data.hangzhou.HangzhouAppDetailModel_Factory;
import com.telratec.mvp.presenter.hangzhou.HangzhouNumberDetailPresenter;
import com.telratec.mvp.ui.hangzhou.activity.HangzhouAccountDetailActivity;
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
public final class DaggerHangzhouNumberDetailComponent implements HangzhouNumberDetailComponent {
  // Only presenter creation reads this field; it is null until initialize finishes.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // The concrete model is HangzhouAppDetailModel, while the activity's presenter sees it only
  // through the contract Model supplied by the module.
  private Provider<HangzhouAppDetailModel> hangzhouAppDetailModelProvider;

  private Provider<HangzhouNumberDetailContract.Model> provideHangzhouNumberDataModelProvider;

  private Provider<HangzhouNumberDetailContract.View> provideHangzhouNumberDetailViewProvider;

  private DaggerHangzhouNumberDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Called on every inject, so each activity instance gets its own presenter, but all presenters
  // from one component share the same Model and View. Any null AppComponent result throws
  // NullPointerException with the given message.
  private HangzhouNumberDetailPresenter getHangzhouNumberDetailPresenter() {
    return new HangzhouNumberDetailPresenter(provideHangzhouNumberDataModelProvider.get(), provideHangzhouNumberDetailViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  // Each create call captures provider fields already assigned; moving the module lines above the
  // model line would give the module factory a null model provider.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized, so the first get constructs the model once from the repository manager, Gson and
    // Application wrappers.
    this.hangzhouAppDetailModelProvider = DoubleCheck.provider(HangzhouAppDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHangzhouNumberDataModelProvider = DoubleCheck.provider(HangzhouNumberDetailModule_ProvideHangzhouNumberDataModelFactory.create(builder.hangzhouNumberDetailModule, hangzhouAppDetailModelProvider));
    // The View depends only on the module and is built once for this component.
    this.provideHangzhouNumberDetailViewProvider = DoubleCheck.provider(HangzhouNumberDetailModule_ProvideHangzhouNumberDetailViewFactory.create(builder.hangzhouNumberDetailModule));
    this.appComponent = builder.appComponent;
  }

  // Returns nothing; the private helper below performs the injection.
  @Override
  public void inject(HangzhouAccountDetailActivity activity) {
    injectHangzhouAccountDetailActivity(activity);
  }

  private HangzhouAccountDetailActivity injectHangzhouAccountDetailActivity(HangzhouAccountDetailActivity instance) {
    // Presenter creation happens here, so any failing AppComponent lookup surfaces when the
    // activity is injected.
    HBaseActivity_MembersInjector.injectMPresenter(instance, getHangzhouNumberDetailPresenter());
    return instance;
  }

  // Both values are required: setters reject null immediately, and build rejects an unset one,
  // checking the module before AppComponent.
  public static final class Builder {
    private HangzhouNumberDetailModule hangzhouNumberDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder hangzhouNumberDetailModule(HangzhouNumberDetailModule hangzhouNumberDetailModule) {
      this.hangzhouNumberDetailModule = checkNotNull(hangzhouNumberDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public HangzhouNumberDetailComponent build() {
      if (hangzhouNumberDetailModule == null) {
        throw new IllegalStateException(HangzhouNumberDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHangzhouNumberDetailComponent(this);
    }
  }

  // Each get re-reads AppComponent with no caching and throws NullPointerException for a null
  // result.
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

  // Feeds the model factory; the presenter takes the Application straight from AppComponent.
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

  // Used by the model factory alone.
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
