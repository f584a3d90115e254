/*
 * Builds a DiscountDetailPresenter for DiscountDetailFragment from an AppComponent and a
 * DiscountDetailModule. Builder validates and carries the two inputs, initialize wires a provider
 * chain once, and each inject call assembles a fresh presenter. The chain feeds AppComponent's
 * repository manager, Gson and Application into DiscountDetailModel, whose single cached instance
 * the module's model provision receives. The module's view is cached too, while the error handler,
 * application and app manager are fetched from AppComponent for every presenter.
 */
package com.telratec.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.user.DiscountDetailModule;
import com.telratec.di.module.user.DiscountDetailModule_ProvideDiscountDetailModelFactory;
import com.telratec.di.module.user.DiscountDetailModule_ProvideDiscountDetailViewFactory;
import com.telratec.mvp.contract.user.DiscountDetailContract;
import com.telratec.mvp.model.data.user.DiscountDetailModel;
import com.telratec.mvp.model.data.user.DiscountDetailModel_Factory;
import com.telratec.mvp.presenter.user.DiscountDetailPresenter;
import com.telratec.mvp.ui.user.fragment.DiscountDetailFragment;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Construction only goes through Builder.build(), which guarantees initialize never sees a missing
 * module or AppComponent.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDiscountDetailComponent implements DiscountDetailComponent {
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Cached by DoubleCheck: the first get() creates the model, and later gets return the same one
  // for this component's lifetime.
  private Provider<DiscountDetailModel> discountDetailModelProvider;

  private Provider<DiscountDetailContract.Model> provideDiscountDetailModelProvider;

  private Provider<DiscountDetailContract.View> provideDiscountDetailViewProvider;

  private DaggerDiscountDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DiscountDetailPresenter getDiscountDetailPresenter() {
    // A new presenter is created per call, yet two injections into different fragments would share
    // the cached model and view. checkNotNull turns a null from any of the three AppComponent
    // accessors into NullPointerException.
    return new DiscountDetailPresenter(provideDiscountDetailModelProvider.get(), provideDiscountDetailViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter stores builder.appComponent directly, so they do not depend on the appComponent
    // field, which is set at the end.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.discountDetailModelProvider = DoubleCheck.provider(DiscountDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the module from the builder plus the cached model provider, so
    // discountDetailModelProvider has to be assigned before this line.
    this.provideDiscountDetailModelProvider = DoubleCheck.provider(DiscountDetailModule_ProvideDiscountDetailModelFactory.create(builder.discountDetailModule, discountDetailModelProvider));
    this.provideDiscountDetailViewProvider = DoubleCheck.provider(DiscountDetailModule_ProvideDiscountDetailViewFactory.create(builder.discountDetailModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(DiscountDetailFragment fragment) {
    // The instance handed back by injectDiscountDetailFragment is dropped; the fragment itself is
    // what gets the presenter.
    injectDiscountDetailFragment(fragment);
  }

  private DiscountDetailFragment injectDiscountDetailFragment(DiscountDetailFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, getDiscountDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private DiscountDetailModule discountDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder discountDetailModule(DiscountDetailModule discountDetailModule) {
      // Null fails here with NullPointerException rather than later in build().
      this.discountDetailModule = checkNotNull(discountDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: builder().discountDetailModule(m).build() throws IllegalStateException whose
     * message is AppComponent's canonical name followed by " must be set".
     */
    public DiscountDetailComponent build() {
      if (discountDetailModule == null) {
        throw new IllegalStateException(DiscountDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscountDetailComponent(this);
    }
  }

  // Asks AppComponent for its repository manager on every get(); nothing is cached, and a null
  // result throws.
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
