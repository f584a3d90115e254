/*
 * Holds the view passed in at construction and exposes it, together with an injected
 * NewsDetailModel, as the contract's View and Model bindings. Both are limited to FragmentScope,
 * so one component reuses a single instance of each.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.NewsDetailContract;
import com.telratec.mvp.model.data.news.NewsDetailModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class NewsDetailModule {
    private NewsDetailContract.View view;

    /**
     * 构建NewsDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewsDetailModule(NewsDetailContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    NewsDetailContract.View provideNewsDetailView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    NewsDetailContract.Model provideNewsDetailModel(NewsDetailModel model) {
        // Returns the same NewsDetailModel object and only widens its type to the contract
        // interface.
        return model;
    }
}
