/*
 * Exposes the view passed at construction and an injected DigitalModel to Dagger as
 * DigitalContract types, each marked with the activity scope annotation.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.DigitalContract;
import com.telratec.mvp.model.data.news.DigitalModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DigitalModule {

    /**
     * provideDigitalView returns it as is; the module never replaces it after construction.
     */
    private DigitalContract.View view;

    /**
     * 构建DigitalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DigitalModule(DigitalContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DigitalContract.View provideDigitalView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DigitalContract.Model provideDigitalModel(DigitalModel model) {
        return model;
    }
}
