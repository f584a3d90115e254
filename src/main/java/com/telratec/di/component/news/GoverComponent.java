/*
 * Declares a fragment-scoped Dagger component that injects TabGovernmentFragment, using
 * GoverModule from the main module package plus a required AppComponent dependency.
 */
package com.telratec.di.component.news;

import com.telratec.di.module.main.GoverModule;
import com.telratec.mvp.ui.main.fragment.TabGovernmentFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = GoverModule.class, dependencies = AppComponent.class)
public interface GoverComponent {
    void inject(TabGovernmentFragment fragment);
}
