/*
 * Hands the PocketCore view given at construction to Dagger and binds PocketCoreModel as the
 * PocketCoreContract.Model, both tagged FragmentScope.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.PocketCoreContract;
import com.telratec.mvp.model.data.user.PocketCoreModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class PocketCoreModule {

    /**
     * Set once by the constructor and returned as-is by providePocketCoreView; nothing in this
     * module checks it for null.
     */
    private PocketCoreContract.View view;

    public PocketCoreModule(PocketCoreContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PocketCoreContract.View providePocketCoreView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    PocketCoreContract.Model providePocketCoreModel(PocketCoreModel model) {
        return model;
    }

}
