/*
 * Dagger module for a fragment scope: it returns the View given to its constructor and binds an
 * injected QAModel as the QAContract.Model.
 */
package com.telratec.di.module.qa;

import com.telratec.mvp.contract.qa.QAContract;
import com.telratec.mvp.model.data.qa.QAModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class QAModule {


    private QAContract.View view;

    public QAModule(QAContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    QAContract.View provideGoverDatalView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    QAContract.Model provideGoverDataModel(QAModel model) {
        return model;
    }

}
