/*
 * Declares the component implemented by DaggerTopicDetailComponent. That class's builder requires
 * both a HangzhouTopicDetailModule and an AppComponent.
 */
package com.telratec.di.component.hangzhou;

import com.telratec.di.module.hangzhou.HangzhouTopicDetailModule;
import com.telratec.mvp.ui.hangzhou.fragment.TopicDetailRecycViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

/**
 * Fragment-scoped component that injects TopicDetailRecycViewFragment from HangzhouTopicDetailModule
 * plus the app-level objects in AppComponent.
 */
@FragmentScope
@Component(modules = HangzhouTopicDetailModule.class, dependencies = AppComponent.class)
public interface TopicDetailComponent {
    /**
     * Each call sets a newly built presenter on the fragment, sharing the cached model and view.
     */
    void inject(TopicDetailRecycViewFragment fragment);
}
