/*
 * Dagger component that joins the bindings AppComponent exposes with RegisterModule, under
 * FragmentScope, to inject RegisterActivity.
 */
package com.telratec.di.component.login;

import com.telratec.di.module.login.RegisterModule;
import com.telratec.mvp.ui.login.activity.RegisterActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

/**
 * Describe:注册的Componetn
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = RegisterModule.class)
public interface RegisterComponent {
    /**
     * Fills RegisterActivity's injectable members from the bindings this component holds, one
     * activity per call.
     */
    void inject(RegisterActivity activity);
}
