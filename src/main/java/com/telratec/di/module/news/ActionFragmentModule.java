/*
 * Gives Dagger the view passed to the constructor and an injected ActionFragmentModel as
 * ActionFragmentContract types, both under the fragment scope annotation.
 */
package com.telratec.di.module.news;

import com.telratec.mvp.contract.news.ActionFragmentContract;
import com.telratec.mvp.model.data.news.ActionFragmentModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class ActionFragmentModule {

    private ActionFragmentContract.View view;

    /**
     * 构建FragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ActionFragmentModule(ActionFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ActionFragmentContract.View provideActionFragmentView() {
        return this.view;
    }

    /**
     * Dagger resolves the ActionFragmentModel argument from elsewhere in the graph; this method
     * only exposes it as the contract interface.
     */
    @FragmentScope
    @Provides
    ActionFragmentContract.Model provideActionFragmentModel(ActionFragmentModel model) {
        return model;
    }
}
