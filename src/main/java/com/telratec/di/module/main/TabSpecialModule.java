/*
 * Dagger module that gives the graph the view passed to its constructor. It also exposes an
 * injected TabSpecialModel as TabSpecialContract.Model, so a presenter can receive both from one
 * module instance.
 */
package com.telratec.di.module.main;

import com.telratec.mvp.contract.main.TabSpecialContract;
import com.telratec.mvp.model.data.main.TabSpecialModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class TabSpecialModule {

    private TabSpecialContract.View view;

    /**
     * 构建TabSpecialModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TabSpecialModule(TabSpecialContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view unchanged on every request; if the module was built with null, the
     * factory's null check throws when the view is asked for.
     */
    @FragmentScope
    @Provides
    TabSpecialContract.View provideTabSpecialView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    TabSpecialContract.Model provideTabSpecialModel(TabSpecialModel model) {
        return model;
    }
}
