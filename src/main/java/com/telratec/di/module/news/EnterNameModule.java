/*
 * Provides EnterNameContract's view and model to Dagger under the fragment scope annotation: the
 * view is the one given to the constructor, and the model is the injected EnterNameModel.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.EnterNameContract;
import com.telratec.mvp.model.data.news.EnterNameModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class EnterNameModule {

    private EnterNameContract.View view;

    /**
     * 构建EnterNameModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EnterNameModule(EnterNameContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    EnterNameContract.View provideEnterNameView() {
        return this.view;
    }

    /**
     * Only exposes the EnterNameModel argument as its contract type.
     */
    @FragmentScope
    @Provides
    EnterNameContract.Model provideEnterNameModel(EnterNameModel model) {
        return model;
    }
}
