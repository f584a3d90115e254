/*
 * Dagger component that serves two fragment types from one TabNewsModule graph plus AppComponent's
 * exposed bindings, under FragmentScope.
 */
package com.telratec.di.component.main;

import com.telratec.di.module.main.TabNewsModule;
import com.telratec.mvp.ui.main.fragment.TabAreaNewsFmg;
import com.telratec.mvp.ui.main.fragment.TabNewsFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = TabNewsModule.class)
public interface TabNewsComponent {
    /**
     * Java picks this overload by the argument's static type, so a TabAreaNewsFmg reaches this
     * one.
     */
    void inject(TabAreaNewsFmg fragment);
    /**
     * Same bindings as the overload above, applied to TabNewsFragment.
     */
    void inject(TabNewsFragment frag);
}
