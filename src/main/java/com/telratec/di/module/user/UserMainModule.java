/*
 * Hands the UserMain view given at construction to Dagger and binds UserMainModel as the
 * UserMainContract.Model, both tagged FragmentScope.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.UserMainContract;
import com.telratec.mvp.model.data.user.UserMainModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

@dagger.Module
public class UserMainModule {

    private UserMainContract.View view;

    public UserMainModule(UserMainContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UserMainContract.View provideUserMainView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    UserMainContract.Model provideUserMainModel(UserMainModel model) {
        return model;
    }

}
