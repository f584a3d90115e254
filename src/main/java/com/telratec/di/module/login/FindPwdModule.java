/*
 * Supplies FindPwdContract's View and Model to the graph under FragmentScope. The View is the
 * constructor argument, and the Model is the injected FindPwdModel, returned unchanged.
 */
package com.telratec.di.module.login;

import com.telratec.mvp.contract.login.FindPwdContract;
import com.telratec.mvp.model.data.login.FindPwdModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

/**
 * Describe:找回密码的Module
 */
@dagger.Module
public class FindPwdModule {

    private FindPwdContract.View view;

    /**
     * 构建FindPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FindPwdModule(FindPwdContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    FindPwdContract.View provideFindPwdView() {
        return this.view;
    }

    /**
     * Only upcasts; building the FindPwdModel is left to the graph.
     */
    @FragmentScope
    @Provides
    FindPwdContract.Model provideFindPwdModel(FindPwdModel model) {
        return model;
    }
}
