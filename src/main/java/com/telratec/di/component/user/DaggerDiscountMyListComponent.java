/*
 * Builds a DiscountMyListPresenter and injects it into DiscountMyListRecycViewFragment, using an
 * AppComponent and a DiscountMyListModule. Builder holds the two inputs until build(), the private
 * constructor calls initialize once to set up the providers, and inject then creates a presenter
 * per fragment. DiscountMyListModel is made from AppComponent's repository manager, Gson and
 * Application and passed through the module's model provision. Model and view stay cached per
 * component, while the error handler, application and app manager are pulled from AppComponent
 * each time.
 */
package com.telratec.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.user.DiscountMyListModule;
import com.telratec.di.module.user.DiscountMyListModule_ProvideDiscountMyListModelFactory;
import com.telratec.di.module.user.DiscountMyListModule_ProvideDiscountMyListViewFactory;
import com.telratec.mvp.contract.user.DiscountMyListContract;
import com.telratec.mvp.model.data.user.DiscountMyListModel;
import com.telratec.mvp.model.data.user.DiscountMyListModel_Factory;
import com.telratec.mvp.presenter.user.DiscountMyListPresenter;
import com.telratec.mvp.ui.user.fragment.DiscountMyListRecycViewFragment;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Provides no public constructor; both inputs have to be set on Builder before build() returns an
 * instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDiscountMyListComponent implements DiscountMyListComponent {
  // Only getDiscountMyListPresenter reads this; it is assigned after the providers, which already
  // captured the same AppComponent.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<DiscountMyListModel> discountMyListModelProvider;

  // DoubleCheck keeps the first model the module returns, so later presenters built by this
  // component receive that same object.
  private Provider<DiscountMyListContract.Model> provideDiscountMyListModelProvider;

  private Provider<DiscountMyListContract.View> provideDiscountMyListViewProvider;

  private DaggerDiscountMyListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DiscountMyListPresenter getDiscountMyListPresenter() {
    // Argument order follows the presenter constructor: model, view, then error handler,
    // application and app manager, the last three checked for null at each call.
    return new DiscountMyListPresenter(provideDiscountMyListModelProvider.get(), provideDiscountMyListViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model factory receives the three adapter providers, and this cached provider has to be
    // assigned before the module's model factory on the next line uses it.
    this.discountMyListModelProvider = DoubleCheck.provider(DiscountMyListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideDiscountMyListModelProvider = DoubleCheck.provider(DiscountMyListModule_ProvideDiscountMyListModelFactory.create(builder.discountMyListModule, discountMyListModelProvider));
    // The view comes only from the module given to the builder and is created at most once per
    // component.
    this.provideDiscountMyListViewProvider = DoubleCheck.provider(DiscountMyListModule_ProvideDiscountMyListViewFactory.create(builder.discountMyListModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(DiscountMyListRecycViewFragment fragment) {
    // Discards the returned instance; the presenter is set on the fragment passed in.
    injectDiscountMyListRecycViewFragment(fragment);
  }

  private DiscountMyListRecycViewFragment injectDiscountMyListRecycViewFragment(DiscountMyListRecycViewFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, getDiscountMyListPresenter());
    return instance;
  }

  public static final class Builder {
    private DiscountMyListModule discountMyListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder discountMyListModule(DiscountMyListModule discountMyListModule) {
      // A null module fails here with NullPointerException; build() only covers a setter never
      // called.
      this.discountMyListModule = checkNotNull(discountMyListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before AppComponent, so when both are missing the message names
     * DiscountMyListModule.
     */
    public DiscountMyListComponent build() {
      if (discountMyListModule == null) {
        throw new IllegalStateException(DiscountMyListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscountMyListComponent(this);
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
}
