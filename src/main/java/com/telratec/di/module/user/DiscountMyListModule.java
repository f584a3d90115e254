/*
 * Dagger module for the user's discount list screen. It stores the view handed to its constructor
 * and provides that view and the list model under their contract types. Presenters can then inject
 * both without naming the concrete classes.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.DiscountMyListContract;
import com.telratec.mvp.model.data.user.DiscountMyListModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DiscountMyListModule {
    private DiscountMyListContract.View view;

    /**
     * 构建DiscountMyListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DiscountMyListModule(DiscountMyListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    DiscountMyListContract.View provideDiscountMyListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    DiscountMyListContract.Model provideDiscountMyListModel(DiscountMyListModel model) {
        // Passes through the concrete model Dagger built. Only the declared return type changes,
        // binding the model to the contract interface.
        return model;
    }
}
