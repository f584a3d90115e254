/*
 * Hands BindThirdWithMobileContract's View and Model to the graph, both under FragmentScope. The
 * View is the object given to the constructor, and the Model is whatever BindThirdModel the graph
 * injects.
 */
package com.telratec.di.module.login;

import com.telratec.mvp.contract.login.BindThirdWithMobileContract;
import com.telratec.mvp.model.data.login.BindThirdModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

/**
 * Describe:绑定三方账号的Module
 */
@dagger.Module
public class BindThirdModule {

    private BindThirdWithMobileContract.View view;

    /**
     * 构建BindThirdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BindThirdModule(BindThirdWithMobileContract.View view) {
        // A null view is accepted here and only fails later, when the view factory's checkNotNull
        // runs.
        this.view = view;
    }

    @FragmentScope
    @Provides
    BindThirdWithMobileContract.View provideBindThirdView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    BindThirdWithMobileContract.Model provideBindThirdModel(BindThirdModel model) {
        return model;
    }
}
