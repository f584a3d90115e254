/*
 * Hands Dagger the view passed to the constructor and an injected ActionDetailModel as
 * ActionDetailContract types, both marked with the activity scope annotation.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.ActionDetailContract;
import com.telratec.mvp.model.data.news.ActionDetailModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ActionDetailModule {

    /**
     * Set once in the constructor and returned unchanged; a null here makes the view factory
     * throw.
     */
    private ActionDetailContract.View view;

    /**
     * 构建ActionDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ActionDetailModule(ActionDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActionDetailContract.View provideActionDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ActionDetailContract.Model provideActionDetailModel(ActionDetailModel model) {
        return model;
    }
}
