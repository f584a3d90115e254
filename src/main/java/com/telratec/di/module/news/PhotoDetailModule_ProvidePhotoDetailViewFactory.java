/*
 * Returns the PhotoDetailContract.View kept by a PhotoDetailModule through get() or the static
 * proxy. Each calls providePhotoDetailView and throws NullPointerException with the same message
 * when the module holds a null view.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.PhotoDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoDetailModule_ProvidePhotoDetailViewFactory implements Factory<PhotoDetailContract.View> {
  private final PhotoDetailModule module;

  public PhotoDetailModule_ProvidePhotoDetailViewFactory(PhotoDetailModule module) {
    this.module = module;
  }

  @Override
  public PhotoDetailContract.View get() {
    return Preconditions.checkNotNull(module.providePhotoDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works the same as calling the constructor.
   */
  public static PhotoDetailModule_ProvidePhotoDetailViewFactory create(PhotoDetailModule module) {
    return new PhotoDetailModule_ProvidePhotoDetailViewFactory(module);
  }

  public static PhotoDetailContract.View proxyProvidePhotoDetailView(PhotoDetailModule instance) {
    return Preconditions.checkNotNull(instance.providePhotoDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
