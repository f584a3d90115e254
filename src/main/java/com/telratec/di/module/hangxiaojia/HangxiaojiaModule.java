/*
 * Dagger module that supplies the HangxiaojiaContract View and Model under FragmentScope: the View
 * is whatever object was passed to the constructor, and the Model is the injected HangxiaojiaModel
 * exposed through the contract interface.
 */
package com.telratec.di.module.hangxiaojia;

import com.telratec.mvp.contract.hangxiaojia.HangxiaojiaContract;
import com.telratec.mvp.model.data.hangxiaojia.HangxiaojiaModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class HangxiaojiaModule {
    /**
     * The only state the module holds; every View request returns this same reference, and a null
     * here makes the view factory throw.
     */
    private HangxiaojiaContract.View view;

    /**
     * 构建HangxiaojiaModule时,将View的实现类传进来
     */
    public HangxiaojiaModule(HangxiaojiaContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HangxiaojiaContract.View provideHangxiaojiaView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    HangxiaojiaContract.Model provideHangxiaojiaModel(HangxiaojiaModel model) {
        // Returns its argument unchanged, so any dependency on the Model interface is satisfied by
        // a HangxiaojiaModel.
        return model;
    }
}
