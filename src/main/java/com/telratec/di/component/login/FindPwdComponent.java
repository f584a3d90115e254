/*
 * Dagger component that joins the bindings AppComponent exposes with FindPwdModule, under
 * FragmentScope, to inject FindPwdActivity.
 */
package com.telratec.di.component.login;

import com.telratec.di.module.login.FindPwdModule;
import com.telratec.mvp.ui.login.activity.FindPwdActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

/**
 * Describe:找回密码Componetn
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = FindPwdModule.class)
public interface FindPwdComponent {
    /**
     * Fills FindPwdActivity's injectable members from the bindings this component holds.
     */
    void inject(FindPwdActivity activity);
}
