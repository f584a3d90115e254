/*
 * Dagger factory for YunWeiHangZhouContract.View that returns the view held by the module and
 * throws if it is null.
 */
package com.telratec.di.module.yunweihangzhou;

import com.telratec.mvp.contract.yunweihangzhou.YunWeiHangZhouContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YunWeiHangzhouModule_ProvideYunWeiHangzhouViewFactory implements Factory<YunWeiHangZhouContract.View> {
  private final YunWeiHangzhouModule module;

  public YunWeiHangzhouModule_ProvideYunWeiHangzhouViewFactory(YunWeiHangzhouModule module) {
    this.module = module;
  }

  @Override
  public YunWeiHangZhouContract.View get() {
    // A null view passed to the module constructor is detected here or in the static proxy, not
    // when the module is built.
    return Preconditions.checkNotNull(module.provideYunWeiHangzhouView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static YunWeiHangzhouModule_ProvideYunWeiHangzhouViewFactory create(
      YunWeiHangzhouModule module) {
    return new YunWeiHangzhouModule_ProvideYunWeiHangzhouViewFactory(module);
  }

  /**
   * Static counterpart of get() that takes the module instance directly.
   */
  public static YunWeiHangZhouContract.View proxyProvideYunWeiHangzhouView(
      YunWeiHangzhouModule instance) {
    return Preconditions.checkNotNull(instance.provideYunWeiHangzhouView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
