/*
 * Declares a single injection target. DaggerQAComponent implements it, and its builder refuses to
 * build until both a QAModule and an AppComponent are set.
 */
package com.telratec.di.component.qa;

import com.telratec.di.module.qa.QAModule;
import com.telratec.mvp.ui.main.fragment.TabQAFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

/**
 * Fragment-scoped component that injects TabQAFragment from QAModule plus the app-level objects in
 * AppComponent.
 */
@FragmentScope
@Component(modules = QAModule.class, dependencies = AppComponent.class)
public interface QAComponent {
    void inject(TabQAFragment fragment);
}
