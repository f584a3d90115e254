/*
 * Wires EnterNameActivity to an EnterNamePresenter, entirely through memoized providers. The
 * builder requires an EnterNameModule and an AppComponent. initialize wraps five AppComponent
 * getters in adapter providers, builds a memoized EnterNameModel, derives the contract Model and
 * View from the module, and feeds all of them into a memoized presenter provider. Because the
 * presenter itself is memoized, every inject call on one component instance receives the same
 * EnterNamePresenter. The AppComponent reference is never stored on the component itself, only
 * inside the adapters.
 */
package com.telratec.di.component.news;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.news.EnterNameModule;
import com.telratec.di.module.news.EnterNameModule_ProvideEnterNameModelFactory;
import com.telratec.di.module.news.EnterNameModule_ProvideEnterNameViewFactory;
import com.telratec.mvp.contract.news.EnterNameContract;
import com.telratec.mvp.model.data.news.EnterNameModel;
import com.telratec.mvp.model.data.news.EnterNameModel_Factory;
import com.telratec.mvp.presenter.news.EnterNamePresenter;
import com.telratec.mvp.presenter.news.EnterNamePresenter_Factory;
import com.telratec.mvp.ui.news.activity.EnterNameActivity;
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
public final class DaggerEnterNameComponent implements EnterNameComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<EnterNameModel> enterNameModelProvider;

  private Provider<EnterNameContract.Model> provideEnterNameModelProvider;

  private Provider<EnterNameContract.View> provideEnterNameViewProvider;

  // Unlike the adapters above, these two are used only by the presenter provider, not by the model
  // provider.
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  // Memoized, so the presenter is created on the first injection and reused after that. For
  // example, injecting two activities with one component gives both the same presenter.
  private Provider<EnterNamePresenter> enterNamePresenterProvider;

  private DaggerEnterNameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The EnterNameModel is built from the repository manager, Gson and Application adapters,
    // lazily and at most once per component.
    this.enterNameModelProvider = DoubleCheck.provider(EnterNameModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the concrete EnterNameModel to the contract Model. Both results are
    // memoized.
    this.provideEnterNameModelProvider = DoubleCheck.provider(EnterNameModule_ProvideEnterNameModelFactory.create(builder.enterNameModule, enterNameModelProvider));
    this.provideEnterNameViewProvider = DoubleCheck.provider(EnterNameModule_ProvideEnterNameViewFactory.create(builder.enterNameModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Takes the already memoized Model and View, the error handler and app manager adapters, and
    // the same Application adapter the model uses.
    this.enterNamePresenterProvider = DoubleCheck.provider(EnterNamePresenter_Factory.create(provideEnterNameModelProvider, provideEnterNameViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(EnterNameActivity activity) {
    injectEnterNameActivity(activity);
  }

  private EnterNameActivity injectEnterNameActivity(EnterNameActivity instance) {
    // Calls get on the memoized provider, so only the first injection constructs anything. Later
    // calls reuse the same presenter, Model and View.
    HBaseActivity_MembersInjector.injectMPresenter(instance, enterNamePresenterProvider.get());
    return instance;
  }

  // Setters reject null with NullPointerException. build rejects an unset field with
  // IllegalStateException.
  public static final class Builder {
    private EnterNameModule enterNameModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder enterNameModule(EnterNameModule enterNameModule) {
      this.enterNameModule = checkNotNull(enterNameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first, then the AppComponent. Only when both are present does it construct
     * the component, which runs initialize at once.
     */
    public EnterNameComponent build() {
      if (enterNameModule == null) {
        throw new IllegalStateException(EnterNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnterNameComponent(this);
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

  // Unlike the presenters in the other components here, this one obtains the error handler through
  // a provider. It fetches from the AppComponent on each get and throws on null.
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

  // Same pattern for the app manager: no caching here, and NullPointerException if the
  // AppComponent returns null.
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
