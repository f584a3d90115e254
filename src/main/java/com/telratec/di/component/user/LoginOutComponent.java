/*
 * Dagger component under FragmentScope that fills LogoutWithMobileActivity's injectable members
 * from LoginOutModule bindings plus the objects AppComponent exposes.
 */
package com.telratec.di.component.user;

import com.telratec.di.module.user.LoginOutModule;
import com.telratec.mvp.ui.user.activity.LogoutWithMobileActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = LoginOutModule.class, dependencies = AppComponent.class)
public interface LoginOutComponent {
    void inject(LogoutWithMobileActivity fragment);
}
