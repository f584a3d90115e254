/*
 * Wires two fragments, HpServiceRecycViewFragment and HangxiaojiaFragment, to HpServicePresenter
 * through one set of providers. The builder takes an HpServiceModule and an AppComponent,
 * initialize chains AppComponent adapters into HpServiceModel and then into the module's model and
 * view bindings, and each inject method sets a presenter. Because the model and view providers are
 * DoubleCheck-cached, both fragments injected by the same component instance receive presenters
 * that share one model and one view, though each inject creates its own presenter.
 */
package com.telratec.di.component.hpservice;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.hpservice.HpServiceModule;
import com.telratec.di.module.hpservice.HpServiceModule_ProvideHpServiceModelFactory;
import com.telratec.di.module.hpservice.HpServiceModule_ProvideHpServiceViewFactory;
import com.telratec.mvp.contract.hpservice.HpServiceContract;
import com.telratec.mvp.model.data.hpservice.HpServiceModel;
import com.telratec.mvp.model.data.hpservice.HpServiceModel_Factory;
import com.telratec.mvp.presenter.hpservice.HpServicePresenter;
import com.telratec.mvp.ui.hpservice.fragment.HpServiceRecycViewFragment;
import com.telratec.mvp.ui.hpservice.fragment.HangxiaojiaFragment;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;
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
public final class DaggerHpServiceComponent implements HpServiceComponent {
  // Source of the error handler, application and app manager for every presenter; assigned last in
  // initialize.
  private AppComponent appComponent;

  // These adapters query AppComponent on each get and cache nothing.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // One HpServiceModel per component instance, built from the repository manager, Gson and
  // application adapters.
  private Provider<HpServiceModel> hpServiceModelProvider;

  // Shared by both inject paths, so the two fragments see the same model object.
  private Provider<HpServiceContract.Model> provideHpServiceModelProvider;

  // Also shared by both fragments: whichever is injected first causes the single view instance to
  // be created.
  private Provider<HpServiceContract.View> provideHpServiceViewProvider;

  private DaggerHpServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HpServicePresenter getHpServicePresenter() {
    // Called separately by each inject method, so the two fragments never share a presenter.
    return new HpServicePresenter(provideHpServiceModelProvider.get(), provideHpServiceViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Must follow the adapter assignments above and precede the module binding below, which takes
    // this provider.
    this.hpServiceModelProvider = DoubleCheck.provider(HpServiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHpServiceModelProvider = DoubleCheck.provider(HpServiceModule_ProvideHpServiceModelFactory.create(builder.hpServiceModule, hpServiceModelProvider));
    this.provideHpServiceViewProvider = DoubleCheck.provider(HpServiceModule_ProvideHpServiceViewFactory.create(builder.hpServiceModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(HpServiceRecycViewFragment fragment) {
    // Each overload sets only its own fragment's presenter; injecting one fragment does not touch
    // the other.
    injectHpServiceRecycViewFragment(fragment);
  }

  @Override
  public void inject(HangxiaojiaFragment fragment) {
    injectHangxiaojiaFragment(fragment);
  }

  private HpServiceRecycViewFragment injectHpServiceRecycViewFragment(HpServiceRecycViewFragment instance) {
    // Goes through the base fragment's members injector, the same path used for
    // HangxiaojiaFragment below.
    HBaseFragment_MembersInjector.injectMPresenter(instance, getHpServicePresenter());
    return instance;
  }

  private HangxiaojiaFragment injectHangxiaojiaFragment(HangxiaojiaFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, getHpServicePresenter());
    return instance;
  }

  // Both inputs are required. Setters throw on null, and build throws IllegalStateException for
  // any input never set.
  public static final class Builder {
    private HpServiceModule hpServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder hpServiceModule(HpServiceModule hpServiceModule) {
      this.hpServiceModule = checkNotNull(hpServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public HpServiceComponent build() {
      // The module check runs first, so if both inputs are missing the message names
      // HpServiceModule.
      if (hpServiceModule == null) {
        throw new IllegalStateException(HpServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHpServiceComponent(this);
    }
  }

  // Adapts AppComponent.gson() to Provider form for the model factory, fetching it on every get.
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
