/*
 * Dagger module that hands out a view supplied at construction and binds the Model contract to the
 * injected SubmitContentModel.
 */
package com.telratec.di.module.yunweihangzhou;

import com.telratec.mvp.contract.yunweihangzhou.SubmitContentContract;
import com.telratec.mvp.model.data.yunweihangzhou.SubmitContentModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SubmitContentModule {

    private SubmitContentContract.View view;

    /**
     * Every view request returns this instance, and passing null makes the view factory's null
     * check throw.
     */
    public SubmitContentModule(SubmitContentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SubmitContentContract.View provideSubmitContentView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    SubmitContentContract.Model provideSubmitContentModel(SubmitContentModel model){
        return model;
    }
}
