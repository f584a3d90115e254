/*
 * Builds the object graph for MyInfoActivity: a model, a view and a presenter, assembled from a
 * MyInfoModule and the shared AppComponent. The Builder requires both inputs. initialize then
 * chains lazy providers: adapters fetch the repository manager, Gson and Application from the
 * AppComponent for the model factory, and the module supplies the contract-typed model and view.
 * inject creates a presenter from these plus the error handler, Application and AppManager, and
 * sets it on the activity through the base activity's member injector.
 */
package com.telratec.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.user.MyInfoModule;
import com.telratec.di.module.user.MyInfoModule_ProvideMyInfoModelFactory;
import com.telratec.di.module.user.MyInfoModule_ProvideMyInfoViewFactory;
import com.telratec.mvp.contract.user.MyInfoContract;
import com.telratec.mvp.model.data.user.MyInfoModel;
import com.telratec.mvp.model.data.user.MyInfoModel_Factory;
import com.telratec.mvp.presenter.user.MyInfoPresenter;
import com.telratec.mvp.ui.user.activity.MyInfoActivity;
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
public final class DaggerMyInfoComponent implements MyInfoComponent {
  // Needed after initialize only for getMyInfoPresenter, which asks it for three values on each
  // presenter build.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Once wrapped in DoubleCheck, the first get() creates the MyInfoModel and every later call
  // returns that cached object.
  private Provider<MyInfoModel> myInfoModelProvider;

  private Provider<MyInfoContract.Model> provideMyInfoModelProvider;

  private Provider<MyInfoContract.View> provideMyInfoViewProvider;

  private DaggerMyInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyInfoPresenter getMyInfoPresenter() {
    // Returns a fresh presenter each time, but it reuses the single cached model and view; an
    // activity injected twice therefore gets two distinct presenters over the same model. Each
    // AppComponent result is null-checked and throws a NullPointerException when null.
    return new MyInfoPresenter(provideMyInfoModelProvider.get(), provideMyInfoViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // No AppComponent method is called here; the adapters defer every lookup to their get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.myInfoModelProvider = DoubleCheck.provider(MyInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Relies on myInfoModelProvider from the previous line, which is why the model provider is
    // built first.
    this.provideMyInfoModelProvider = DoubleCheck.provider(MyInfoModule_ProvideMyInfoModelFactory.create(builder.myInfoModule, myInfoModelProvider));
    // Takes only the module, so the view is also created once per component and then reused.
    this.provideMyInfoViewProvider = DoubleCheck.provider(MyInfoModule_ProvideMyInfoViewFactory.create(builder.myInfoModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MyInfoActivity activity) {
    injectMyInfoActivity(activity);
  }

  private MyInfoActivity injectMyInfoActivity(MyInfoActivity instance) {
    // Uses the activity-side injector, unlike the fragment components, and writes the presenter
    // into the activity's mPresenter field.
    HBaseActivity_MembersInjector.injectMPresenter(instance, getMyInfoPresenter());
    return instance;
  }

  public static final class Builder {
    private MyInfoModule myInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myInfoModule(MyInfoModule myInfoModule) {
      // Null is refused here with a NullPointerException, so build never sees a null module it was
      // given.
      this.myInfoModule = checkNotNull(myInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public MyInfoComponent build() {
      // Throws IllegalStateException when either the module or the AppComponent was never set,
      // naming the missing type.
      if (myInfoModule == null) {
        throw new IllegalStateException(MyInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyInfoComponent(this);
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
      // Calls the AppComponent on every get(), so it reflects whatever the AppComponent returns at
      // that moment.
      return checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
