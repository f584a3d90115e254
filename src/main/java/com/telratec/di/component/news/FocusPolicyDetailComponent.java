/*
 * Declares a fragment-scoped Dagger component that injects FocusPolicyDetailRecycViewFragment,
 * combining FocusPolicyDetailModule bindings with the objects a required AppComponent dependency
 * exposes.
 */
package com.telratec.di.component.news;

import com.telratec.di.module.news.FocusPolicyDetailModule;
import com.telratec.mvp.ui.news.fragment.FocusPolicyDetailRecycViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = FocusPolicyDetailModule.class, dependencies = AppComponent.class)
public interface FocusPolicyDetailComponent {
    void inject(FocusPolicyDetailRecycViewFragment fragment);
}
