/*
 * Dagger component that joins the bindings AppComponent exposes with those of BindThirdModule,
 * under FragmentScope, to fill the injectable members of BindThirdWithMobileActivity.
 */
package com.telratec.di.component.login;

import com.telratec.di.module.login.BindThirdModule;
import com.telratec.mvp.ui.login.activity.BindThirdWithMobileActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

/**
 * Describe:绑定三方手机号Component
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = BindThirdModule.class)
public interface BindThirdComponent {
    /**
     * Sets the activity's injectable members from this component's bindings, one activity per
     * call.
     */
    void inject(BindThirdWithMobileActivity activity);
}
