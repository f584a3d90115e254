/*
 * Dagger component under FragmentScope that fills FeedBackActivity's injectable members from
 * FeedBackModule bindings plus the objects AppComponent exposes.
 */
package com.telratec.di.component.setting;

import com.telratec.di.module.setting.FeedBackModule;
import com.telratec.mvp.ui.setting.activity.FeedBackActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = FeedBackModule.class, dependencies = AppComponent.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);
}
