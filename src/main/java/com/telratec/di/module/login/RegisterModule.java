/*
 * Supplies RegisterContract's View and Model to the graph under FragmentScope, handing back the
 * constructor's view and the injected RegisterModel unchanged.
 */
package com.telratec.di.module.login;

import com.telratec.mvp.contract.login.RegisterContract;
import com.telratec.mvp.model.data.login.RegisterModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

/**
 * Describe:注册的Module
 */
@dagger.Module
public class RegisterModule {

    private RegisterContract.View view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RegisterModule(RegisterContract.View view) {
        // A null view is stored without complaint; the failure shows only when the View factory
        // checks it.
        this.view = view;
    }

    @FragmentScope
    @Provides
    RegisterContract.View provideRegisterView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    RegisterContract.Model provideRegisterModel(RegisterModel model) {
        return model;
    }
}
