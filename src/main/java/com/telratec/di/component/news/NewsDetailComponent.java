/*
 * Declares a Dagger component marked FragmentScope that injects NewsDetailActivity using
 * NewsDetailModule and the objects exposed by a required AppComponent dependency.
 */
package com.telratec.di.component.news;

import com.telratec.di.module.news.NewsDetailModule;
import com.telratec.mvp.ui.news.activity.NewsDetailActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = NewsDetailModule.class, dependencies = AppComponent.class)
public interface NewsDetailComponent {
    void inject(NewsDetailActivity activity);
}
