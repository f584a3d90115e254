/*
 * Dagger component under FragmentScope that fills DiscountMyListRecycViewFragment's injectable
 * members using DiscountMyListModule bindings together with the objects AppComponent exposes.
 */
package com.telratec.di.component.user;

import com.telratec.di.module.user.DiscountMyListModule;
import com.telratec.mvp.ui.user.fragment.DiscountMyListRecycViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = DiscountMyListModule.class, dependencies = AppComponent.class)
public interface DiscountMyListComponent {
    void inject(DiscountMyListRecycViewFragment fragment);
}
