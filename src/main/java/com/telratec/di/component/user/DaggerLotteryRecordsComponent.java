/*
 * Assembles the objects behind the lottery-records list screen and hands the finished presenter to
 * LotteryRecordsRecycViewFragment. A Builder collects a LotteryRecordsModule and an AppComponent,
 * and the constructor wires a chain of providers. Small adapters read the repository manager, Gson
 * and Application from the AppComponent and feed the model factory, and the module then turns that
 * model, and a view of its own, into the contract types. inject builds a presenter from the cached
 * model and view plus the error handler, Application and AppManager read straight from the
 * AppComponent, and stores it in the fragment's mPresenter field.
 */
package com.telratec.di.component.user;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.user.LotteryRecordsModule;
import com.telratec.di.module.user.LotteryRecordsModule_ProvideLotteryRecordsModelFactory;
import com.telratec.di.module.user.LotteryRecordsModule_ProvideLotteryRecordsViewFactory;
import com.telratec.mvp.contract.user.LotteryRecordsContract;
import com.telratec.mvp.model.data.user.LotteryRecordsModel;
import com.telratec.mvp.model.data.user.LotteryRecordsModel_Factory;
import com.telratec.mvp.presenter.user.LotteryRecordsPresenter;
import com.telratec.mvp.ui.user.fragment.LotteryRecordsRecycViewFragment;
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
public final class DaggerLotteryRecordsComponent implements LotteryRecordsComponent {
  // Used only by getLotteryRecordsPresenter, which reads the error handler, Application and
  // AppManager from it each time a presenter is built; it is assigned at the end of initialize.
  private AppComponent appComponent;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Wrapped in DoubleCheck, so the first get() builds one LotteryRecordsModel and every later
  // get() on this component returns that same instance.
  private Provider<LotteryRecordsModel> lotteryRecordsModelProvider;

  private Provider<LotteryRecordsContract.Model> provideLotteryRecordsModelProvider;

  private Provider<LotteryRecordsContract.View> provideLotteryRecordsViewProvider;

  private DaggerLotteryRecordsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LotteryRecordsPresenter getLotteryRecordsPresenter() {
    // Builds a new presenter on every call, but the model and view come from cached providers, so
    // two inject calls on one component give two presenters that share one model and one view. A
    // null from any AppComponent method throws a NullPointerException with the given message.
    return new LotteryRecordsPresenter(provideLotteryRecordsModelProvider.get(), provideLotteryRecordsViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters only keep the AppComponent reference, so nothing is read from it until some
    // provider's get() runs.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Order matters here: the module's model factory on the next line takes this provider as
    // input, so it has to exist first.
    this.lotteryRecordsModelProvider = DoubleCheck.provider(LotteryRecordsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideLotteryRecordsModelProvider = DoubleCheck.provider(LotteryRecordsModule_ProvideLotteryRecordsModelFactory.create(builder.lotteryRecordsModule, lotteryRecordsModelProvider));
    // The view factory depends only on the module, and DoubleCheck caches its result, so each
    // component holds one view instance.
    this.provideLotteryRecordsViewProvider = DoubleCheck.provider(LotteryRecordsModule_ProvideLotteryRecordsViewFactory.create(builder.lotteryRecordsModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(LotteryRecordsRecycViewFragment fragment) {
    injectLotteryRecordsRecycViewFragment(fragment);
  }

  private LotteryRecordsRecycViewFragment injectLotteryRecordsRecycViewFragment(LotteryRecordsRecycViewFragment instance) {
    // Writes the presenter into the fragment's mPresenter field, so the fragment instance must
    // already exist when inject is called.
    HBaseFragment_MembersInjector.injectMPresenter(instance, getLotteryRecordsPresenter());
    return instance;
  }

  public static final class Builder {
    private LotteryRecordsModule lotteryRecordsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder lotteryRecordsModule(LotteryRecordsModule lotteryRecordsModule) {
      // A null argument fails right here with a NullPointerException, instead of surfacing later
      // in build.
      this.lotteryRecordsModule = checkNotNull(lotteryRecordsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    public LotteryRecordsComponent build() {
      // Both inputs are required. If either one is unset, build throws an IllegalStateException
      // naming the missing type and creates no component.
      if (lotteryRecordsModule == null) {
        throw new IllegalStateException(LotteryRecordsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLotteryRecordsComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Queries the AppComponent on every call; the caching comes from the DoubleCheck wrapper
      // around the model factory, not from this adapter.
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
