/*
 * Supplies the SearchContract.View binding by reading the view held by the module. A null view
 * given to the module is reported here, as a NullPointerException on get.
 */
package com.telratec.di.module.search;

import com.telratec.mvp.contract.search.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchViewFactory implements Factory<SearchContract.View> {
    private final SearchModule module;

    public SearchModule_ProvideSearchViewFactory(SearchModule module) {
        this.module = module;
    }

    @Override
    public SearchContract.View get() {
        return Preconditions.checkNotNull(module.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchModule_ProvideSearchViewFactory create(SearchModule module) {
        return new SearchModule_ProvideSearchViewFactory(module);
    }

    /**
     * Static variant needing only the module instance, with the same null check.
     */
    public static SearchContract.View proxyProvideSearchView(SearchModule instance) {
        return Preconditions.checkNotNull(instance.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
