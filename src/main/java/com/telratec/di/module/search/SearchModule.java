/*
 * Dagger module for a fragment scope: it returns the View passed to its constructor and binds an
 * injected SearchModel as the SearchContract.Model.
 */
package com.telratec.di.module.search;

import com.telratec.mvp.contract.search.SearchContract;
import com.telratec.mvp.model.data.search.SearchModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class SearchModule {

    private SearchContract.View view;

    public SearchModule(SearchContract.View view) {
        this.view = view;
    }


    @FragmentScope
    @Provides
    SearchContract.View provideSearchView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    SearchContract.Model provideSearchModel(SearchModel model) {
        return model;
    }
}
