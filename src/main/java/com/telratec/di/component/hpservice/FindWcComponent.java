/*
 * A fragment-scoped Dagger component that takes the app-wide bindings from AppComponent and adds
 * FindWcModule, then fills the injected fields of FindWcRecycViewFragment through inject.
 */
package com.telratec.di.component.hpservice;

import com.telratec.di.module.hpservice.FindWcModule;
import com.telratec.mvp.ui.hpservice.fragment.FindWcRecycViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FindWcModule.class)
public interface FindWcComponent {
    void inject(FindWcRecycViewFragment fragment);
}
