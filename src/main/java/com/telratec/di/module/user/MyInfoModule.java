/*
 * Hands the MyInfo view given at construction to Dagger and binds MyInfoModel as the
 * MyInfoContract.Model, both tagged FragmentScope.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.MyInfoContract;
import com.telratec.mvp.model.data.user.MyInfoModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class MyInfoModule {

    private MyInfoContract.View view;

    public MyInfoModule(MyInfoContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyInfoContract.View provideMyInfoView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    MyInfoContract.Model provideMyInfoModel(MyInfoModel model) {
        return model;
    }

}
