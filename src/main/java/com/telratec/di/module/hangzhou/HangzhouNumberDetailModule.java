/*
 * Dagger module that supplies the HangzhouNumberDetailContract View and Model under ActivityScope:
 * the View is the constructor argument, and the Model is the injected HangzhouAppDetailModel,
 * whose class name differs from the contract's.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.HangzhouNumberDetailContract;
import com.telratec.mvp.model.data.hangzhou.HangzhouAppDetailModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HangzhouNumberDetailModule {
    /**
     * Held for the module's lifetime and returned unchanged by every View request; it is not
     * checked for null here.
     */
    private HangzhouNumberDetailContract.View view;

    /**
     * 构建HangzhouNumberDetailModule时,将View的实现类传进来
     */
    public HangzhouNumberDetailModule(HangzhouNumberDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HangzhouNumberDetailContract.View provideHangzhouNumberDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    HangzhouNumberDetailContract.Model provideHangzhouNumberDataModel(HangzhouAppDetailModel model) {
        // Returns its argument unchanged, so the detail contract's Model is implemented by a
        // HangzhouAppDetailModel.
        return model;
    }
}
