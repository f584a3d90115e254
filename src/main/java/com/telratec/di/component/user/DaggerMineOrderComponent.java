/*
 * Wires the dependency graph for MineOrderActivity: a Builder collects a MineOrderModule and an
 * AppComponent, initialize builds providers that read app-wide objects from AppComponent, and
 * inject creates a MineOrderPresenter and stores it on the activity. The model and view providers
 * are wrapped in DoubleCheck, so each is created at most once per component instance and shared by
 * every presenter it makes. Both builder inputs must be set before build, which rejects a missing
 * one.
 */
package com.telratec.di.component.user;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.user.MineOrderModule;
import com.telratec.di.module.user.MineOrderModule_ProvideMineOrderModelFactory;
import com.telratec.di.module.user.MineOrderModule_ProvideMineOrderViewFactory;
import com.telratec.mvp.contract.user.MineOrderContract;
import com.telratec.mvp.model.data.user.MineOrderModel;
import com.telratec.mvp.model.data.user.MineOrderModel_Factory;
import com.telratec.mvp.presenter.user.MineOrderPresenter;
import com.telratec.mvp.ui.user.activity.MineOrderActivity;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineOrderComponent implements MineOrderComponent {
  /**
   * Kept after initialize so presenter creation can read rxErrorHandler, application and
   * appManager directly rather than through provider adapters.
   */
  private AppComponent appComponent;

  private Provider<MineOrderModel> mineOrderModelProvider;

  private Provider<MineOrderContract.Model> provideMineOrderModelProvider;

  private Provider<MineOrderContract.View> provideMineOrderViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private DaggerMineOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call; model and view come from DoubleCheck providers and so
   * are the same instances across calls, while the three AppComponent values are fetched each time
   * and must be non-null or checkNotNull throws NullPointerException with the given message.
   */
  private MineOrderPresenter getMineOrderPresenter() {
    return new MineOrderPresenter(
        provideMineOrderModelProvider.get(),
        provideMineOrderViewProvider.get(),
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent adapters are created first because the model factory below takes them as
    // arguments.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.mineOrderModelProvider =
        DoubleCheck.provider(
            MineOrderModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on mineOrderModelProvider, so it must be assigned after that field.
    this.provideMineOrderModelProvider =
        DoubleCheck.provider(
            MineOrderModule_ProvideMineOrderModelFactory.create(
                builder.mineOrderModule, mineOrderModelProvider));

    this.provideMineOrderViewProvider =
        DoubleCheck.provider(
            MineOrderModule_ProvideMineOrderViewFactory.create(builder.mineOrderModule));
    // Set last from the builder; the private constructor means this only runs through build, so it
    // is never null when inject calls getMineOrderPresenter.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MineOrderActivity activity) {
    injectMineOrderActivity(activity);
  }

  private MineOrderActivity injectMineOrderActivity(MineOrderActivity instance) {
    // Sets the activity's mPresenter through the base-activity injector; each inject call hands
    // over a freshly built presenter.
    HBaseActivity_MembersInjector.injectMPresenter(instance, getMineOrderPresenter());
    return instance;
  }

  public static final class Builder {
    private MineOrderModule mineOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checking both inputs here makes a missing one fail at build time with IllegalStateException
     * instead of later inside a provider.
     */
    public MineOrderComponent build() {
      if (mineOrderModule == null) {
        throw new IllegalStateException(MineOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineOrderComponent(this);
    }

    public Builder mineOrderModule(MineOrderModule mineOrderModule) {
      // Null is rejected immediately, so build's null check only catches a setter that was never
      // called.
      this.mineOrderModule = Preconditions.checkNotNull(mineOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the Application from AppComponent on each get, throwing NullPointerException if it
   * returns null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches Gson from AppComponent on each get, with the same non-null check as the other
   * adapters.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Fetches the repository manager from AppComponent on each get, rejecting a null result.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
