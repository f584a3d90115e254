/*
 * Dagger component that gives ChatListRecycViewFragment its presenter. The builder collects a
 * ChatListModule and the AppComponent; initialize builds a chain of providers in dependency order:
 * AppComponent holders, then the model, the contract model and view, and finally the presenter.
 * The model, view and presenter providers are wrapped in DoubleCheck, so every fragment injected
 * through one component instance shares the same presenter, model and view.
 */
package com.telratec.di.component.comment;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.comment.ChatListModule;
import com.telratec.di.module.comment.ChatListModule_ProvideCommentCoreModelFactory;
import com.telratec.di.module.comment.ChatListModule_ProvideCommentCoreViewFactory;
import com.telratec.mvp.contract.comment.ChatListContract;
import com.telratec.mvp.model.data.comment.ChatListModel;
import com.telratec.mvp.model.data.comment.ChatListModel_Factory;
import com.telratec.mvp.presenter.comment.ChatListPresenter;
import com.telratec.mvp.presenter.comment.ChatListPresenter_Factory;
import com.telratec.mvp.ui.comment.fragment.ChatListRecycViewFragment;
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
public final class DaggerChatListComponent implements ChatListComponent {
  // Holders that adapt AppComponent methods to Provider; every get() calls AppComponent anew and
  // throws on null.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Cached concrete model; the contract model provider below hands it on through ChatListModule.
  private Provider<ChatListModel> chatListModelProvider;

  private Provider<ChatListContract.Model> provideCommentCoreModelProvider;

  private Provider<ChatListContract.View> provideCommentCoreViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  // Cached presenter; two fragments injected by the same component get the same presenter.
  private Provider<ChatListPresenter> chatListPresenterProvider;

  private DaggerChatListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // All holders are built from builder.appComponent, which build() has already checked is set.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.chatListModelProvider = DoubleCheck.provider(ChatListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCommentCoreModelProvider = DoubleCheck.provider(ChatListModule_ProvideCommentCoreModelFactory.create(builder.chatListModule, chatListModelProvider));
    this.provideCommentCoreViewProvider = DoubleCheck.provider(ChatListModule_ProvideCommentCoreViewFactory.create(builder.chatListModule));
    // These are created just before the presenter provider that uses them, keeping every provider
    // ahead of its consumers; one referenced before its assignment would be passed as null.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Arguments follow the presenter factory's order: model, view, error handler, application, app
    // manager.
    this.chatListPresenterProvider = DoubleCheck.provider(ChatListPresenter_Factory.create(provideCommentCoreModelProvider, provideCommentCoreViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(ChatListRecycViewFragment fragment) {
    injectChatListRecycViewFragment(fragment);
  }

  private ChatListRecycViewFragment injectChatListRecycViewFragment(ChatListRecycViewFragment instance) {
    // The first injection creates the presenter through DoubleCheck; later ones reuse that
    // instance.
    HBaseFragment_MembersInjector.injectMPresenter(instance, chatListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChatListModule chatListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chatListModule(ChatListModule chatListModule) {
      // A null module fails here with a NullPointerException rather than at build().
      this.chatListModule = checkNotNull(chatListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public ChatListComponent build() {
      // build() rejects a missing module or AppComponent with IllegalStateException before any
      // provider exists.
      if (chatListModule == null) {
        throw new IllegalStateException(ChatListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatListComponent(this);
    }
  }

  // get() returns whatever AppComponent.gson() yields and caches nothing; a null result throws.
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Reads AppComponent on every call, so any caching is up to AppComponent.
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
