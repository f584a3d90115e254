/*
 * Dagger module that supplies the AllHangzhouNumberContract View and Model under ActivityScope:
 * the View is the constructor argument, and the Model is the injected HangzhouAppListModel exposed
 * through the contract interface.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.AllHangzhouNumberContract;
import com.telratec.mvp.model.data.hangzhou.HangzhouAppListModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HangzhouAppListModule {
    /**
     * Returned as-is by every View request; a null stored here only surfaces when the view
     * factory's get() runs.
     */
    private AllHangzhouNumberContract.View view;

    /**
     * 构建HangzhouAppListModule时,将View的实现类传进来
     */
    public HangzhouAppListModule(AllHangzhouNumberContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AllHangzhouNumberContract.View provideHangzhouAppListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AllHangzhouNumberContract.Model provideHangzhouAppDataModel(HangzhouAppListModel model) {
        return model;
    }
}
