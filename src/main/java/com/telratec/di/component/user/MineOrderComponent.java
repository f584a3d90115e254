/*
 * Dagger component under ActivityScope declaring MineOrderActivity injection from MineOrderModule
 * and AppComponent; DaggerMineOrderComponent implements it.
 */
package com.telratec.di.component.user;

import com.telratec.di.module.user.MineOrderModule;
import com.telratec.mvp.ui.user.activity.MineOrderActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MineOrderModule.class, dependencies = AppComponent.class)
public interface MineOrderComponent {
    void inject(MineOrderActivity activity);
}
