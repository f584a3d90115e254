/*
 * Wires a UserVideoListPresenter into either of two fragment types by combining objects from an
 * AppComponent with those from a UserVideoListModule. The Builder must receive both before
 * build(), whose constructor runs initialize() to chain providers. Three adapters read the
 * repository manager, Gson and Application from AppComponent and feed the model factory; the
 * module then turns that model into the contract Model and also supplies the View. Each inject
 * call builds a fresh presenter from the cached Model and View plus three more AppComponent
 * objects, and stores it in the fragment's presenter field.
 */
package com.telratec.di.component.yunweihangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.yunweihangzhou.UserVideoListModule;
import com.telratec.di.module.yunweihangzhou.UserVideoListModule_ProvideSubmitContentModelFactory;
import com.telratec.di.module.yunweihangzhou.UserVideoListModule_ProvideSubmitContentViewFactory;
import com.telratec.mvp.contract.yunweihangzhou.UserVideoListContract;
import com.telratec.mvp.model.data.yunweihangzhou.UserVideoListModel;
import com.telratec.mvp.model.data.yunweihangzhou.UserVideoListModel_Factory;
import com.telratec.mvp.presenter.yunweihangzhou.UserVideoListPresenter;
import com.telratec.mvp.ui.yunweihangzhou.fragment.UserDynamicsListFragment;
import com.telratec.mvp.ui.yunweihangzhou.fragment.UserVideoListFragment;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserVideoListComponent implements UserVideoListComponent {
  /**
   * Set at the end of initialize() and read only by getUserVideoListPresenter(), which fetches the
   * error handler, application and app manager from it directly on every presenter build rather
   * than through a provider.
   */
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<UserVideoListModel> userVideoListModelProvider;

  private Provider<UserVideoListContract.Model> provideSubmitContentModelProvider;

  private Provider<UserVideoListContract.View> provideSubmitContentViewProvider;

  /**
   * Private so instances come only from Builder.build(), which has already checked that both
   * dependencies are non-null.
   */
  private DaggerUserVideoListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, so each injected fragment gets its own presenter. The
   * Model and View arguments come from DoubleCheck providers, so they are the same objects for
   * every presenter this component creates. A null from any AppComponent method throws
   * NullPointerException with the given message.
   */
  private UserVideoListPresenter getUserVideoListPresenter() {
    return new UserVideoListPresenter(provideSubmitContentModelProvider.get(), provideSubmitContentViewProvider.get(), Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The order follows the dependency chain: the three AppComponent adapters must exist before the
   * model factory is created with them, and the model provider must exist before the module's
   * Model factory. DoubleCheck makes each wrapped factory run once and return that same instance
   * afterwards.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.userVideoListModelProvider = DoubleCheck.provider(UserVideoListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideSubmitContentModelProvider = DoubleCheck.provider(UserVideoListModule_ProvideSubmitContentModelFactory.create(builder.userVideoListModule, userVideoListModelProvider));
    this.provideSubmitContentViewProvider = DoubleCheck.provider(UserVideoListModule_ProvideSubmitContentViewFactory.create(builder.userVideoListModule));
    // The adapters above already captured builder.appComponent, so this field serves only the
    // presenter builder.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(UserVideoListFragment fragment) {
    injectUserVideoListFragment(fragment);
  }

  @Override
  public void inject(UserDynamicsListFragment fragment) {
    injectUserDynamicsListFragment(fragment);
  }

  /**
   * Sets the presenter field through the HBaseFragment injector and returns the same instance it
   * was given.
   */
  private UserVideoListFragment injectUserVideoListFragment(UserVideoListFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, getUserVideoListPresenter());
    return instance;
  }

  /**
   * Builds its presenter the same way as the video list fragment, so both fragment types receive a
   * UserVideoListPresenter over the shared Model and View.
   */
  private UserDynamicsListFragment injectUserDynamicsListFragment(
      UserDynamicsListFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, getUserVideoListPresenter());
    return instance;
  }

  public static final class Builder {
    private UserVideoListModule userVideoListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming the missing type, e.g.
     * "com.telratec.di.module.yunweihangzhou.UserVideoListModule must be set". The module is
     * checked first, so when both are missing only the module is reported.
     */
    public UserVideoListComponent build() {
      if (userVideoListModule == null) {
        throw new IllegalStateException(UserVideoListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserVideoListComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once instead of at build(); calling this
     * again replaces the module set earlier.
     */
    public Builder userVideoListModule(UserVideoListModule userVideoListModule) {
      this.userVideoListModule = Preconditions.checkNotNull(userVideoListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.application() to a Provider; it asks AppComponent on every get() and keeps
   * nothing itself, and a null result throws NullPointerException.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for Gson: no caching here, since the DoubleCheck around the model factory
   * is what limits how often the result is used.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands out AppComponent's repository manager to the model factory, rejecting a null result with
   * NullPointerException.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
