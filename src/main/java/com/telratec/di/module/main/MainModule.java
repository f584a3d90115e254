/*
 * Supplies MainContract's View and Model under FragmentScope, returning the constructor's view and
 * the injected MainModel as they are.
 */
package com.telratec.di.module.main;

import com.telratec.mvp.contract.main.MainContract;
import com.telratec.mvp.model.data.main.MainModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class MainModule {

    private MainContract.View view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MainModule(MainContract.View view) {
        // Stored once and handed back by provideMainView on every request.
        this.view = view;
    }

    @FragmentScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
