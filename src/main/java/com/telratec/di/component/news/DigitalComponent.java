/*
 * Declares an activity-scoped Dagger component that fills DigitalActivity from DigitalModule, with
 * a required AppComponent dependency whose exposed objects the module's bindings can use.
 */
package com.telratec.di.component.news;

import com.telratec.di.module.news.DigitalModule;
import com.telratec.mvp.ui.news.activity.DigitalActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DigitalModule.class, dependencies = AppComponent.class)
public interface DigitalComponent {
    void inject(DigitalActivity activity);
}
