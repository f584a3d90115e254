/*
 * Dagger component scoped to ActivityScope that joins AppComponent's exposed bindings with
 * AllGovernModule to inject GovAccountsListActivity.
 */
package com.telratec.di.component.news;

import com.telratec.di.module.main.AllGovernModule;
import com.telratec.mvp.ui.news.activity.GovAccountsListActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AllGovernModule.class)
public interface AllGovernComponent {
    /**
     * Fills GovAccountsListActivity's injectable members from this component's bindings.
     */
    void inject(GovAccountsListActivity activity);
}
