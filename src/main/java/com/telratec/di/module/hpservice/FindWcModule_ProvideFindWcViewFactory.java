/*
 * Hands the view stored in a FindWcModule to Dagger as a FindWcContract.View. Both get() and the
 * static proxy call provideFindWcView and throw if it returns null, which happens when the module
 * was constructed with a null view.
 */
package com.telratec.di.module.hpservice;

import com.telratec.mvp.contract.hpservice.FindWcContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindWcModule_ProvideFindWcViewFactory implements Factory<FindWcContract.View> {
    private final FindWcModule module;

    public FindWcModule_ProvideFindWcViewFactory(FindWcModule module) {
        this.module = module;
    }

    @Override
    public FindWcContract.View get() {
        return Preconditions.checkNotNull(this.module.provideFindWcView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FindWcModule_ProvideFindWcViewFactory create(FindWcModule module) {
        return new FindWcModule_ProvideFindWcViewFactory(module);
    }

    /**
     * Static path for callers that have a module instance but no factory.
     */
    public static FindWcContract.View proxyProvideFindWcView(FindWcModule instance) {
        return Preconditions.checkNotNull(instance.provideFindWcView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
