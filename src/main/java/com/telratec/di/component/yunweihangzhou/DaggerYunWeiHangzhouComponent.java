/*
 * Wires a YunWeiHangzhouPresenter into two activity types and one fragment type, drawing shared
 * objects from an AppComponent and screen objects from a YunWeiHangzhouModule. Builder.build()
 * checks that both were supplied; the constructor then runs initialize(), which links AppComponent
 * adapters for the repository manager, Gson and Application into the model factory. The module
 * wraps that model as the contract Model and provides the View. Every inject call makes a new
 * presenter from the cached Model and View plus the error handler, application and app manager,
 * and writes it into the target's presenter field.
 */
package com.telratec.di.component.yunweihangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.yunweihangzhou.YunWeiHangzhouModule;
import com.telratec.di.module.yunweihangzhou.YunWeiHangzhouModule_ProvideYunWeiHangzhouModelFactory;
import com.telratec.di.module.yunweihangzhou.YunWeiHangzhouModule_ProvideYunWeiHangzhouViewFactory;
import com.telratec.mvp.contract.yunweihangzhou.YunWeiHangZhouContract;
import com.telratec.mvp.model.data.yunweihangzhou.YunWeiHangZhouModel;
import com.telratec.mvp.model.data.yunweihangzhou.YunWeiHangZhouModel_Factory;
import com.telratec.mvp.presenter.yunweihangzhou.YunWeiHangzhouPresenter;
import com.telratec.mvp.ui.news.activity.YunWeiHangZhouActivity;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserVideoDetailActivity;
import com.telratec.mvp.ui.yunweihangzhou.fragment.YunWeiHangzhouListFragment;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerYunWeiHangzhouComponent implements YunWeiHangzhouComponent {
  /**
   * Assigned last in initialize(); only getYunWeiHangzhouPresenter() reads it, calling
   * AppComponent afresh for the three extra presenter arguments each time.
   */
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<YunWeiHangZhouModel> yunWeiHangZhouModelProvider;

  private Provider<YunWeiHangZhouContract.Model> provideYunWeiHangzhouModelProvider;

  private Provider<YunWeiHangZhouContract.View> provideYunWeiHangzhouViewProvider;

  /**
   * Reachable only through Builder.build(), so initialize() always sees a non-null module and
   * AppComponent.
   */
  private DaggerYunWeiHangzhouComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fresh presenter per call, so each activity or fragment owns its own presenter. The Model and
   * View are shared, because their providers are DoubleCheck-wrapped and return one instance per
   * component. Null from rxErrorHandler(), application() or appManager() raises
   * NullPointerException with the message shown.
   */
  private YunWeiHangzhouPresenter getYunWeiHangzhouPresenter() {
    return new YunWeiHangzhouPresenter(provideYunWeiHangzhouModelProvider.get(), provideYunWeiHangzhouViewProvider.get(), Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Providers are created in dependency order: AppComponent adapters, then the model they feed,
   * then the module's Model and View factories that consume it. DoubleCheck runs each wrapped
   * factory at most once and reuses the result for later get() calls.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.yunWeiHangZhouModelProvider = DoubleCheck.provider(YunWeiHangZhouModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideYunWeiHangzhouModelProvider = DoubleCheck.provider(YunWeiHangzhouModule_ProvideYunWeiHangzhouModelFactory.create(builder.yunWeiHangzhouModule, yunWeiHangZhouModelProvider));
    this.provideYunWeiHangzhouViewProvider = DoubleCheck.provider(YunWeiHangzhouModule_ProvideYunWeiHangzhouViewFactory.create(builder.yunWeiHangzhouModule));
    // Not needed by the adapters, which took builder.appComponent directly; kept only for
    // presenter construction.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(YunWeiHangZhouActivity activity) {
    injectYunWeiHangZhouActivity(activity);
  }

  @Override
  public void inject(UserVideoDetailActivity activity) {
    injectUserVideoDetailActivity(activity);
  }

  @Override
  public void inject(YunWeiHangzhouListFragment fragment) {
    injectYunWeiHangzhouListFragment(fragment);
  }

  /**
   * Injects through the HBaseActivity injector, not the fragment one, then returns the instance
   * unchanged.
   */
  private YunWeiHangZhouActivity injectYunWeiHangZhouActivity(YunWeiHangZhouActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, getYunWeiHangzhouPresenter());
    return instance;
  }

  /**
   * Gets the same presenter type and shared Model and View as YunWeiHangZhouActivity, through the
   * activity injector.
   */
  private UserVideoDetailActivity injectUserVideoDetailActivity(UserVideoDetailActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, getYunWeiHangzhouPresenter());
    return instance;
  }

  /**
   * The only target here using HBaseFragment_MembersInjector; its presenter is still built by
   * getYunWeiHangzhouPresenter().
   */
  private YunWeiHangzhouListFragment injectYunWeiHangzhouListFragment(
      YunWeiHangzhouListFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, getYunWeiHangzhouPresenter());
    return instance;
  }

  public static final class Builder {
    private YunWeiHangzhouModule yunWeiHangzhouModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects a missing module or AppComponent with IllegalStateException, e.g.
     * "com.telratec.di.module.yunweihangzhou.YunWeiHangzhouModule must be set". The module is
     * checked first, so it is the one named when neither was set.
     */
    public YunWeiHangzhouComponent build() {
      if (yunWeiHangzhouModule == null) {
        throw new IllegalStateException(YunWeiHangzhouModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerYunWeiHangzhouComponent(this);
    }

    /**
     * Null throws NullPointerException right away; a later call overwrites the earlier module.
     */
    public Builder yunWeiHangzhouModule(YunWeiHangzhouModule yunWeiHangzhouModule) {
      this.yunWeiHangzhouModule = Preconditions.checkNotNull(yunWeiHangzhouModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards AppComponent.application() on each get() without caching; a null result throws
   * NullPointerException.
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
   * Forwards AppComponent.gson() on each get(); reuse of the resulting model comes from the
   * DoubleCheck wrapper, not from this class.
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
   * Supplies AppComponent's repository manager to the model factory, failing with
   * NullPointerException on null.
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
