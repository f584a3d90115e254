/*
 * Produces FindWcContract.Model values for Dagger by taking a FindWcModel from the injected
 * provider and passing it through FindWcModule.provideFindWcModel. The module and provider are
 * fixed when the factory is built, and each get() call fetches from the provider afresh.
 */
package com.telratec.di.module.hpservice;

import com.telratec.mvp.contract.hpservice.FindWcContract;
import com.telratec.mvp.model.data.hpservice.FindWcModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindWcModule_ProvideFindWcModelFactory implements Factory<FindWcContract.Model> {
    private final FindWcModule module;
    private final Provider<FindWcModel> modelProvider;

    public FindWcModule_ProvideFindWcModelFactory(FindWcModule module, Provider<FindWcModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FindWcContract.Model get() {
        // Provider first, then module: the module only relays the model, and a null at the end
        // throws a NullPointerException instead of reaching a consumer.
        return Preconditions.checkNotNull(this.module.provideFindWcModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FindWcModule_ProvideFindWcModelFactory create(FindWcModule module, Provider<FindWcModel> modelProvider) {
        return new FindWcModule_ProvideFindWcModelFactory(module, modelProvider);
    }

    /**
     * Skips the provider entirely, so the caller must supply the FindWcModel itself.
     */
    public static FindWcContract.Model proxyProvideFindWcModel(FindWcModule instance, FindWcModel model) {
        return Preconditions.checkNotNull(instance.provideFindWcModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
