/*
 * Dagger module that gives the graph the view passed to its constructor. It also exposes an
 * injected TabNewsModel as the contract's Model, so a presenter can receive both through one
 * module instance.
 */
package com.telratec.di.module.main;

import com.telratec.mvp.contract.main.TabNewsContract;
import com.telratec.mvp.model.data.main.TabNewsModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class TabNewsModule {

    private TabNewsContract.View view;

    /**
     * 构建TabNewsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TabNewsModule(TabNewsContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view unchanged, so every request gets that same object; a null view makes
     * the factory's null check throw when it is requested.
     */
    @FragmentScope
    @Provides
    TabNewsContract.View provideTabNewsView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    TabNewsContract.Model provideTabNewsModel(TabNewsModel model) {
        return model;
    }
}
