/*
 * Declares an activity-scoped Dagger component that injects PhotoDetailActivity using
 * PhotoDetailModule, listing AppComponent as its single dependency in array form.
 */
package com.telratec.di.component.news;

import com.telratec.di.module.news.PhotoDetailModule;
import com.telratec.mvp.ui.news.activity.PhotoDetailActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PhotoDetailModule.class,dependencies = {AppComponent.class})
public interface PhotoDetailComponent {
    void inject(PhotoDetailActivity activity);
}
