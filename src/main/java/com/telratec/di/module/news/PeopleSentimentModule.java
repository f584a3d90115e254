/*
 * Stores the PeopleSentimentContract.View passed at construction and binds it, along with an
 * injected PeopleSentimentModel, as the contract's View and Model. Both use ActivityScope rather
 * than FragmentScope, so one instance of each is kept per component.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.PeopleSentimentContract;
import com.telratec.mvp.model.data.news.PeopleSentimentModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PeopleSentimentModule {
    private PeopleSentimentContract.View view;

    /**
     * 构建PeopleSentimentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PeopleSentimentModule(PeopleSentimentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PeopleSentimentContract.View providePeopleSentimentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PeopleSentimentContract.Model providePeopleSentimentModel(PeopleSentimentModel model) {
        // Same object as the argument, exposed under the contract type.
        return model;
    }
}
