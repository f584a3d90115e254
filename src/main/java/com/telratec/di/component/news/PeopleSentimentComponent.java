/*
 * Declares an activity-scoped Dagger component that injects PeopleSentimentActivity from
 * PeopleSentimentModule, with a required AppComponent dependency supplying the objects it exposes.
 */
package com.telratec.di.component.news;

import com.telratec.di.module.news.PeopleSentimentModule;
import com.telratec.mvp.ui.news.activity.PeopleSentimentActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PeopleSentimentModule.class, dependencies = AppComponent.class)
public interface PeopleSentimentComponent {
    void  inject(PeopleSentimentActivity activity);
}
