/*
 * Dagger module supplying a SearchPointRetContract view and model, each marked @FragmentScope. The
 * view is the one passed in when the module is built, and the model is the injected
 * SearchPointRetModel returned as-is under the contract type.
 */
package com.telratec.di.module.hpservice;

import com.telratec.mvp.contract.hpservice.SearchPointRetContract;
import com.telratec.mvp.model.data.hpservice.SearchPointRetModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class SearchPointRetModule {
    private SearchPointRetContract.View view;

    /**
     * 构建SearchPointRetModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchPointRetModule(SearchPointRetContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SearchPointRetContract.View provideSearchPointRetView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    SearchPointRetContract.Model provideSearchPointRetModel(SearchPointRetModel model) {
        return model;
    }
}
