/*
 * Dagger module for one activity scope: the constructor stores the share-score View, and the
 * provide methods expose that View and an injected ShareScoreModel under the contract's types.
 */
package com.telratec.di.module.score;

import com.telratec.mvp.contract.score.ShareScoreContract;
import com.telratec.mvp.model.data.score.ShareScoreModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ShareScoreModule {


    private ShareScoreContract.View view;

    public ShareScoreModule(ShareScoreContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    ShareScoreContract.View provideShareScoreView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ShareScoreContract.Model provideShareScoreModel(ShareScoreModel model) {
        return model;
    }

}
