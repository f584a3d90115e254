/*
 * Dagger component under FragmentScope that combines SearchModule bindings with AppComponent
 * dependencies, so one graph definition serves both the search activity and its result fragment.
 */
package com.telratec.di.component.search;

import com.telratec.di.module.search.SearchModule;
import com.telratec.mvp.ui.search.activity.SearchActivity;
import com.telratec.mvp.ui.search.fragment.SearchResultFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
    void inject(SearchResultFragment searchResultFragment);
}
