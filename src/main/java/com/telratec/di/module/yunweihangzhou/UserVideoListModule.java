/*
 * Dagger module that hands out a view supplied at construction and binds
 * UserVideoListContract.Model to the injected UserVideoListModel.
 */
package com.telratec.di.module.yunweihangzhou;

import com.telratec.mvp.contract.yunweihangzhou.UserVideoListContract;
import com.telratec.mvp.model.data.yunweihangzhou.UserVideoListModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UserVideoListModule {

    private UserVideoListContract.View view;

    /**
     * This instance is returned by every view request.
     */
    public UserVideoListModule(UserVideoListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    UserVideoListContract.View provideSubmitContentView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    UserVideoListContract.Model provideSubmitContentModel(UserVideoListModel model){
        return model;
    }
}
