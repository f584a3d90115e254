/*
 * Lets a Dagger component request the view stored in a lottery records module. Each get returns
 * the module's view after confirming it is not null.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.LotteryRecordsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LotteryRecordsModule_ProvideLotteryRecordsViewFactory
    implements Factory<LotteryRecordsContract.View> {
  private final LotteryRecordsModule module;

  public LotteryRecordsModule_ProvideLotteryRecordsViewFactory(LotteryRecordsModule module) {
    this.module = module;
  }

  @Override
  public LotteryRecordsContract.View get() {
    // Construction of the module with a null view goes unnoticed until this call, which then
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLotteryRecordsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LotteryRecordsModule_ProvideLotteryRecordsViewFactory create(
      LotteryRecordsModule module) {
    return new LotteryRecordsModule_ProvideLotteryRecordsViewFactory(module);
  }

  /**
   * Static equivalent of get for code that already holds the module instance; the same null check
   * applies.
   */
  public static LotteryRecordsContract.View proxyProvideLotteryRecordsView(
      LotteryRecordsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLotteryRecordsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
