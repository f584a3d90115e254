/*
 * Declares an activity-scoped Dagger component that injects GovernDetailActivity, drawing on
 * GovernDetailModule and on the objects exposed by a required AppComponent dependency.
 */
package com.telratec.di.component.news;

import com.telratec.di.module.news.GovernDetailModule;
import com.telratec.mvp.ui.news.activity.GovernDetailActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GovernDetailModule.class, dependencies = AppComponent.class)
public interface GovernDetailComponent {
    void inject(GovernDetailActivity activity);
}
