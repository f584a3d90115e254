/*
 * Dagger module that exposes a HpServiceContract view and model, both marked @FragmentScope. The
 * view is whatever the constructor received, and the model is the injected HpServiceModel handed
 * back unchanged under its contract interface.
 */
package com.telratec.di.module.hpservice;

import com.telratec.mvp.contract.hpservice.HpServiceContract;
import com.telratec.mvp.model.data.hpservice.HpServiceModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class HpServiceModule {
    private HpServiceContract.View view;

    /**
     * 构建HpServiceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HpServiceModule(HpServiceContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HpServiceContract.View provideHpServiceView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    HpServiceContract.Model provideHpServiceModel(HpServiceModel model) {
        return model;
    }
}
