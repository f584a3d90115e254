/*
 * Declares the Dagger component for the order number-list activity. It requires an AppComponent
 * instance supplied at build time.
 */
package com.telratec.di.component.hangzhou;

import com.telratec.di.module.hangzhou.MyOrderHangzhouNumberListModule;
import com.telratec.mvp.ui.hangzhou.activity.MyOrderHangzhouNumberListActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped component that injects MyOrderHangzhouNumberListActivity from
 * MyOrderHangzhouNumberListModule plus the app-level objects in AppComponent.
 */
@ActivityScope
@Component(modules = MyOrderHangzhouNumberListModule.class, dependencies = AppComponent.class)
public interface MyOrderHangzhouNumberListComponent {
    /**
     * Populates the activity's injectable members; call it before the activity reads them.
     */
    void inject(MyOrderHangzhouNumberListActivity activity);
}
