/*
 * Dagger module for the discount detail screen. It stores the view given at construction and
 * provides it, together with the discount detail model, under the contract interfaces. A presenter
 * then depends only on those interfaces, not on the concrete classes.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.DiscountDetailContract;
import com.telratec.mvp.model.data.user.DiscountDetailModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DiscountDetailModule {
    private DiscountDetailContract.View view;

    /**
     * 构建DiscountDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DiscountDetailModule(DiscountDetailContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    DiscountDetailContract.View provideDiscountDetailView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    DiscountDetailContract.Model provideDiscountDetailModel(DiscountDetailModel model) {
        // Returns the model Dagger injected without wrapping it. The method exists only so the
        // concrete model is bound to the contract type.
        return model;
    }
}
