/*
 * Exposes the view stored in a SearchPointRetModule to Dagger as a SearchPointRetContract.View.
 * The module is held from construction, and get() reads its view on each call; both get() and the
 * static proxy throw if provideSearchPointRetView returns null, as it does when the module was
 * built with a null view.
 */
package com.telratec.di.module.hpservice;

import com.telratec.mvp.contract.hpservice.SearchPointRetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchPointRetModule_ProvideSearchPointRetViewFactory implements Factory<SearchPointRetContract.View> {
    private final SearchPointRetModule module;

    public SearchPointRetModule_ProvideSearchPointRetViewFactory(SearchPointRetModule module) {
        this.module = module;
    }

    @Override
    public SearchPointRetContract.View get() {
        return Preconditions.checkNotNull(this.module.provideSearchPointRetView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SearchPointRetModule_ProvideSearchPointRetViewFactory create(SearchPointRetModule module) {
        return new SearchPointRetModule_ProvideSearchPointRetViewFactory(module);
    }

    /**
     * Static alternative to get() for callers holding only a module instance.
     */
    public static SearchPointRetContract.View proxyProvideSearchPointRetView(SearchPointRetModule instance) {
        return Preconditions.checkNotNull(instance.provideSearchPointRetView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
