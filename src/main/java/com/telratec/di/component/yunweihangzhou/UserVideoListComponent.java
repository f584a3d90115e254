/*
 * Declares a fragment-scoped Dagger component that draws on AppComponent and UserVideoListModule;
 * a single component type injects both the video list and the dynamics list fragments.
 */
package com.telratec.di.component.yunweihangzhou;

import com.telratec.di.module.yunweihangzhou.UserVideoListModule;
import com.telratec.mvp.ui.yunweihangzhou.fragment.UserDynamicsListFragment;
import com.telratec.mvp.ui.yunweihangzhou.fragment.UserVideoListFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(
    dependencies = {AppComponent.class},
    modules = {UserVideoListModule.class})
public interface UserVideoListComponent {
    void inject(UserVideoListFragment fragment);

    void inject(UserDynamicsListFragment fragment);
}
