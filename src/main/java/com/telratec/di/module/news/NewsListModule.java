/*
 * Keeps the NewsListContract.View given to its constructor and offers it and an injected
 * NewsListModel as the contract's View and Model. Each is scoped to FragmentScope, so a component
 * hands out one shared instance.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.NewsListContract;
import com.telratec.mvp.model.data.news.NewsListModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class NewsListModule {
    private NewsListContract.View view;

    /**
     * 构建NewsListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewsListModule(NewsListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    NewsListContract.View provideNewsListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    NewsListContract.Model provideNewsListModel(NewsListModel model) {
        // The model is passed back as is; only its declared type changes.
        return model;
    }
}
