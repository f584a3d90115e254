/*
 * Builds the objects that give ReplyMeListRecycViewFragment its ReplyMePresenter. A Builder
 * collects a ReplyMeModule and an AppComponent, and build checks both before the constructor runs
 * initialize once. initialize chains providers: wrappers around AppComponent feed the ReplyMeModel
 * factory, the module turns that model into the contract Model and supplies the View, and those
 * plus the error handler, Application and AppManager feed the presenter factory. Every link except
 * the AppComponent wrappers is memoized with DoubleCheck, so each of those objects, the presenter
 * included, is created at most once per component instance.
 */
package com.telratec.di.component.comment;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.comment.ReplyMeModule;
import com.telratec.di.module.comment.ReplyMeModule_ProvideCommentCoreModelFactory;
import com.telratec.di.module.comment.ReplyMeModule_ProvideCommentCoreViewFactory;
import com.telratec.mvp.contract.comment.ReplyMeContract;
import com.telratec.mvp.model.data.comment.ReplyMeModel;
import com.telratec.mvp.model.data.comment.ReplyMeModel_Factory;
import com.telratec.mvp.presenter.comment.ReplyMePresenter;
import com.telratec.mvp.presenter.comment.ReplyMePresenter_Factory;
import com.telratec.mvp.ui.comment.fragment.ReplyMeListRecycViewFragment;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;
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
public final class DaggerReplyMeComponent implements ReplyMeComponent {
  // These wrapper fields re-query AppComponent on every get and cache nothing, so any reuse of the
  // objects they return is up to AppComponent.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ReplyMeModel> replyMeModelProvider;

  private Provider<ReplyMeContract.Model> provideCommentCoreModelProvider;

  private Provider<ReplyMeContract.View> provideCommentCoreViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  // Memoized, so every fragment injected through one component instance receives the same
  // presenter object and, through it, the same Model and View.
  private Provider<ReplyMePresenter> replyMePresenterProvider;

  private DaggerReplyMeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The order of steps matters: each create call captures the provider fields already assigned.
  // Moving a line above the one that assigns its input would pass null into that factory. Nothing
  // is built here; objects are made on the first get.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get build the ReplyMeModel under a lock, and every later get
    // returns that same instance.
    this.replyMeModelProvider = DoubleCheck.provider(ReplyMeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCommentCoreModelProvider = DoubleCheck.provider(ReplyMeModule_ProvideCommentCoreModelFactory.create(builder.replyMeModule, replyMeModelProvider));
    // The View comes from the module alone; memoizing it means the presenter is always tied to one
    // View object.
    this.provideCommentCoreViewProvider = DoubleCheck.provider(ReplyMeModule_ProvideCommentCoreViewFactory.create(builder.replyMeModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // applicationProvider is reused here, so both the model and the presenter obtain the
    // Application through the same wrapper.
    this.replyMePresenterProvider = DoubleCheck.provider(ReplyMePresenter_Factory.create(provideCommentCoreModelProvider, provideCommentCoreViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(ReplyMeListRecycViewFragment fragment) {
    injectReplyMeListRecycViewFragment(fragment);
  }

  // Returns the instance it was given; inject ignores that return value.
  private ReplyMeListRecycViewFragment injectReplyMeListRecycViewFragment(ReplyMeListRecycViewFragment instance) {
    // Objects are made lazily, so a first call here is where a null from AppComponent can first
    // surface as a NullPointerException.
    HBaseFragment_MembersInjector.injectMPresenter(instance, replyMePresenterProvider.get());
    return instance;
  }

  // Both setters reject null at once with NullPointerException; calling a setter twice keeps the
  // last value.
  public static final class Builder {
    private ReplyMeModule replyMeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder replyMeModule(ReplyMeModule replyMeModule) {
      this.replyMeModule = checkNotNull(replyMeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent fails here with IllegalStateException naming its class,
     * before any provider exists.
     */
    public ReplyMeComponent build() {
      if (replyMeModule == null) {
        throw new IllegalStateException(ReplyMeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReplyMeComponent(this);
    }
  }

  // Each get asks AppComponent again and turns a null result into NullPointerException carrying
  // the message below.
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

  // Same pattern for the Application, which reaches both the model factory and the presenter
  // factory.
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

  // Used only by the presenter factory, as is AppManagerProvider below.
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
