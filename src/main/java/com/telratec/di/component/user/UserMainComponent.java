/*
 * Dagger component under FragmentScope that combines UserMainModule bindings with AppComponent
 * dependencies, so one graph definition injects both UserMainFragment and WapFragment.
 */
package com.telratec.di.component.user;

import com.telratec.di.module.user.UserMainModule;
import com.telratec.mvp.ui.news.fragment.WapFragment;
import com.telratec.mvp.ui.user.fragment.UserMainFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = UserMainModule.class, dependencies = AppComponent.class)
public interface UserMainComponent {
    void inject(UserMainFragment fragment);

    void inject(WapFragment waFragment);
}
