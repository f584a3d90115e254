/*
 * Builds the object graph behind ActionDetailActivity. A Builder collects an ActionDetailModule
 * and an AppComponent, and initialize wires providers from them. Each inject call then assembles a
 * fresh ActionDetailPresenter and stores it in the activity's mPresenter through
 * HBaseActivity_MembersInjector. Three small Provider adapters pull the repository manager, Gson
 * and Application out of AppComponent on demand. The model and view providers are wrapped in
 * DoubleCheck, so one component instance hands every presenter the same model and view objects.
 */
package com.telratec.di.component.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.news.ActionDetailModule;
import com.telratec.di.module.news.ActionDetailModule_ProvideActionDetailModelFactory;
import com.telratec.di.module.news.ActionDetailModule_ProvideActionDetailViewFactory;
import com.telratec.mvp.contract.news.ActionDetailContract;
import com.telratec.mvp.model.data.news.ActionDetailModel;
import com.telratec.mvp.model.data.news.ActionDetailModel_Factory;
import com.telratec.mvp.presenter.news.ActionDetailPresenter;
import com.telratec.mvp.ui.news.activity.ActionDetailActivity;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances exist only through Builder.build, which makes sure both dependencies are set before
 * initialize runs.
 */
public final class DaggerActionDetailComponent implements ActionDetailComponent {
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized: the first get builds the ActionDetailModel from the three adapters, and later calls
   * return that same object.
   */
  private Provider<ActionDetailModel> actionDetailModelProvider;

  private Provider<ActionDetailContract.Model> provideActionDetailModelProvider;

  /**
   * Supplied by the module and cached, so repeated injections reuse one view instance.
   */
  private Provider<ActionDetailContract.View> provideActionDetailViewProvider;

  private DaggerActionDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call constructs a new presenter. The model and view come from the cached
   * providers, while the error handler, application and app manager are fetched from AppComponent
   * each time; a null from any of these throws NullPointerException with the given message.
   */
  private ActionDetailPresenter getActionDetailPresenter() {
    return new ActionDetailPresenter(
        provideActionDetailModelProvider.get(),
        provideActionDetailViewProvider.get(),
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters: each provider is created before the factory that receives it, so reordering
   * these steps would hand a factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.actionDetailModelProvider =
        DoubleCheck.provider(
            ActionDetailModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideActionDetailModelProvider =
        DoubleCheck.provider(
            ActionDetailModule_ProvideActionDetailModelFactory.create(
                builder.actionDetailModule, actionDetailModelProvider));
    this.provideActionDetailViewProvider =
        DoubleCheck.provider(
            ActionDetailModule_ProvideActionDetailViewFactory.create(
                builder.actionDetailModule));
    // Kept for getActionDetailPresenter, which reads AppComponent directly rather than through the
    // adapters.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ActionDetailActivity activity) {
    injectActionDetailActivity(activity);
  }

  /**
   * Example: injecting the same activity twice through one component replaces mPresenter with a
   * second presenter that shares the first one's model and view.
   */
  private ActionDetailActivity injectActionDetailActivity(ActionDetailActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, getActionDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ActionDetailModule actionDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing type; both setters already reject
     * null, so only a setter that was never called reaches these checks.
     */
    public ActionDetailComponent build() {
      if (actionDetailModule == null) {
        throw new IllegalStateException(ActionDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActionDetailComponent(this);
    }

    public Builder actionDetailModule(ActionDetailModule actionDetailModule) {
      this.actionDetailModule = Preconditions.checkNotNull(actionDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Defers the AppComponent call until get, and turns a null repository manager into a
   * NullPointerException instead of passing it to the model.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for Gson; it is used only by the memoized model provider, so this get runs when
   * that model is first built.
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
   * Application adapter used only for building the model; the presenter calls
   * appComponent.application() directly.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
