/*
 * Builds the objects that give TabHangzhouFragment its HangzhouPresenter. The Builder requires a
 * HangzhouListModule and an AppComponent; initialize wires AppComponent-backed wrappers into a
 * memoized HangzhouModel, which the module exposes as the HangzhouContract Model, and caches the
 * module's View as well. The presenter is made anew on every inject from that cached Model and
 * View and from error handler, Application and AppManager fetched from the stored AppComponent at
 * that moment.
 */
package com.telratec.di.component.hangzhou;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.hangzhou.HangzhouListModule;
import com.telratec.di.module.hangzhou.HangzhouListModule_ProvideGoverDataModelFactory;
import com.telratec.di.module.hangzhou.HangzhouListModule_ProvideGoverDatalViewFactory;
import com.telratec.mvp.contract.hangzhou.HangzhouContract;
import com.telratec.mvp.model.data.hangzhou.HangzhouModel;
import com.telratec.mvp.model.data.hangzhou.HangzhouModel_Factory;
import com.telratec.mvp.presenter.hangzhou.HangzhouPresenter;
import com.telratec.mvp.ui.main.fragment.TabHangzhouFragment;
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
public final class DaggerHangzhouComponent implements HangzhouComponent {
  // Set last in initialize and read only when a presenter is built.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // A single HangzhouModel per component, created on its first get and reused afterwards.
  private Provider<HangzhouModel> hangzhouModelProvider;

  private Provider<HangzhouContract.Model> provideGoverDataModelProvider;

  private Provider<HangzhouContract.View> provideGoverDatalViewProvider;

  private DaggerHangzhouComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Creates a new presenter on each call: three injections give three presenters over the same
  // provideGoverDataModelProvider and provideGoverDatalViewProvider objects. A null AppComponent
  // result throws NullPointerException.
  private HangzhouPresenter getHangzhouPresenter() {
    return new HangzhouPresenter(provideGoverDataModelProvider.get(), provideGoverDatalViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  // Each factory captures provider fields that are already assigned, so this sequence must keep
  // inputs ahead of the factories that use them.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.hangzhouModelProvider = DoubleCheck.provider(HangzhouModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the memoized HangzhouModel and returns the contract Model, cached in
    // turn.
    this.provideGoverDataModelProvider = DoubleCheck.provider(HangzhouListModule_ProvideGoverDataModelFactory.create(builder.hangzhouListModule, hangzhouModelProvider));
    // The View comes from the module only; caching it ties every presenter to one View object.
    this.provideGoverDatalViewProvider = DoubleCheck.provider(HangzhouListModule_ProvideGoverDatalViewFactory.create(builder.hangzhouListModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TabHangzhouFragment fragment) {
    injectTabHangzhouFragment(fragment);
  }

  // Presenter construction, and so every AppComponent lookup it needs, happens here rather than
  // when the component is built.
  private TabHangzhouFragment injectTabHangzhouFragment(TabHangzhouFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, getHangzhouPresenter());
    return instance;
  }

  // Setters throw NullPointerException on null, and build throws IllegalStateException for any
  // value left unset.
  public static final class Builder {
    private HangzhouListModule hangzhouListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder hangzhouListModule(HangzhouListModule hangzhouListModule) {
      this.hangzhouListModule = checkNotNull(hangzhouListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public HangzhouComponent build() {
      if (hangzhouListModule == null) {
        throw new IllegalStateException(HangzhouListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHangzhouComponent(this);
    }
  }

  // Each get asks AppComponent again and throws NullPointerException if it returns null.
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

  // Used only by the model factory; the presenter reads the Application from AppComponent.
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

  // Supplies the model factory only.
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
