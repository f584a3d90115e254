/*
 * Keeps the SpecialDetailContract.View passed in and exposes it, with an injected
 * SpecialDetailModel, as the contract's View and Model. Both carry ActivityScope, so each
 * component builds or returns one instance of each.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.SpecialDetailContract;
import com.telratec.mvp.model.data.news.SpecialDetailModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SpecialDetailModule {
    private SpecialDetailContract.View view;

    /**
     * 构建SpecialDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SpecialDetailModule(SpecialDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SpecialDetailContract.View provideSpecialDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SpecialDetailContract.Model provideSpecialDetailModel(SpecialDetailModel model) {
        // The injected model is returned unchanged under the contract type.
        return model;
    }
}
