/*
 * Declares a Dagger component, marked FragmentScope, that injects EnterNameActivity using
 * EnterNameModule plus the objects exposed by a required AppComponent dependency.
 */
package com.telratec.di.component.news;

import com.telratec.di.module.news.EnterNameModule;
import com.telratec.mvp.ui.news.activity.EnterNameActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = EnterNameModule.class, dependencies = AppComponent.class)
public interface EnterNameComponent {
    void inject(EnterNameActivity activity);
}
