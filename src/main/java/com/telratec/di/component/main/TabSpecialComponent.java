/*
 * Dagger component that joins AppComponent's exposed bindings with TabSpecialModule, under
 * FragmentScope, to inject TabSpecialFragment.
 */
package com.telratec.di.component.main;

import com.telratec.di.module.main.TabSpecialModule;
import com.telratec.mvp.ui.main.fragment.TabSpecialFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = TabSpecialModule.class)
public interface TabSpecialComponent {
    /**
     * Fills the fragment's injectable members from this component's bindings.
     */
    void inject(TabSpecialFragment frag);
}
