/*
 * Supplies QADetailActivity and QuestionDetailActivity with a QADetailPresenter built from
 * QADetailModule and from app-wide objects read out of AppComponent. Builder gathers both inputs,
 * the private constructor runs initialize to link lazily caching providers, and each inject method
 * gives its activity a presenter. Repository manager, Gson and Application feed QADetailModel,
 * which the module turns into the contract model; the module also supplies the view. Model and
 * view are shared by everything one component injects, while every inject call builds its own
 * presenter.
 */
package com.telratec.di.component.qa;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.qa.QADetailModule;
import com.telratec.di.module.qa.QADetailModule_ProvideQADetailModelFactory;
import com.telratec.di.module.qa.QADetailModule_ProvideQADetailViewFactory;
import com.telratec.mvp.contract.qa.QADetailContract;
import com.telratec.mvp.model.data.qa.QADetailModel;
import com.telratec.mvp.model.data.qa.QADetailModel_Factory;
import com.telratec.mvp.presenter.qa.QADetailPresenter;
import com.telratec.mvp.ui.qa.activity.QADetailActivity;
import com.telratec.mvp.ui.qa.activity.QuestionDetailActivity;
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
public final class DaggerQADetailComponent implements QADetailComponent {
  // Kept so getQADetailPresenter can read the error handler, Application and AppManager straight
  // from AppComponent each call.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Cached by DoubleCheck, so both activity types injected from one component work over the same
  // model.
  private Provider<QADetailModel> qADetailModelProvider;

  private Provider<QADetailContract.Model> provideQADetailModelProvider;

  private Provider<QADetailContract.View> provideQADetailViewProvider;

  private DaggerQADetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Returns a new presenter each time, so a QADetailActivity and a QuestionDetailActivity get
  // distinct presenters bound to the same cached model and view. A null from any direct
  // AppComponent lookup throws NullPointerException.
  private QADetailPresenter getQADetailPresenter() {
    return new QADetailPresenter(provideQADetailModelProvider.get(), provideQADetailViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each create call captures the provider fields at that moment, so every provider is assigned
    // before it is passed along; a reordered line would hand a factory null. AppComponent is not
    // queried until a get runs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.qADetailModelProvider = DoubleCheck.provider(QADetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provision receives the cached QADetailModel, and the result is cached again.
    this.provideQADetailModelProvider = DoubleCheck.provider(QADetailModule_ProvideQADetailModelFactory.create(builder.qADetailModule, qADetailModelProvider));
    this.provideQADetailViewProvider = DoubleCheck.provider(QADetailModule_ProvideQADetailViewFactory.create(builder.qADetailModule));
    // Assigned after the providers, which works because getQADetailPresenter is reached only
    // through inject, after construction.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(QADetailActivity activity) {
    injectQADetailActivity(activity);
  }

  @Override
  public void inject(QuestionDetailActivity activity) {
    // Shares the presenter path with the other inject method; only the target activity type
    // differs.
    injectQuestionDetailActivity(activity);
  }

  private QADetailActivity injectQADetailActivity(QADetailActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, getQADetailPresenter());
    return instance;
  }

  private QuestionDetailActivity injectQuestionDetailActivity(QuestionDetailActivity instance) {
    // Sets the activity's mPresenter member via the base activity's injector; a repeated inject
    // replaces it with a fresh presenter.
    HBaseActivity_MembersInjector.injectMPresenter(instance, getQADetailPresenter());
    return instance;
  }

  // Both setters must be called before build. Each throws NullPointerException for null, and a
  // later call overrides an earlier one.
  public static final class Builder {
    private QADetailModule qADetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder qADetailModule(QADetailModule qADetailModule) {
      this.qADetailModule = checkNotNull(qADetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before AppComponent, so with both missing the exception names
     * QADetailModule.
     */
    public QADetailComponent build() {
      if (qADetailModule == null) {
        throw new IllegalStateException(QADetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQADetailComponent(this);
    }
  }

  // Asks AppComponent for Gson on every get and stores nothing; a null result throws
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
