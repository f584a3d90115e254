/*
 * Dagger module that supplies the HangzhouContract View and Model under FragmentScope: it returns
 * the View given at construction and exposes the injected HangzhouModel as the contract Model.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.HangzhouContract;
import com.telratec.mvp.model.data.hangzhou.HangzhouModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class HangzhouListModule {
    /**
     * Sole state of the module; each View request returns this exact reference.
     */
    private HangzhouContract.View view;

    /**
     * 构建HangzhouListModule时,将View的实现类传进来
     */
    public HangzhouListModule(HangzhouContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HangzhouContract.View provideGoverDatalView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HangzhouContract.Model provideGoverDataModel(HangzhouModel model) {
        // Returns its argument unchanged, so the contract Model is satisfied by a HangzhouModel.
        return model;
    }
}
