/*
 * Dagger module for the user's order screen. It keeps the view passed at construction and provides
 * that view and the order model under their contract interfaces. Unlike the other modules in this
 * package, both bindings here carry ActivityScope rather than FragmentScope.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.MineOrderContract;
import com.telratec.mvp.model.data.user.MineOrderModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MineOrderModule {
    private MineOrderContract.View view;

    /**
     * 构建MineOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MineOrderModule(MineOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineOrderContract.View provideMineOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MineOrderContract.Model provideMineOrderModel(MineOrderModel model) {
        // Returns the concrete model Dagger built, bound to the contract's Model type without any
        // change.
        return model;
    }
}
