/*
 * Declares the activity-scoped component that DaggerSpecialDetailComponent implements. Its three
 * inject overloads let SpecialDetailActivity, SpecialSubActivity and LeaderSpecialAct share one
 * SpecialDetailModule setup, so a single built instance can serve all three with its cached model
 * and view.
 */
package com.telratec.di.component.news;

import com.telratec.di.module.news.SpecialDetailModule;
import com.telratec.mvp.ui.news.activity.LeaderSpecialAct;
import com.telratec.mvp.ui.news.activity.SpecialDetailActivity;
import com.telratec.mvp.ui.news.activity.SpecialSubActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SpecialDetailModule.class, dependencies = AppComponent.class)
public interface SpecialDetailComponent {
    void inject(SpecialDetailActivity activity);
    void inject(SpecialSubActivity activity);
    void inject(LeaderSpecialAct activity);
}
