/*
 * Supplies the HotSearchListContract.View held by a HotSearchListModule to Dagger through either
 * get() or the static proxy. Both paths reject a null view with a NullPointerException that
 * carries the same message. The factory keeps no state beyond the module reference.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.HotSearchListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotSearchListModule_ProvideHotSearchListViewFactory implements Factory<HotSearchListContract.View> {
  private final HotSearchListModule module;

  public HotSearchListModule_ProvideHotSearchListViewFactory(HotSearchListModule module) {
    this.module = module;
  }

  @Override
  public HotSearchListContract.View get() {
    return Preconditions.checkNotNull(module.provideHotSearchListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotSearchListModule_ProvideHotSearchListViewFactory create(HotSearchListModule module) {
    return new HotSearchListModule_ProvideHotSearchListViewFactory(module);
  }

  /**
   * Lets a caller get the view from a module instance without building a factory first.
   */
  public static HotSearchListContract.View proxyProvideHotSearchListView(HotSearchListModule module) {
    return Preconditions.checkNotNull(module.provideHotSearchListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
