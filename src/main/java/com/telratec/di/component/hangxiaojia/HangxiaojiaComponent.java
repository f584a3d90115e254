/*
 * Declares the one injection entry point, implemented by DaggerHangxiaojiaComponent with a new
 * presenter per call.
 */
package com.telratec.di.component.hangxiaojia;

import com.telratec.di.module.hangxiaojia.HangxiaojiaModule;
import com.telratec.mvp.ui.hangxiaojia.fragment.HangxiaojiaListFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

/**
 * Fragment-scoped component that injects HangxiaojiaListFragment from HangxiaojiaModule plus the
 * app-level objects in AppComponent.
 */
@FragmentScope
@Component(modules = HangxiaojiaModule.class, dependencies = AppComponent.class)
public interface HangxiaojiaComponent {
    /**
     * Build the component with both module and AppComponent before calling, or build throws.
     */
    void inject(HangxiaojiaListFragment fragment);
}
