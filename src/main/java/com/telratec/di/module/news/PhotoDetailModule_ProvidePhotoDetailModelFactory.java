/*
 * Yields the PhotoDetailContract.Model: get() takes a PhotoDetailModel from modelProvider, runs it
 * through PhotoDetailModule.providePhotoDetailModel and rejects a null result. The constructor
 * only stores its arguments, so neither the module nor the provider is touched until get() is
 * called.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.PhotoDetailContract;
import com.telratec.mvp.model.data.news.PhotoDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoDetailModule_ProvidePhotoDetailModelFactory implements Factory<PhotoDetailContract.Model> {
  private final PhotoDetailModule module;

  private final Provider<PhotoDetailModel> modelProvider;

  public PhotoDetailModule_ProvidePhotoDetailModelFactory(PhotoDetailModule module,
      Provider<PhotoDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhotoDetailContract.Model get() {
    // The provider is queried on every call; any reuse comes from the provider or an outer scope,
    // not from here.
    return Preconditions.checkNotNull(module.providePhotoDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhotoDetailModule_ProvidePhotoDetailModelFactory create(PhotoDetailModule module,
      Provider<PhotoDetailModel> modelProvider) {
    return new PhotoDetailModule_ProvidePhotoDetailModelFactory(module, modelProvider);
  }

  /**
   * Takes an existing model directly and skips the provider.
   */
  public static PhotoDetailContract.Model proxyProvidePhotoDetailModel(PhotoDetailModule instance,
      PhotoDetailModel model) {
    return Preconditions.checkNotNull(instance.providePhotoDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
