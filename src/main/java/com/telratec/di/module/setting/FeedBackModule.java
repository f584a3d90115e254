/*
 * Dagger module for the feedback screen. It keeps the view passed to its constructor and exposes
 * that view and the feedback model under their contract interfaces. A presenter can then receive
 * both by injection.
 */
package com.telratec.di.module.setting;

import com.telratec.mvp.contract.setting.FeedBackContract;
import com.telratec.mvp.model.data.setting.FeedBackModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedBackModule {
    private FeedBackContract.View view;

    /**
     * 构建FeedBackModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FeedBackModule(FeedBackContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    FeedBackContract.View provideFeedBackView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    FeedBackContract.Model provideFeedBackModel(FeedBackModel model) {
        // The concrete model arrives already built by Dagger and is returned unchanged, so only
        // its declared type widens to the contract interface.
        return model;
    }
}
