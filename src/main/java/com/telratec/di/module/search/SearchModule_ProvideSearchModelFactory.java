/*
 * Supplies the SearchContract.Model binding: each get call takes a SearchModel from the provider,
 * passes it to the module's provideSearchModel and throws if the result is null. Nothing is cached
 * in the factory, so repeated calls repeat the lookup.
 */
package com.telratec.di.module.search;

import com.telratec.mvp.contract.search.SearchContract;
import com.telratec.mvp.model.data.search.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
    private final SearchModule module;

    private final Provider<SearchModel> modelProvider;

    public SearchModule_ProvideSearchModelFactory(SearchModule module, Provider<SearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SearchContract.Model get() {
        // The provider runs before the module; a null from the module becomes a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchModule_ProvideSearchModelFactory create(SearchModule module, Provider<SearchModel> modelProvider) {
        return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
    }

    /**
     * Static entry taking an already built SearchModel instead of a provider; the null check is
     * identical.
     */
    public static SearchContract.Model proxyProvideSearchModel(SearchModule instance, SearchModel model) {
        return Preconditions.checkNotNull(instance.provideSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
