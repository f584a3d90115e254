/*
 * Dagger component that supplies the chat activity's presenter. The builder takes an AiChatModule
 * and the app-wide AppComponent; initialize turns them into provider objects, and inject hands
 * ChatActivity a presenter. The model and view providers are wrapped in DoubleCheck, so each
 * component instance creates them once. The presenter itself is built fresh on every injection,
 * taking error handler, application and app manager straight from AppComponent.
 */
package com.telratec.di.component.ai;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.ai.AiChatModule;
import com.telratec.di.module.ai.AiChatModule_ProvideAiChatModelFactory;
import com.telratec.di.module.ai.AiChatModule_ProvideAiChatViewFactory;
import com.telratec.mvp.contract.ai.AiChatContract;
import com.telratec.mvp.model.data.ai.AiChatModel;
import com.telratec.mvp.model.data.ai.AiChatModel_Factory;
import com.telratec.mvp.presenter.ai.AiChatPresenter;
import com.telratec.mvp.ui.ai.ChatActivity;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;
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
public final class DaggerAiChatComponent implements AiChatComponent {
  // Kept for getAiChatPresenter, which calls AppComponent directly instead of going through holder
  // providers.
  private AppComponent appComponent;

  // These holders adapt AppComponent methods to Provider; each get() asks AppComponent again and
  // caches nothing.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<AiChatModel> aiChatModelProvider;

  private Provider<AiChatContract.Model> provideAiChatModelProvider;

  private Provider<AiChatContract.View> provideAiChatViewProvider;

  private DaggerAiChatComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private AiChatPresenter getAiChatPresenter() {
    // Each call builds a new presenter, but the model and view come from the DoubleCheck providers
    // and are shared. A null from AppComponent throws with the given message.
    return new AiChatPresenter(provideAiChatModelProvider.get(), provideAiChatViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Each provider must be assigned before the line that passes it on, because the factories keep
    // the references they are given; moving a line up would hand them null.
    this.aiChatModelProvider = DoubleCheck.provider(AiChatModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAiChatModelProvider = DoubleCheck.provider(AiChatModule_ProvideAiChatModelFactory.create(builder.aiChatModule, aiChatModelProvider));
    this.provideAiChatViewProvider = DoubleCheck.provider(AiChatModule_ProvideAiChatViewFactory.create(builder.aiChatModule));
    // Assigned last; only getAiChatPresenter reads it, and that runs after construction.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ChatActivity activity) {
    injectChatActivity(activity);
  }

  private ChatActivity injectChatActivity(ChatActivity instance) {
    // Sets the activity's mPresenter; injecting the same activity again replaces it with a new
    // presenter.
    HBaseActivity_MembersInjector.injectMPresenter(instance, getAiChatPresenter());
    return instance;
  }

  public static final class Builder {
    private AiChatModule aiChatModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder aiChatModule(AiChatModule aiChatModule) {
      // The setters reject null at once, so build() only has to catch a setter that was never
      // called.
      this.aiChatModule = checkNotNull(aiChatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public AiChatComponent build() {
      // Throws IllegalStateException naming whichever required dependency was not supplied.
      if (aiChatModule == null) {
        throw new IllegalStateException(AiChatModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAiChatComponent(this);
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
}
