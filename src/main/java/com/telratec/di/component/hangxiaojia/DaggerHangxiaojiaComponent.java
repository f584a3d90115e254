/*
 * Builds the objects that give HangxiaojiaListFragment a HangxiaojiaPresenter. The Builder needs a
 * HangxiaojiaModule and an AppComponent, and initialize wires AppComponent-backed wrappers into a
 * memoized HangxiaojiaModel, which the module turns into the contract Model next to a memoized
 * View. The presenter itself is not cached: every inject call builds a new one from the cached
 * Model and View and from fresh error handler, Application and AppManager lookups on the stored
 * AppComponent.
 */
package com.telratec.di.component.hangxiaojia;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.hangxiaojia.HangxiaojiaModule;
import com.telratec.di.module.hangxiaojia.HangxiaojiaModule_ProvideHangxiaojiaModelFactory;
import com.telratec.di.module.hangxiaojia.HangxiaojiaModule_ProvideHangxiaojiaViewFactory;
import com.telratec.mvp.contract.hangxiaojia.HangxiaojiaContract;
import com.telratec.mvp.model.data.hangxiaojia.HangxiaojiaModel;
import com.telratec.mvp.model.data.hangxiaojia.HangxiaojiaModel_Factory;
import com.telratec.mvp.presenter.hangxiaojia.HangxiaojiaPresenter;
import com.telratec.mvp.ui.hangxiaojia.fragment.HangxiaojiaListFragment;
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
public final class DaggerHangxiaojiaComponent implements HangxiaojiaComponent {
  // Read only by getHangxiaojiaPresenter at inject time. It is assigned last in initialize and so
  // stays null until the constructor returns.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<HangxiaojiaModel> hangxiaojiaModelProvider;

  private Provider<HangxiaojiaContract.Model> provideHangxiaojiaModelProvider;

  private Provider<HangxiaojiaContract.View> provideHangxiaojiaViewProvider;

  private DaggerHangxiaojiaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on every call. For example, injecting three fragments through one
  // component gives three presenters that share one Model and one View. A null from any
  // AppComponent lookup throws NullPointerException with the given message.
  private HangxiaojiaPresenter getHangxiaojiaPresenter() {
    return new HangxiaojiaPresenter(provideHangxiaojiaModelProvider.get(), provideHangxiaojiaViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  // Each create call captures the provider fields assigned before it. Reordering these lines so
  // that a factory is created before its input field is set would hand that factory null.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized: the first get builds the HangxiaojiaModel once, and every later presenter reuses
    // it.
    this.hangxiaojiaModelProvider = DoubleCheck.provider(HangxiaojiaModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHangxiaojiaModelProvider = DoubleCheck.provider(HangxiaojiaModule_ProvideHangxiaojiaModelFactory.create(builder.hangxiaojiaModule, hangxiaojiaModelProvider));
    // The View is taken from the module only and cached, so all presenters from this component
    // point at the same View.
    this.provideHangxiaojiaViewProvider = DoubleCheck.provider(HangxiaojiaModule_ProvideHangxiaojiaViewFactory.create(builder.hangxiaojiaModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(HangxiaojiaListFragment fragment) {
    injectHangxiaojiaListFragment(fragment);
  }

  private HangxiaojiaListFragment injectHangxiaojiaListFragment(HangxiaojiaListFragment instance) {
    // The presenter, and with it the AppComponent lookups, is created here at inject time, not
    // when the component is built.
    HBaseFragment_MembersInjector.injectMPresenter(instance, getHangxiaojiaPresenter());
    return instance;
  }

  // Setters reject null at once; build then throws IllegalStateException if either value was never
  // set.
  public static final class Builder {
    private HangxiaojiaModule hangxiaojiaModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder hangxiaojiaModule(HangxiaojiaModule hangxiaojiaModule) {
      this.hangxiaojiaModule = checkNotNull(hangxiaojiaModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public HangxiaojiaComponent build() {
      if (hangxiaojiaModule == null) {
        throw new IllegalStateException(HangxiaojiaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHangxiaojiaComponent(this);
    }
  }

  // Each get calls AppComponent anew, with no caching, and turns a null result into
  // NullPointerException.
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

  // Feeds only the model factory, as does the repository wrapper below.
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
