/*
 * Dagger component under FragmentScope that fills DiscountDetailFragment's injectable members from
 * DiscountDetailModule bindings plus the objects AppComponent exposes.
 */
package com.telratec.di.component.user;

import com.telratec.di.module.user.DiscountDetailModule;
import com.telratec.mvp.ui.user.fragment.DiscountDetailFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = DiscountDetailModule.class, dependencies = AppComponent.class)
public interface DiscountDetailComponent {
    void inject(DiscountDetailFragment fragment);
}
