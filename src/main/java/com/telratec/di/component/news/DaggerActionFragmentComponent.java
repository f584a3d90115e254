/*
 * Builds the graph for two fragment types that both receive an ActionFragmentPresenter. The
 * Builder collects an ActionFragmentModule and an AppComponent, and initialize wires providers
 * from them. Every inject call builds a new presenter and stores it in the fragment's mPresenter
 * through HBaseFragment_MembersInjector. Adapters fetch the repository manager, Gson and
 * Application from AppComponent on demand. The model and view providers are wrapped in
 * DoubleCheck, so one component instance shares a single model and view across all the presenters
 * it creates.
 */
package com.telratec.di.component.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.news.ActionFragmentModule;
import com.telratec.di.module.news.ActionFragmentModule_ProvideActionFragmentModelFactory;
import com.telratec.di.module.news.ActionFragmentModule_ProvideActionFragmentViewFactory;
import com.telratec.mvp.contract.news.ActionFragmentContract;
import com.telratec.mvp.model.data.news.ActionFragmentModel;
import com.telratec.mvp.model.data.news.ActionFragmentModel_Factory;
import com.telratec.mvp.presenter.news.ActionFragmentPresenter;
import com.telratec.mvp.ui.news.fragment.ActionDetailsFragment;
import com.telratec.mvp.ui.news.fragment.LiveDetailFragment;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Create through builder(); the private constructor is reached only from Builder.build, after both
 * dependencies have been checked.
 */
public final class DaggerActionFragmentComponent implements ActionFragmentComponent {
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized ActionFragmentModel, built from the three adapters on the first get and returned
   * unchanged afterwards.
   */
  private Provider<ActionFragmentModel> actionFragmentModelProvider;

  private Provider<ActionFragmentContract.Model> provideActionFragmentModelProvider;

  /**
   * One view per component: a component that injects both an ActionDetailsFragment and a
   * LiveDetailFragment gives both presenters the same view object from the module.
   */
  private Provider<ActionFragmentContract.View> provideActionFragmentViewProvider;

  private DaggerActionFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call, combining the cached model and view with the error handler,
   * application and app manager read from AppComponent each time; a null from AppComponent throws
   * NullPointerException with the given message.
   */
  private ActionFragmentPresenter getActionFragmentPresenter() {
    return new ActionFragmentPresenter(
        provideActionFragmentModelProvider.get(),
        provideActionFragmentViewProvider.get(),
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Dependencies are created before the factories that take them, since each factory receives the
   * provider reference at creation and a later assignment would leave it holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.actionFragmentModelProvider =
        DoubleCheck.provider(
            ActionFragmentModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideActionFragmentModelProvider =
        DoubleCheck.provider(
            ActionFragmentModule_ProvideActionFragmentModelFactory.create(
                builder.actionFragmentModule, actionFragmentModelProvider));
    this.provideActionFragmentViewProvider =
        DoubleCheck.provider(
            ActionFragmentModule_ProvideActionFragmentViewFactory.create(
                builder.actionFragmentModule));
    // Stored last for getActionFragmentPresenter; the adapters already hold this same reference,
    // taken from builder.appComponent.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ActionDetailsFragment fragment) {
    injectActionDetailsFragment(fragment);
  }

  /**
   * Java picks this overload by the argument's static type; both overloads end in the same
   * presenter wiring.
   */
  @Override
  public void inject(LiveDetailFragment fragment) {
    injectLiveDetailFragment(fragment);
  }

  /**
   * Writes the presenter into the field HBaseFragment_MembersInjector targets; the returned
   * instance is the same object that was passed in.
   */
  private ActionDetailsFragment injectActionDetailsFragment(ActionDetailsFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, getActionFragmentPresenter());
    return instance;
  }

  /**
   * Same steps as the ActionDetailsFragment path; the two fragment types differ only in which
   * overload the caller reaches.
   */
  private LiveDetailFragment injectLiveDetailFragment(LiveDetailFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, getActionFragmentPresenter());
    return instance;
  }

  public static final class Builder {
    private ActionFragmentModule actionFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever dependency is unset, checking the module
     * before AppComponent.
     */
    public ActionFragmentComponent build() {
      if (actionFragmentModule == null) {
        throw new IllegalStateException(ActionFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActionFragmentComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build's null check catches only a setter
     * that was never called.
     */
    public Builder actionFragmentModule(ActionFragmentModule actionFragmentModule) {
      this.actionFragmentModule = Preconditions.checkNotNull(actionFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Defers the AppComponent call until get and turns a null repository manager into a
   * NullPointerException before it reaches the model.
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
   * Gson adapter with the same null check; it is read only when the memoized model is first built.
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
   * Application adapter for the model factory; the presenter path calls appComponent.application()
   * directly instead.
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
