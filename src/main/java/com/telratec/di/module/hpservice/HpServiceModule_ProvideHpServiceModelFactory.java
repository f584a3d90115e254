/*
 * Builds HpServiceContract.Model values for Dagger: get() pulls a HpServiceModel from the provider
 * given at construction and runs it through HpServiceModule.provideHpServiceModel. Because the
 * provider is queried on every get() call, whether callers share one model depends on that
 * provider, not on this factory.
 */
package com.telratec.di.module.hpservice;

import com.telratec.mvp.contract.hpservice.HpServiceContract;
import com.telratec.mvp.model.data.hpservice.HpServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HpServiceModule_ProvideHpServiceModelFactory implements Factory<HpServiceContract.Model> {
    private final HpServiceModule module;
    private final Provider<HpServiceModel> modelProvider;

    public HpServiceModule_ProvideHpServiceModelFactory(HpServiceModule module, Provider<HpServiceModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HpServiceContract.Model get() {
        // A null at any step ends in a NullPointerException with this message, so consumers never
        // see a null model.
        return Preconditions.checkNotNull(this.module.provideHpServiceModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HpServiceModule_ProvideHpServiceModelFactory create(HpServiceModule module, Provider<HpServiceModel> modelProvider) {
        return new HpServiceModule_ProvideHpServiceModelFactory(module, modelProvider);
    }

    /**
     * Takes the model directly instead of through a provider, applying the same null check.
     */
    public static HpServiceContract.Model proxyProvideHpServiceModel(HpServiceModule instance, HpServiceModel model) {
        return Preconditions.checkNotNull(instance.provideHpServiceModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
