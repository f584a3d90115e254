/*
 * Gives Dagger the MyInfoContract.View stored in a MyInfoModule, through an instance built by
 * create or through the static proxyProvideMyInfoView.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.MyInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInfoModule_ProvideMyInfoViewFactory
    implements Factory<MyInfoContract.View> {
  private final MyInfoModule module;

  public MyInfoModule_ProvideMyInfoViewFactory(MyInfoModule module) {
    this.module = module;
  }

  @Override
  public MyInfoContract.View get() {
    // Returns the view passed to the MyInfoModule constructor; if that was null, checkNotNull
    // throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideMyInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyInfoModule_ProvideMyInfoViewFactory create(MyInfoModule module) {
    return new MyInfoModule_ProvideMyInfoViewFactory(module);
  }

  public static MyInfoContract.View proxyProvideMyInfoView(MyInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideMyInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
