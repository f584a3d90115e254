/*
 * Dagger module for one activity scope: the constructor stores the View, and the two provide
 * methods expose that View and an injected QADetailModel under the contract's types.
 */
package com.telratec.di.module.qa;

import com.telratec.mvp.contract.qa.QADetailContract;
import com.telratec.mvp.model.data.qa.QADetailModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class QADetailModule {


    QADetailContract.View view;

    public QADetailModule(QADetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QADetailContract.View provideQADetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QADetailContract.Model provideQADetailModel(QADetailModel model) {
        return model;
    }
}
