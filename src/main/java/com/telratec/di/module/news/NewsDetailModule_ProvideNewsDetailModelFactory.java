/*
 * Produces the NewsDetailContract.Model binding by taking a NewsDetailModel from its provider and
 * passing it through NewsDetailModule.provideNewsDetailModel. Each get() asks the provider again,
 * so any reuse depends on that provider or on the scope around this factory.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.NewsDetailContract;
import com.telratec.mvp.model.data.news.NewsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsDetailModule_ProvideNewsDetailModelFactory implements Factory<NewsDetailContract.Model> {
  private final NewsDetailModule module;

  private final Provider<NewsDetailModel> modelProvider;

  public NewsDetailModule_ProvideNewsDetailModelFactory(NewsDetailModule module, Provider<NewsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsDetailContract.Model get() {
    // A null from the module method raises a NullPointerException with the message below instead
    // of reaching the caller.
    return Preconditions.checkNotNull(module.provideNewsDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsDetailModule_ProvideNewsDetailModelFactory create(NewsDetailModule module, Provider<NewsDetailModel> modelProvider) {
    return new NewsDetailModule_ProvideNewsDetailModelFactory(module, modelProvider);
  }

  /**
   * Static path for a caller that already has both the module and the model, so the provider is
   * skipped.
   */
  public static NewsDetailContract.Model proxyProvideNewsDetailModel(NewsDetailModule instance, NewsDetailModel model) {
    return Preconditions.checkNotNull(instance.provideNewsDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
