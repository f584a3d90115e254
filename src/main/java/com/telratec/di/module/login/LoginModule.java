/*
 * Supplies LoginContract's View and Model under FragmentScope, returning the constructor's view
 * and the injected LoginModel as they are.
 */
package com.telratec.di.module.login;

import com.telratec.mvp.contract.login.LoginContract;
import com.telratec.mvp.model.data.login.LoginModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

/**
 * Describe:登录的Module
 */
@dagger.Module
public class LoginModule {

    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginModule(LoginContract.View view) {
        // Kept for the module's lifetime; provideLoginView returns this same reference every time.
        this.view = view;
    }

    @FragmentScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
