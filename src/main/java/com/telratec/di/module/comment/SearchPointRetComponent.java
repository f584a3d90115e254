/*
 * A fragment-scoped Dagger component that joins AppComponent with SearchPointRetModule and fills
 * the injected fields of SearchPointRetRecycViewFragment when inject is called with that fragment.
 */
package com.telratec.di.module.comment;

import com.telratec.di.module.hpservice.SearchPointRetModule;
import com.telratec.mvp.ui.hpservice.fragment.SearchPointRetRecycViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchPointRetModule.class)
public interface SearchPointRetComponent {
    void inject(SearchPointRetRecycViewFragment fragment);
}
