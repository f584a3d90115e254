/*
 * Dagger component under FragmentScope that fills MyInfoActivity's injectable members from
 * MyInfoModule bindings plus the objects AppComponent exposes.
 */
package com.telratec.di.component.user;

import com.telratec.di.module.user.MyInfoModule;
import com.telratec.mvp.ui.user.activity.MyInfoActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MyInfoModule.class, dependencies = AppComponent.class)
public interface MyInfoComponent {
    void inject(MyInfoActivity activity);
}
