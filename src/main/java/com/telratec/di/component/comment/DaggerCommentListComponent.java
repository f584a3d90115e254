/*
 * Dagger component that gives CommentListRecycViewFragment its presenter. Builder input is a
 * CommentListModule plus the AppComponent; initialize links holders for repository manager, Gson
 * and application into the model factory, passes the model through the module into the contract
 * model, and combines these with the view, error handler and app manager into the presenter.
 * Everything from the model up is wrapped in DoubleCheck, so one component instance yields a
 * single shared presenter, model and view however often inject runs.
 */
package com.telratec.di.component.comment;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.comment.CommentListModule;
import com.telratec.di.module.comment.CommentListModule_ProvideCommentCoreModelFactory;
import com.telratec.di.module.comment.CommentListModule_ProvideCommentCoreViewFactory;
import com.telratec.mvp.contract.comment.CommentListContract;
import com.telratec.mvp.model.data.comment.CommentListModel;
import com.telratec.mvp.model.data.comment.CommentListModel_Factory;
import com.telratec.mvp.presenter.comment.CommentListPresenter;
import com.telratec.mvp.presenter.comment.CommentListPresenter_Factory;
import com.telratec.mvp.ui.comment.fragment.CommentListRecycViewFragment;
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
public final class DaggerCommentListComponent implements CommentListComponent {
  // Thin holders calling AppComponent on each get(); they add a null check and no caching.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Single concrete model per component, fed to the module's contract model provider.
  private Provider<CommentListModel> commentListModelProvider;

  private Provider<CommentListContract.Model> provideCommentCoreModelProvider;

  private Provider<CommentListContract.View> provideCommentCoreViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  // Once created, this presenter is reused for every fragment injected by this component.
  private Provider<CommentListPresenter> commentListPresenterProvider;

  private DaggerCommentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order follows dependencies: holders first, then model, contract model and view,
    // then the presenter; swapping lines would hand a factory a null provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.commentListModelProvider = DoubleCheck.provider(CommentListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module decides how the concrete model is exposed as CommentListContract.Model;
    // DoubleCheck caches that result.
    this.provideCommentCoreModelProvider = DoubleCheck.provider(CommentListModule_ProvideCommentCoreModelFactory.create(builder.commentListModule, commentListModelProvider));
    this.provideCommentCoreViewProvider = DoubleCheck.provider(CommentListModule_ProvideCommentCoreViewFactory.create(builder.commentListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Presenter arguments are model, view, error handler, application and app manager, in the
    // factory's order.
    this.commentListPresenterProvider = DoubleCheck.provider(CommentListPresenter_Factory.create(provideCommentCoreModelProvider, provideCommentCoreViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(CommentListRecycViewFragment activity) {
    // The fragment is passed through to the member injector; the parameter name does not change
    // what is injected.
    injectCommentListRecycViewFragment(activity);
  }

  private CommentListRecycViewFragment injectCommentListRecycViewFragment(CommentListRecycViewFragment instance) {
    // Writes the shared presenter into the fragment's mPresenter field.
    HBaseFragment_MembersInjector.injectMPresenter(instance, commentListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CommentListModule commentListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder commentListModule(CommentListModule commentListModule) {
      // Rejects null immediately, so build() only sees an unset module when this setter was never
      // called.
      this.commentListModule = checkNotNull(commentListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public CommentListComponent build() {
      // Both required inputs are checked before construction; a missing one throws
      // IllegalStateException naming its class.
      if (commentListModule == null) {
        throw new IllegalStateException(CommentListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentListComponent(this);
    }
  }

  // Like the other holders, it looks the value up in AppComponent every time and throws if it is
  // null.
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

  // Used only by the presenter provider; each get() asks AppComponent for the error handler again.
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
