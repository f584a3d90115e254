/*
 * Declares the Dagger component for the account-detail activity. It depends on an AppComponent,
 * which must be supplied when building it.
 */
package com.telratec.di.component.hangzhou;

import com.telratec.di.module.hangzhou.HangzhouNumberDetailModule;
import com.telratec.mvp.ui.hangzhou.activity.HangzhouAccountDetailActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped component that injects HangzhouAccountDetailActivity from HangzhouNumberDetailModule
 * plus the app-level objects in AppComponent.
 */
@ActivityScope
@Component(modules = HangzhouNumberDetailModule.class, dependencies = AppComponent.class)
public interface HangzhouNumberDetailComponent {
    /**
     * Fills the activity's injectable members and must run before they are used.
     */
    void inject(HangzhouAccountDetailActivity activity);
}
