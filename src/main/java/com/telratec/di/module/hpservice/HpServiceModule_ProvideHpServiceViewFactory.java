/*
 * Passes the view kept in a HpServiceModule into Dagger as a HpServiceContract.View. get() and the
 * static proxy both go through provideHpServiceView and throw a NullPointerException if it yields
 * null, for example when the module was given a null view.
 */
package com.telratec.di.module.hpservice;

import com.telratec.mvp.contract.hpservice.HpServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HpServiceModule_ProvideHpServiceViewFactory implements Factory<HpServiceContract.View> {
    private final HpServiceModule module;

    public HpServiceModule_ProvideHpServiceViewFactory(HpServiceModule module) {
        this.module = module;
    }

    @Override
    public HpServiceContract.View get() {
        return Preconditions.checkNotNull(this.module.provideHpServiceView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HpServiceModule_ProvideHpServiceViewFactory create(HpServiceModule module) {
        return new HpServiceModule_ProvideHpServiceViewFactory(module);
    }

    /**
     * Same lookup and null check as get(), for code that has a module instance but no factory.
     */
    public static HpServiceContract.View proxyProvideHpServiceView(HpServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideHpServiceView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
