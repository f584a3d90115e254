/*
 * Dagger module that binds the logout contract. It keeps the view given at construction and
 * provides it, along with LogoutModel as the contract's model. A presenter can then obtain both
 * through the LogoutWithMobileContract interfaces.
 */
package com.telratec.di.module.user;

import com.telratec.mvp.contract.user.LogoutWithMobileContract;
import com.telratec.mvp.model.data.user.LogoutModel;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginOutModule {
    private LogoutWithMobileContract.View view;

    /**
     * 构建LoginOutModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginOutModule(LogoutWithMobileContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LogoutWithMobileContract.View provideLoginOutView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    LogoutWithMobileContract.Model provideLoginOutModel(LogoutModel model) {
        // Returns the injected LogoutModel unchanged, which is what binds it to the contract's
        // Model type.
        return model;
    }
}
