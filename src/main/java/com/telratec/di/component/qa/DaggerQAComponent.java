/*
 * Supplies TabQAFragment with a QAPresenter built from QAModule and from app-wide objects read out
 * of AppComponent. Builder gathers both inputs, the private constructor runs initialize to link
 * lazily caching providers, and inject gives the fragment a presenter. Repository manager, Gson
 * and Application feed QAModel, which the module turns into the contract model; the module also
 * supplies the view. Model and view are made once per component, while each inject call builds a
 * new presenter.
 */
package com.telratec.di.component.qa;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.qa.QAModule;
import com.telratec.di.module.qa.QAModule_ProvideGoverDataModelFactory;
import com.telratec.di.module.qa.QAModule_ProvideGoverDatalViewFactory;
import com.telratec.mvp.contract.qa.QAContract;
import com.telratec.mvp.model.data.qa.QAModel;
import com.telratec.mvp.model.data.qa.QAModel_Factory;
import com.telratec.mvp.presenter.qa.QAPresenter;
import com.telratec.mvp.ui.main.fragment.TabQAFragment;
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
public final class DaggerQAComponent implements QAComponent {
  // Kept so getQAPresenter can fetch the error handler, Application and AppManager directly on
  // each call.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // DoubleCheck creates the model on first get and keeps that instance for the component's
  // lifetime.
  private Provider<QAModel> qAModelProvider;

  private Provider<QAContract.Model> provideGoverDataModelProvider;

  private Provider<QAContract.View> provideGoverDatalViewProvider;

  private DaggerQAComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a fresh presenter every call over the cached model and view, so repeated injection
  // yields separate presenters sharing one model and view. A null from the three direct lookups
  // throws NullPointerException.
  private QAPresenter getQAPresenter() {
    return new QAPresenter(provideGoverDataModelProvider.get(), provideGoverDatalViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Provider fields are read when each create call runs, so each must be assigned before it is
    // passed on, or the factory would capture null. Nothing is requested from AppComponent yet.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.qAModelProvider = DoubleCheck.provider(QAModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // provideGoverDataModelProvider receives the cached QAModel, and its own result is cached as
    // well.
    this.provideGoverDataModelProvider = DoubleCheck.provider(QAModule_ProvideGoverDataModelFactory.create(builder.qAModule, qAModelProvider));
    this.provideGoverDatalViewProvider = DoubleCheck.provider(QAModule_ProvideGoverDatalViewFactory.create(builder.qAModule));
    // Set last; that is enough because getQAPresenter runs only from inject, after the constructor
    // has returned.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(TabQAFragment fragment) {
    injectTabQAFragment(fragment);
  }

  private TabQAFragment injectTabQAFragment(TabQAFragment instance) {
    // Sets the fragment's mPresenter member through the base fragment's injector, replacing any
    // earlier presenter.
    HBaseFragment_MembersInjector.injectMPresenter(instance, getQAPresenter());
    return instance;
  }

  // Both setters are required before build. Each rejects null with NullPointerException, and a
  // second call overwrites the first.
  public static final class Builder {
    private QAModule qAModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder qAModule(QAModule qAModule) {
      this.qAModule = checkNotNull(qAModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks QAModule first, so with both missing the exception names QAModule.
     */
    public QAComponent build() {
      if (qAModule == null) {
        throw new IllegalStateException(QAModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQAComponent(this);
    }
  }

  // Queries AppComponent on every get without caching; a null result throws NullPointerException.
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
