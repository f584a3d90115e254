/*
 * Declares the Dagger component for the accounts-list activity. It needs an AppComponent supplied,
 * which provides objects shared across the app.
 */
package com.telratec.di.component.hangzhou;

import com.telratec.di.module.hangzhou.HangzhouAppListModule;
import com.telratec.mvp.ui.hangzhou.activity.HangzhouAccountsListActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped component that injects HangzhouAccountsListActivity from HangzhouAppListModule plus the
 * app-level objects in AppComponent.
 */
@ActivityScope
@Component(modules = HangzhouAppListModule.class, dependencies = AppComponent.class)
public interface HangzhouAppListComponent {
    /**
     * Must be called with the activity before it uses any injected member.
     */
    void inject(HangzhouAccountsListActivity activity);
}
