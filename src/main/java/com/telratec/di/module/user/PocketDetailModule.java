/*
 * Hands the PocketDetail view given at construction to Dagger and binds PocketDetailModel as the
 * PocketDetailContract.Model, both tagged FragmentScope.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.PocketDetailContract;
import com.telratec.mvp.model.data.user.PocketDetailModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class PocketDetailModule {

    private PocketDetailContract.View view;

    public PocketDetailModule(PocketDetailContract.View view) {
        this.view = view;
    }


    @FragmentScope
    @Provides
    PocketDetailContract.View providePocketCoreView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    PocketDetailContract.Model providePocketCoreModel(PocketDetailModel model) {
        return model;
    }
}
