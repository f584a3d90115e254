/*
 * Supplies ModPwdContract's View and Model under FragmentScope. The View is the object passed in,
 * and the Model is the injected ModPwdModel.
 */
package com.telratec.di.module.login;

import com.telratec.mvp.contract.login.ModPwdContract;
import com.telratec.mvp.model.data.login.ModPwdModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Provides;

/**
 * Describe:修改密码的Module
 */
@dagger.Module
public class ModPwdModule {

    private ModPwdContract.View view;

    /**
     * 构建ModPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ModPwdModule(ModPwdContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ModPwdContract.View provideModPwdView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged, so the graph decides how the ModPwdModel is built.
     */
    @FragmentScope
    @Provides
    ModPwdContract.Model provideModPwdModel(ModPwdModel model) {
        return model;
    }
}
