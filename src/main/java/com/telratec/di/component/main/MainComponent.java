/*
 * Dagger component that joins AppComponent's exposed bindings with MainModule, under
 * FragmentScope, to inject MainActivity.
 */
package com.telratec.di.component.main;

import com.telratec.di.module.main.MainModule;
import com.telratec.mvp.ui.MainActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = MainModule.class)
public interface MainComponent {
    /**
     * Fills MainActivity's injectable members from this component's bindings.
     */
    void inject(MainActivity activity);
}
