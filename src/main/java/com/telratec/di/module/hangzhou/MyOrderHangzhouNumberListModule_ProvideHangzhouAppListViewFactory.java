/*
 * Supplies the MyOrderHangzhouNumberContract.View held by a MyOrderHangzhouNumberListModule to
 * Dagger's object graph. Both get() and the static proxy ask the module for its view and reject a
 * null result, so callers never receive a null view.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.MyOrderHangzhouNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderHangzhouNumberListModule_ProvideHangzhouAppListViewFactory implements Factory<MyOrderHangzhouNumberContract.View> {
    private final MyOrderHangzhouNumberListModule module;

    public MyOrderHangzhouNumberListModule_ProvideHangzhouAppListViewFactory(MyOrderHangzhouNumberListModule module) {
        this.module = module;
    }

    @Override
    public MyOrderHangzhouNumberContract.View get() {
        // Nothing is cached here, so every call goes back to the module, and a null from it throws
        // a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.provideHangzhouAppListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyOrderHangzhouNumberListModule_ProvideHangzhouAppListViewFactory create(MyOrderHangzhouNumberListModule module) {
        return new MyOrderHangzhouNumberListModule_ProvideHangzhouAppListViewFactory(module);
    }

    /**
     * Static route for code that holds a module instance but no factory, with the same null check
     * as get().
     */
    public static MyOrderHangzhouNumberContract.View proxyProvideHangzhouAppListView(MyOrderHangzhouNumberListModule instance) {
        return Preconditions.checkNotNull(instance.provideHangzhouAppListView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
