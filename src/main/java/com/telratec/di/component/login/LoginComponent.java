/*
 * Dagger component that joins the bindings AppComponent exposes with LoginModule, under
 * FragmentScope, to inject LoginActivity.
 */
package com.telratec.di.component.login;

import com.telratec.di.module.login.LoginModule;
import com.telratec.mvp.ui.login.activity.LoginActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

/**
 * Describe: 登录的
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = LoginModule.class)
public interface LoginComponent {
    /**
     * Fills LoginActivity's injectable members from the bindings this component holds.
     */
    void inject(LoginActivity activity);
}
