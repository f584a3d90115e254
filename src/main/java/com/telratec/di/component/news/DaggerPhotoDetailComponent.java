/*
 * Assembles the photo detail screen's presenter and injects it into a PhotoDetailActivity. A
 * Builder must receive both a PhotoDetailModule and an AppComponent before build() returns a
 * component. During construction, adapters over the AppComponent feed the model factory, whose
 * result feeds the module's model binding beside its view binding, and each binding is cached per
 * component. A new presenter is built on every inject call and receives the shared model and view
 * plus three AppComponent services.
 */
package com.telratec.di.component.news;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.news.PhotoDetailModule;
import com.telratec.di.module.news.PhotoDetailModule_ProvidePhotoDetailModelFactory;
import com.telratec.di.module.news.PhotoDetailModule_ProvidePhotoDetailViewFactory;
import com.telratec.mvp.contract.news.PhotoDetailContract;
import com.telratec.mvp.model.data.news.PhotoDetailModel;
import com.telratec.mvp.model.data.news.PhotoDetailModel_Factory;
import com.telratec.mvp.presenter.news.PhotoDetailPresenter;
import com.telratec.mvp.ui.news.activity.PhotoDetailActivity;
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
public final class DaggerPhotoDetailComponent implements PhotoDetailComponent {
  // Copied from the builder at the end of initialize and used only by getPhotoDetailPresenter.
  private AppComponent appComponent;

  private Provider<PhotoDetailContract.Model> providePhotoDetailModelProvider;

  private Provider<PhotoDetailContract.View> providePhotoDetailViewProvider;

  // Caches the single concrete model built from the repository manager, Gson and application
  // adapters.
  private Provider<PhotoDetailModel> photoDetailModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private DaggerPhotoDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The model and view are reused from cached providers, while the presenter is newly constructed.
  // The rx error handler, application and app manager are read directly, and each is checked so
  // that a null raises NullPointerException.
  private PhotoDetailPresenter getPhotoDetailPresenter() {
    return new PhotoDetailPresenter(providePhotoDetailModelProvider.get(), providePhotoDetailViewProvider.get(), checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Nothing is fetched from the AppComponent yet; each adapter defers until get() is called.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The factory captures the adapters, so they must be built first. DoubleCheck then keeps the
    // first model it creates for this component.
    this.photoDetailModelProvider = DoubleCheck.provider(PhotoDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Depends on photoDetailModelProvider from the line above, so the order of these lines
    // matters.
    this.providePhotoDetailModelProvider = DoubleCheck.provider(PhotoDetailModule_ProvidePhotoDetailModelFactory.create(builder.photoDetailModule, photoDetailModelProvider));
    this.providePhotoDetailViewProvider = DoubleCheck.provider(PhotoDetailModule_ProvidePhotoDetailViewFactory.create(builder.photoDetailModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PhotoDetailActivity activity) {
    injectPhotoDetailActivity(activity);
  }

  private PhotoDetailActivity injectPhotoDetailActivity(PhotoDetailActivity instance) {
    // Hands the presenter to the base activity's member injector; the first call triggers creation
    // of the model and view.
    HBaseActivity_MembersInjector.injectMPresenter(instance, getPhotoDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private PhotoDetailModule photoDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder photoDetailModule(PhotoDetailModule photoDetailModule) {
      // A null module is refused at once with NullPointerException.
      this.photoDetailModule = checkNotNull(photoDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever required part was never set. A later setter
     * call simply overwrites an earlier one.
     */
    public PhotoDetailComponent build() {
      if (photoDetailModule == null) {
        throw new IllegalStateException(PhotoDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoDetailComponent(this);
    }
  }

  // Queries the AppComponent's gson() on each get() and rejects null with NullPointerException;
  // the next two adapters do the same for their own getters.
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
