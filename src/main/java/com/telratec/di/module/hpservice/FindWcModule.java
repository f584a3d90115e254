/*
 * Dagger module that hands a FindWcContract view and model, both marked @FragmentScope, to
 * whatever depends on them. The view is the instance given to the constructor, and the model is
 * the injected FindWcModel returned unchanged as the contract type.
 */
package com.telratec.di.module.hpservice;

import com.telratec.mvp.contract.hpservice.FindWcContract;
import com.telratec.mvp.model.data.hpservice.FindWcModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class FindWcModule {
    private FindWcContract.View view;

    /**
     * 构建FindWcModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FindWcModule(FindWcContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    FindWcContract.View provideFindWcView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    FindWcContract.Model provideFindWcModel(FindWcModel model) {
        return model;
    }
}
