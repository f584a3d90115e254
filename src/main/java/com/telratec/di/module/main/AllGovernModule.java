/*
 * Supplies AllGovernContract's View and Model under ActivityScope rather than FragmentScope. The
 * View is the object passed in, and the Model is the injected AllGovernModel.
 */
package com.telratec.di.module.main;

import com.telratec.mvp.contract.news.AllGovernContract;
import com.telratec.mvp.model.data.main.AllGovernModel;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AllGovernModule {

    private AllGovernContract.View view;

    /**
     * 构建AllGovernModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AllGovernModule(AllGovernContract.View view) {
        // Held for the module's lifetime and returned as is by provideAllGovernView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    AllGovernContract.View provideAllGovernView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AllGovernContract.Model provideAllGovernModel(AllGovernModel model) {
        return model;
    }
}
