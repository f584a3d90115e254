/*
 * Gives Dagger the view handed to the constructor and an injected HotSearchListModel as
 * HotSearchListContract types, both marked with the activity scope annotation.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.HotSearchListContract;
import com.telratec.mvp.model.data.news.HotSearchListModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HotSearchListModule {

    /**
     * Assigned only in the constructor and returned unchanged by provideHotSearchListView.
     */
    private HotSearchListContract.View view;

    /**
     * 构建HotSearchListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HotSearchListModule(HotSearchListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HotSearchListContract.View provideHotSearchListView() {
        return this.view;
    }

    /**
     * Exposes the HotSearchListModel argument as the contract interface without wrapping it.
     */
    @ActivityScope
    @Provides
    HotSearchListContract.Model provideHotSearchListModel(HotSearchListModel model) {
        return model;
    }
}
