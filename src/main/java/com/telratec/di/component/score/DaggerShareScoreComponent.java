/*
 * Supplies ShareUtilActivity with a ShareScorePresenter assembled from ShareScoreModule and from
 * app-wide objects that AppComponent exposes. Builder gathers both inputs, the private constructor
 * runs initialize once to link the providers, and inject pulls the presenter from the last of
 * them. Repository manager, Gson and Application build ShareScoreModel, and the module adapts it
 * to the contract model and supplies the view. Those two, plus the error handler, Application and
 * AppManager, feed the presenter. Model, view and presenter are each created once per component
 * instance.
 */
package com.telratec.di.component.score;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.score.ShareScoreModule;
import com.telratec.di.module.score.ShareScoreModule_ProvideShareScoreModelFactory;
import com.telratec.di.module.score.ShareScoreModule_ProvideShareScoreViewFactory;
import com.telratec.mvp.contract.score.ShareScoreContract;
import com.telratec.mvp.model.data.score.ShareScoreModel;
import com.telratec.mvp.model.data.score.ShareScoreModel_Factory;
import com.telratec.mvp.presenter.score.ShareScorePresenter;
import com.telratec.mvp.presenter.score.ShareScorePresenter_Factory;
import com.telratec.mvp.ui.news.activity.ShareUtilActivity;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerShareScoreComponent implements ShareScoreComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // DoubleCheck creates the model on the first get and reuses that instance afterwards.
  private Provider<ShareScoreModel> shareScoreModelProvider;

  private Provider<ShareScoreContract.Model> provideShareScoreModelProvider;

  private Provider<ShareScoreContract.View> provideShareScoreViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  // Cached too, so repeated inject calls on one component hand out the same presenter, model and
  // view.
  private Provider<ShareScorePresenter> shareScorePresenterProvider;

  private DaggerShareScoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each create call reads the provider fields as they stand, so a provider is always assigned
    // before the line that passes it; moving a line up would give a factory null. AppComponent is
    // not asked for anything until a get runs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.shareScoreModelProvider = DoubleCheck.provider(ShareScoreModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provision receives the cached ShareScoreModel, and its result is cached in
    // turn.
    this.provideShareScoreModelProvider = DoubleCheck.provider(ShareScoreModule_ProvideShareScoreModelFactory.create(builder.shareScoreModule, shareScoreModelProvider));
    this.provideShareScoreViewProvider = DoubleCheck.provider(ShareScoreModule_ProvideShareScoreViewFactory.create(builder.shareScoreModule));
    // Error handler and AppManager are wrapped as providers because ShareScorePresenter_Factory
    // takes a provider for each of its five arguments.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider serves both the model and presenter factories, and each get asks
    // AppComponent again.
    this.shareScorePresenterProvider = DoubleCheck.provider(ShareScorePresenter_Factory.create(provideShareScoreModelProvider, provideShareScoreViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(ShareUtilActivity activity) {
    injectShareUtilActivity(activity);
  }

  private ShareUtilActivity injectShareUtilActivity(ShareUtilActivity instance) {
    // Sets the activity's mPresenter member through the base activity's injector. The first inject
    // creates the chain, and later calls reuse the cached presenter.
    HBaseActivity_MembersInjector.injectMPresenter(instance, shareScorePresenterProvider.get());
    return instance;
  }

  // Both setters must run before build. Each rejects null at once with NullPointerException, and
  // calling one twice keeps the later value.
  public static final class Builder {
    private ShareScoreModule shareScoreModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder shareScoreModule(ShareScoreModule shareScoreModule) {
      this.shareScoreModule = checkNotNull(shareScoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before AppComponent, so when both are missing the IllegalStateException
     * names ShareScoreModule.
     */
    public ShareScoreComponent build() {
      if (shareScoreModule == null) {
        throw new IllegalStateException(ShareScoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShareScoreComponent(this);
    }
  }

  // Caches nothing and asks AppComponent on every get; a null result throws NullPointerException
  // with the given message.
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Forwards to AppComponent at each get and rejects a null AppManager with NullPointerException.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
