/*
 * Declares the Dagger component for the Hangzhou tab fragment. It can only be built once an
 * AppComponent is supplied.
 */
package com.telratec.di.component.hangzhou;

import com.telratec.di.module.hangzhou.HangzhouListModule;
import com.telratec.mvp.ui.main.fragment.TabHangzhouFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

/**
 * Fragment-scoped component that injects TabHangzhouFragment from HangzhouListModule plus the
 * app-level objects in AppComponent.
 */
@FragmentScope
@Component(modules = HangzhouListModule.class, dependencies = AppComponent.class)
public interface HangzhouComponent {
    /**
     * Sets the fragment's injectable members and must precede their use.
     */
    void inject(TabHangzhouFragment fragment);
}
