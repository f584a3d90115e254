/*
 * Wires the topic-detail fragment to its presenter. The builder collects a
 * HangzhouTopicDetailModule and an AppComponent, initialize turns them into a chain of providers,
 * and inject hands the fragment a presenter assembled from those providers plus objects read
 * straight from the AppComponent. The model and view providers are wrapped in DoubleCheck, so one
 * component instance creates each of them once and reuses it, while a new presenter is built on
 * every inject call. Any app-level lookup that returns null fails at once with a
 * NullPointerException carrying the shown message.
 */
package com.telratec.di.component.hangzhou;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.hangzhou.HangzhouTopicDetailModule;
import com.telratec.di.module.hangzhou.HangzhouTopicDetailModule_ProvideTopicDetailDataModelFactory;
import com.telratec.di.module.hangzhou.HangzhouTopicDetailModule_ProvideTopicDatalViewFactory;
import com.telratec.mvp.contract.hangzhou.HangzhouTopicDetailContract;
import com.telratec.mvp.model.data.hangzhou.TopicDetailModel;
import com.telratec.mvp.model.data.hangzhou.TopicDetailModel_Factory;
import com.telratec.mvp.presenter.hangzhou.TopicDetailPresenter;
import com.telratec.mvp.ui.hangzhou.fragment.TopicDetailRecycViewFragment;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTopicDetailComponent implements TopicDetailComponent {
  // Used by getTopicDetailPresenter for its direct lookups. It is assigned last in initialize,
  // after the providers that capture the same instance.
  private AppComponent appComponent;

  // This adapter and the two below query AppComponent on every get and cache nothing themselves;
  // caching happens only in the DoubleCheck wrappers.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Cached per component instance. The model is built from the repository manager, Gson and
  // application adapters.
  private Provider<TopicDetailModel> topicDetailModelProvider;

  // The module's model binding, fed by topicDetailModelProvider. Because it is cached, every
  // presenter from this component shares one model.
  private Provider<HangzhouTopicDetailContract.Model> provideTopicDetailDataModelProvider;

  // The view comes from the module alone and is cached, so repeated inject calls reuse the same
  // view object.
  private Provider<HangzhouTopicDetailContract.View> provideTopicDatalViewProvider;

  private DaggerTopicDetailComponent(Builder builder) {
    // All provider wiring happens here, so the component can inject as soon as build returns.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a fresh presenter on each call. Model and view come from the cached providers, while
  // the error handler, application and app manager are fetched from AppComponent each time.
  private TopicDetailPresenter getTopicDetailPresenter() {
    return new TopicDetailPresenter(provideTopicDetailDataModelProvider.get(), provideTopicDatalViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Order matters: this factory needs the three adapters above, and the module provider on the
    // next line needs this one.
    this.topicDetailModelProvider = DoubleCheck.provider(TopicDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideTopicDetailDataModelProvider = DoubleCheck.provider(HangzhouTopicDetailModule_ProvideTopicDetailDataModelFactory.create(builder.hangzhouTopicDetailModule, topicDetailModelProvider));
    // Needs only the module, so it does not depend on the model chain.
    this.provideTopicDatalViewProvider = DoubleCheck.provider(HangzhouTopicDetailModule_ProvideTopicDatalViewFactory.create(builder.hangzhouTopicDetailModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TopicDetailRecycViewFragment fragment) {
    // Must run before the fragment uses its presenter, since the presenter field is set only here.
    injectTopicDetailRecycViewFragment(fragment);
  }

  private TopicDetailRecycViewFragment injectTopicDetailRecycViewFragment(TopicDetailRecycViewFragment instance) {
    // Stores the new presenter through the base fragment's members injector.
    HBaseFragment_MembersInjector.injectMPresenter(instance, getTopicDetailPresenter());
    return instance;
  }

  // Both the module and the AppComponent are required. Each setter rejects null immediately, and
  // build rejects any that were never set.
  public static final class Builder {
    private HangzhouTopicDetailModule hangzhouTopicDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder hangzhouTopicDetailModule(HangzhouTopicDetailModule hangzhouTopicDetailModule) {
      this.hangzhouTopicDetailModule = checkNotNull(hangzhouTopicDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public TopicDetailComponent build() {
      // Guards the case where a setter was never called; it cannot catch a null, which the setters
      // already refuse.
      if (hangzhouTopicDetailModule == null) {
        throw new IllegalStateException(HangzhouTopicDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicDetailComponent(this);
    }
  }

  // Lets the model factory take Gson as a Provider; the lookup is repeated on every get.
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
