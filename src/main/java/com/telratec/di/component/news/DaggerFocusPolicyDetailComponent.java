/*
 * Wires FocusPolicyDetailRecycViewFragment to a FocusPolicyDetailPresenter. The builder demands a
 * FocusPolicyDetailModule and an AppComponent, and initialize chains AppComponent adapters into a
 * memoized FocusPolicyDetailModel. The module maps that model to the contract Model and supplies
 * the contract View, both memoized. Each inject call then builds a new presenter from that Model
 * and View plus three objects read directly from the AppComponent, and assigns it through the
 * base-fragment member injector.
 */
package com.telratec.di.component.news;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.news.FocusPolicyDetailModule;
import com.telratec.di.module.news.FocusPolicyDetailModule_ProvideFocusPolicyDetailModelFactory;
import com.telratec.di.module.news.FocusPolicyDetailModule_ProvideFocusPolicyDetailViewFactory;
import com.telratec.mvp.contract.news.FocusPolicyDetailContract;
import com.telratec.mvp.model.data.news.FocusPolicyDetailModel;
import com.telratec.mvp.model.data.news.FocusPolicyDetailModel_Factory;
import com.telratec.mvp.presenter.news.FocusPolicyDetailPresenter;
import com.telratec.mvp.ui.news.fragment.FocusPolicyDetailRecycViewFragment;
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
public final class DaggerFocusPolicyDetailComponent implements FocusPolicyDetailComponent {
  // Stored only for the direct rxErrorHandler, application and appManager reads made each time a
  // presenter is built.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Memoized concrete model. It is created on the first presenter build and shared by all later
  // ones.
  private Provider<FocusPolicyDetailModel> focusPolicyDetailModelProvider;

  private Provider<FocusPolicyDetailContract.Model> provideFocusPolicyDetailModelProvider;

  private Provider<FocusPolicyDetailContract.View> provideFocusPolicyDetailViewProvider;

  private DaggerFocusPolicyDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Constructs a new presenter on each call. Three fragments injected by one component get three
  // presenters sharing one Model and View. A null from any AppComponent getter throws
  // NullPointerException.
  private FocusPolicyDetailPresenter getFocusPolicyDetailPresenter() {
    return new FocusPolicyDetailPresenter(provideFocusPolicyDetailModelProvider.get(), provideFocusPolicyDetailViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters must be created before the model provider below, which captures them by
    // reference.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.focusPolicyDetailModelProvider = DoubleCheck.provider(FocusPolicyDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Requires the builder's module to be non-null; build has already guaranteed that. The
    // module's output is memoized on top of the memoized model.
    this.provideFocusPolicyDetailModelProvider = DoubleCheck.provider(FocusPolicyDetailModule_ProvideFocusPolicyDetailModelFactory.create(builder.focusPolicyDetailModule, focusPolicyDetailModelProvider));
    this.provideFocusPolicyDetailViewProvider = DoubleCheck.provider(FocusPolicyDetailModule_ProvideFocusPolicyDetailViewFactory.create(builder.focusPolicyDetailModule));
    // Safe to assign last, because getFocusPolicyDetailPresenter is reached only from inject,
    // after construction.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FocusPolicyDetailRecycViewFragment fragment) {
    injectFocusPolicyDetailRecycViewFragment(fragment);
  }

  // Uses the fragment member injector rather than the activity one, because the target is a
  // fragment. The presenter is made at this moment, not at build time.
  private FocusPolicyDetailRecycViewFragment injectFocusPolicyDetailRecycViewFragment(FocusPolicyDetailRecycViewFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, getFocusPolicyDetailPresenter());
    return instance;
  }

  // Private constructor, so components are obtained only through builder(). Setters fail fast with
  // NullPointerException on null.
  public static final class Builder {
    private FocusPolicyDetailModule focusPolicyDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder focusPolicyDetailModule(FocusPolicyDetailModule focusPolicyDetailModule) {
      this.focusPolicyDetailModule = checkNotNull(focusPolicyDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever required dependency is missing, checking the
     * module first.
     */
    public FocusPolicyDetailComponent build() {
      if (focusPolicyDetailModule == null) {
        throw new IllegalStateException(FocusPolicyDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFocusPolicyDetailComponent(this);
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

  // Supplies the repository manager to FocusPolicyDetailModel_Factory. It queries the AppComponent
  // on each get and throws if null comes back.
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
