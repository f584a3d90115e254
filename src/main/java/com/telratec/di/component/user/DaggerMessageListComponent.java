/*
 * Wires the model, view and presenter for MessageListFragment from a MessageListModule and the
 * shared AppComponent. Construction through the Builder sets up lazily evaluated providers and
 * queries nothing yet. Adapter providers pull the repository manager, Gson and Application out of
 * the AppComponent into the model factory, and the module exposes that model and its view under
 * the MessageListContract types. Each inject call creates a presenter from those cached pieces
 * plus the error handler, Application and AppManager, and assigns it to the fragment's mPresenter.
 */
package com.telratec.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.user.MessageListModule;
import com.telratec.di.module.user.MessageListModule_ProvideMessageListModelFactory;
import com.telratec.di.module.user.MessageListModule_ProvideMessageListViewFactory;
import com.telratec.mvp.contract.user.MessageListContract;
import com.telratec.mvp.model.data.user.MessageListModel;
import com.telratec.mvp.model.data.user.MessageListModel_Factory;
import com.telratec.mvp.presenter.user.MessageListPresenter;
import com.telratec.mvp.ui.user.fragment.MessageListFragment;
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
public final class DaggerMessageListComponent implements MessageListComponent {
  // Read only when a presenter is built, by getMessageListPresenter. It is set last in initialize,
  // which is fine because no presenter can be requested before the constructor returns.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // DoubleCheck makes this provider create MessageListModel once, on first get(), and hand back
  // that same object afterwards.
  private Provider<MessageListModel> messageListModelProvider;

  // Cached as well, so every presenter from this component receives the same contract-typed model.
  private Provider<MessageListContract.Model> provideMessageListModelProvider;

  private Provider<MessageListContract.View> provideMessageListViewProvider;

  private DaggerMessageListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessageListPresenter getMessageListPresenter() {
    // A new presenter is created per call, while the model and view are reused; injecting two
    // fragments through one component yields two presenters over a single model. A null from
    // rxErrorHandler(), application() or appManager() raises a NullPointerException.
    return new MessageListPresenter(provideMessageListModelProvider.get(), provideMessageListViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter stores only the AppComponent reference and defers every lookup to its get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.messageListModelProvider = DoubleCheck.provider(MessageListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must follow the line above, because this factory takes messageListModelProvider as its model
    // source.
    this.provideMessageListModelProvider = DoubleCheck.provider(MessageListModule_ProvideMessageListModelFactory.create(builder.messageListModule, messageListModelProvider));
    this.provideMessageListViewProvider = DoubleCheck.provider(MessageListModule_ProvideMessageListViewFactory.create(builder.messageListModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MessageListFragment fragment) {
    injectMessageListFragment(fragment);
  }

  private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
    // Sets the fragment's mPresenter field through the base fragment's member injector and returns
    // the same fragment.
    HBaseFragment_MembersInjector.injectMPresenter(instance, getMessageListPresenter());
    return instance;
  }

  public static final class Builder {
    private MessageListModule messageListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder messageListModule(MessageListModule messageListModule) {
      // Rejects null immediately with a NullPointerException.
      this.messageListModule = checkNotNull(messageListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public MessageListComponent build() {
      // Checks both required inputs in turn. A missing module is reported before a missing
      // AppComponent, each as an IllegalStateException naming the type.
      if (messageListModule == null) {
        throw new IllegalStateException(MessageListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageListComponent(this);
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Calls gson() on the AppComponent every time it is asked; only the model built from it is
      // cached.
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
