/*
 * Supplies GoverContract's View and Model under FragmentScope: the constructor's view and the
 * injected GoverModel, each returned unchanged.
 */
package com.telratec.di.module.main;

import com.telratec.mvp.contract.news.GoverContract;
import com.telratec.mvp.model.data.main.GoverModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class GoverModule {

    private GoverContract.View view;

    /**
     * 构建GoverModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GoverModule(GoverContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    GoverContract.View provideGoverView() {
        return this.view;
    }

    /**
     * An upcast only; the GoverModel itself comes from elsewhere in the graph.
     */
    @FragmentScope
    @Provides
    GoverContract.Model provideGoverModel(GoverModel model) {
        return model;
    }
}
