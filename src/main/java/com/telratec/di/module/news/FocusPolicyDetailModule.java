/*
 * Binds FocusPolicyDetailContract's view to the object passed to the constructor and its model to
 * the injected FocusPolicyDetailModel, both under the fragment scope annotation.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.FocusPolicyDetailContract;
import com.telratec.mvp.model.data.news.FocusPolicyDetailModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class FocusPolicyDetailModule {

    private FocusPolicyDetailContract.View view;

    /**
     * 构建FocusPolicyDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FocusPolicyDetailModule(FocusPolicyDetailContract.View view) {
        this.view = view;
    }

    /**
     * The view is not created here, so every request for the view that this module serves gets the
     * same object.
     */
    @FragmentScope
    @Provides
    FocusPolicyDetailContract.View provideFocusPolicyDetailView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    FocusPolicyDetailContract.Model provideFocusPolicyDetailModel(FocusPolicyDetailModel model) {
        return model;
    }
}
