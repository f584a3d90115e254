/*
 * Dagger module that supplies the HangzhouTopicDetailContract View and Model under FragmentScope:
 * it returns the View given at construction and exposes the injected TopicDetailModel as the
 * contract Model.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.HangzhouTopicDetailContract;
import com.telratec.mvp.model.data.hangzhou.TopicDetailModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class HangzhouTopicDetailModule {
    /**
     * The module's only state; every View request returns this reference unchanged, even when it
     * is null.
     */
    private HangzhouTopicDetailContract.View view;

    /**
     * 构建HangzhouTopicDetailModule时,将View的实现类传进来
     */
    public HangzhouTopicDetailModule(HangzhouTopicDetailContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HangzhouTopicDetailContract.View provideTopicDatalView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HangzhouTopicDetailContract.Model provideTopicDetailDataModel(TopicDetailModel model) {
        // Returns its argument unchanged, so the topic contract's Model is a TopicDetailModel.
        return model;
    }
}
