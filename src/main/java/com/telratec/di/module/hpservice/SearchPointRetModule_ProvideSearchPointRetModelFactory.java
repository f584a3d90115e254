/*
 * Supplies SearchPointRetContract.Model instances to Dagger. The factory holds a
 * SearchPointRetModule and a provider of SearchPointRetModel, both set once at construction
 * through create or the constructor. Each get() call asks the provider for a model, hands it to
 * provideSearchPointRetModel, and returns the result.
 */
package com.telratec.di.module.hpservice;

import com.telratec.mvp.contract.hpservice.SearchPointRetContract;
import com.telratec.mvp.model.data.hpservice.SearchPointRetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchPointRetModule_ProvideSearchPointRetModelFactory implements Factory<SearchPointRetContract.Model> {
    private final SearchPointRetModule module;
    private final Provider<SearchPointRetModel> modelProvider;

    public SearchPointRetModule_ProvideSearchPointRetModelFactory(SearchPointRetModule module, Provider<SearchPointRetModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SearchPointRetContract.Model get() {
        // Provider is read on every call with no caching here; a null result from the module
        // throws a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideSearchPointRetModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchPointRetModule_ProvideSearchPointRetModelFactory create(SearchPointRetModule module, Provider<SearchPointRetModel> modelProvider) {
        return new SearchPointRetModule_ProvideSearchPointRetModelFactory(module, modelProvider);
    }

    /**
     * Lets a caller pass its own SearchPointRetModel instead of going through a provider; the same
     * non-null rule applies.
     */
    public static SearchPointRetContract.Model proxyProvideSearchPointRetModel(SearchPointRetModule instance, SearchPointRetModel model) {
        return Preconditions.checkNotNull(instance.provideSearchPointRetModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
