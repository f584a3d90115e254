/*
 * Dagger component under FragmentScope that fills PocketDetailFragment's injectable members from
 * PocketDetailModule bindings plus the objects AppComponent exposes.
 */
package com.telratec.di.component.user;

import com.telratec.di.module.user.PocketDetailModule;
import com.telratec.mvp.ui.user.fragment.PocketDetailFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = PocketDetailModule.class, dependencies = AppComponent.class)
public interface PocketDetailComponent {
    void inject(PocketDetailFragment fragment);
}
