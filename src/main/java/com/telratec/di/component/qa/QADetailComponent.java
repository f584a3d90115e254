/*
 * Declares two injection targets served by one component. DaggerQADetailComponent implements both,
 * giving each call a new presenter over a model and view created once per component instance.
 */
package com.telratec.di.component.qa;

import com.telratec.di.module.qa.QADetailModule;
import com.telratec.mvp.ui.qa.activity.QADetailActivity;
import com.telratec.mvp.ui.qa.activity.QuestionDetailActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped component that injects the topic and question detail screens from QADetailModule
 * plus the app-level objects in AppComponent.
 */
@ActivityScope
@Component(modules = QADetailModule.class, dependencies = AppComponent.class)
public interface QADetailComponent {
    void inject(QADetailActivity activity);
    void inject(QuestionDetailActivity activity);
}
