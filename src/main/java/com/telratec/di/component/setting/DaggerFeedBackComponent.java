/*
 * Builds the presenter for FeedBackActivity from an AppComponent and a FeedBackModule. Builder
 * gathers both, initialize wires the providers once during construction, and inject creates a new
 * FeedBackPresenter for each activity it is given. FeedBackModel is made from AppComponent's
 * repository manager, Gson and Application and passed through the module's model provision. Model
 * and view are cached per component, whereas the error handler, application and app manager are
 * re-read from AppComponent on each presenter build.
 */
package com.telratec.di.component.setting;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.setting.FeedBackModule;
import com.telratec.di.module.setting.FeedBackModule_ProvideFeedBackModelFactory;
import com.telratec.di.module.setting.FeedBackModule_ProvideFeedBackViewFactory;
import com.telratec.mvp.contract.setting.FeedBackContract;
import com.telratec.mvp.model.data.setting.FeedBackModel;
import com.telratec.mvp.model.data.setting.FeedBackModel_Factory;
import com.telratec.mvp.presenter.setting.FeedBackPresenter;
import com.telratec.mvp.ui.setting.activity.FeedBackActivity;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Only Builder.build() can create this class, and it does so only after both required inputs are
 * set.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFeedBackComponent implements FeedBackComponent {
  // Assigned last in initialize and used only when a presenter is built, which always happens
  // after construction finishes.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<FeedBackModel> feedBackModelProvider;

  // Both this and the view provider are wrapped in DoubleCheck, so repeated injections through one
  // component reuse one model and one view object.
  private Provider<FeedBackContract.Model> provideFeedBackModelProvider;

  private Provider<FeedBackContract.View> provideFeedBackViewProvider;

  private DaggerFeedBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FeedBackPresenter getFeedBackPresenter() {
    // Each AppComponent value is checked with checkNotNull, so a null error handler, application
    // or app manager fails the injection with NullPointerException instead of reaching the
    // presenter.
    return new FeedBackPresenter(provideFeedBackModelProvider.get(), provideFeedBackViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The three adapters are created first because FeedBackModel_Factory takes them as its inputs.
    // This provider must in turn exist before the module's model factory below.
    this.feedBackModelProvider = DoubleCheck.provider(FeedBackModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideFeedBackModelProvider = DoubleCheck.provider(FeedBackModule_ProvideFeedBackModelFactory.create(builder.feedBackModule, feedBackModelProvider));
    this.provideFeedBackViewProvider = DoubleCheck.provider(FeedBackModule_ProvideFeedBackViewFactory.create(builder.feedBackModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FeedBackActivity activity) {
    // The returned instance is not used; the presenter is set on the activity passed in.
    injectFeedBackActivity(activity);
  }

  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, getFeedBackPresenter());
    return instance;
  }

  public static final class Builder {
    private FeedBackModule feedBackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder feedBackModule(FeedBackModule feedBackModule) {
      // Rejects null immediately with NullPointerException; a missing call is caught later by
      // build().
      this.feedBackModule = checkNotNull(feedBackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * If neither input was given, the exception names FeedBackModule, since it is checked before
     * AppComponent.
     */
    public FeedBackComponent build() {
      if (feedBackModule == null) {
        throw new IllegalStateException(FeedBackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackComponent(this);
    }
  }

  // Forwards to AppComponent.gson() on every get() without caching, failing on a null result.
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
