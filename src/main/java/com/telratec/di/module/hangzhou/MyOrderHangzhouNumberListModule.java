/*
 * Dagger module that supplies the MyOrderHangzhouNumberContract View and Model under
 * ActivityScope. Its provide methods have the same names as those in HangzhouAppListModule but
 * return this contract's types, and the Model is the injected MyOrderHangzhouNumberModel.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.MyOrderHangzhouNumberContract;
import com.telratec.mvp.model.data.hangzhou.MyOrderHangzhouNumberModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyOrderHangzhouNumberListModule {
    /**
     * Returned unchanged by each View request; a null stored here is only rejected when the view
     * is requested.
     */
    private MyOrderHangzhouNumberContract.View view;

    /**
     * 构建MyOrderHangzhouNumberListModule时,将View的实现类传进来
     */
    public MyOrderHangzhouNumberListModule(MyOrderHangzhouNumberContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyOrderHangzhouNumberContract.View provideHangzhouAppListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyOrderHangzhouNumberContract.Model provideHangzhouAppDataModel(MyOrderHangzhouNumberModel model) {
        // Returns its argument unchanged, so this contract's Model is a
        // MyOrderHangzhouNumberModel.
        return model;
    }
}
