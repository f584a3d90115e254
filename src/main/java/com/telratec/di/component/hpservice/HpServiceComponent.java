/*
 * A fragment-scoped Dagger component built on AppComponent and HpServiceModule. Its two inject
 * overloads give HpServiceRecycViewFragment and HangxiaojiaFragment the same module's bindings,
 * and Dagger chooses the overload by the argument's static type.
 */
package com.telratec.di.component.hpservice;

import com.telratec.di.module.hpservice.HpServiceModule;
import com.telratec.mvp.ui.hpservice.fragment.HangxiaojiaFragment;
import com.telratec.mvp.ui.hpservice.fragment.HpServiceRecycViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HpServiceModule.class)
public interface HpServiceComponent {
    void inject(HpServiceRecycViewFragment fragment);

    void inject(HangxiaojiaFragment fragment);
}
