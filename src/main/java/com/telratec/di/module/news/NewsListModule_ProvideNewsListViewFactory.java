/*
 * Returns the NewsListContract.View from a NewsListModule on each get() or through the static
 * proxy. Both throw NullPointerException when the module's view is null, so a module built with a
 * null view shows up at the point of injection.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.NewsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsListModule_ProvideNewsListViewFactory implements Factory<NewsListContract.View> {
  private final NewsListModule module;

  public NewsListModule_ProvideNewsListViewFactory(NewsListModule module) {
    this.module = module;
  }

  @Override
  public NewsListContract.View get() {
    return Preconditions.checkNotNull(module.provideNewsListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsListModule_ProvideNewsListViewFactory create(NewsListModule module) {
    return new NewsListModule_ProvideNewsListViewFactory(module);
  }

  public static NewsListContract.View proxyProvideNewsListView(NewsListModule instance) {
    return Preconditions.checkNotNull(instance.provideNewsListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
