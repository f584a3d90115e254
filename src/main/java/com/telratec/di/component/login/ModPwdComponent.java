/*
 * Dagger component that joins the bindings AppComponent exposes with ModPwdModule, under
 * FragmentScope, to inject ModPwdActivity.
 */
package com.telratec.di.component.login;

import com.telratec.di.module.login.ModPwdModule;
import com.telratec.mvp.ui.login.activity.ModPwdActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

/**
 * Describe:修改密码的注入工作
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = ModPwdModule.class)
public interface ModPwdComponent {
    /**
     * Fills ModPwdActivity's injectable members from the bindings this component holds.
     */
    void inject(ModPwdActivity activity);
}
