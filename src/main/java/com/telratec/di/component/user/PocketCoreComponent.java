/*
 * Dagger component under FragmentScope that fills PocketMyListRecycViewFragment's injectable
 * members from PocketCoreModule bindings plus the objects AppComponent exposes.
 */
package com.telratec.di.component.user;

import com.telratec.di.module.user.PocketCoreModule;
import com.telratec.mvp.ui.user.fragment.PocketMyListRecycViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = PocketCoreModule.class, dependencies = AppComponent.class)
public interface PocketCoreComponent {
    void inject(PocketMyListRecycViewFragment fragment);
}
