/*
 * Exposes GovernDetailContract's view, fixed at construction, and its model, taken from an
 * injected GovernDetailModel, to Dagger under the activity scope annotation.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.GovernDetailContract;
import com.telratec.mvp.model.data.news.GovernDetailModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class GovernDetailModule {

    private GovernDetailContract.View view;

    /**
     * 构建GovernDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GovernDetailModule(GovernDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GovernDetailContract.View provideGovernDetailView() {
        return this.view;
    }

    /**
     * Only widens the GovernDetailModel argument to the contract interface; the instance comes
     * from elsewhere in the graph.
     */
    @ActivityScope
    @Provides
    GovernDetailContract.Model provideGovernDetailModel(GovernDetailModel model) {
        return model;
    }
}
