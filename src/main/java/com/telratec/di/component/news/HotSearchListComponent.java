/*
 * Declares an activity-scoped Dagger component that injects HotSearchActivity, from the hotsearch
 * UI package, using HotSearchListModule plus a required AppComponent dependency.
 */
package com.telratec.di.component.news;

import com.telratec.di.module.news.HotSearchListModule;
import com.telratec.mvp.ui.hotsearch.HotSearchActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HotSearchListModule.class, dependencies = AppComponent.class)
public interface HotSearchListComponent {
    void inject(HotSearchActivity activity);
}
