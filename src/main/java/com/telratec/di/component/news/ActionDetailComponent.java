/*
 * Dagger component scoped to ActivityScope that joins AppComponent's exposed bindings with
 * ActionDetailModule for ActionDetailActivity.
 */
package com.telratec.di.component.news;

import com.telratec.di.module.news.ActionDetailModule;
import com.telratec.mvp.ui.news.activity.ActionDetailActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

/**
 * @描述 com.telratec.di.component.news.ActionDetailComponent 活动详情
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ActionDetailModule.class)
public interface ActionDetailComponent {
    /**
     * Fills ActionDetailActivity's injectable members from the bindings this component holds.
     */
    void inject(ActionDetailActivity activity);
}
