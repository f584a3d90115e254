/*
 * Declares a fragment-scoped Dagger component in which one NewsListModule setup serves two
 * fragment types, NewsListFragment and RecommendListFragment, each injected through its own
 * overload, with AppComponent as a dependency.
 */
package com.telratec.di.component.news;

import com.telratec.di.module.news.NewsListModule;
import com.telratec.mvp.ui.news.fragment.NewsListFragment;
import com.telratec.mvp.ui.news.fragment.RecommendListFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = NewsListModule.class, dependencies = AppComponent.class)
public interface NewsListComponent {
    void inject(NewsListFragment fragment);
    void inject(RecommendListFragment fragment);
}
