/*
 * Builds the NewsListContract.Model by taking a NewsListModel from modelProvider and feeding it to
 * NewsListModule.provideNewsListModel, then checks that the result is not null. Every get() call
 * queries the provider afresh.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.NewsListContract;
import com.telratec.mvp.model.data.news.NewsListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsListModule_ProvideNewsListModelFactory implements Factory<NewsListContract.Model> {
  private final NewsListModule module;

  /**
   * Source of the model argument; the provider decides whether it returns a new object or a shared
   * one.
   */
  private final Provider<NewsListModel> modelProvider;

  public NewsListModule_ProvideNewsListModelFactory(NewsListModule module, Provider<NewsListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsListContract.Model get() {
    return Preconditions.checkNotNull(module.provideNewsListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsListModule_ProvideNewsListModelFactory create(NewsListModule module, Provider<NewsListModel> modelProvider) {
    return new NewsListModule_ProvideNewsListModelFactory(module, modelProvider);
  }

  /**
   * Applies the same null check as get(), but to a model the caller already holds.
   */
  public static NewsListContract.Model proxyProvideNewsListModel(NewsListModule instance, NewsListModel model) {
    return Preconditions.checkNotNull(instance.provideNewsListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
