/*
 * Dagger component under ActivityScope that combines ShareScoreModule bindings with AppComponent
 * dependencies and fills the injectable members of ShareUtilActivity.
 */
package com.telratec.di.component.score;

import com.telratec.di.module.score.ShareScoreModule;
import com.telratec.mvp.ui.news.activity.ShareUtilActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ShareScoreModule.class, dependencies = AppComponent.class)
public interface ShareScoreComponent {
    void inject(ShareUtilActivity activity);
}
