/*
 * Dagger component under FragmentScope that fills LotteryRecordsRecycViewFragment's injectable
 * members using LotteryRecordsModule bindings together with the objects AppComponent exposes.
 */
package com.telratec.di.component.user;

import com.telratec.di.module.user.LotteryRecordsModule;
import com.telratec.mvp.ui.user.fragment.LotteryRecordsRecycViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = LotteryRecordsModule.class, dependencies = AppComponent.class)
public interface LotteryRecordsComponent {
    void inject(LotteryRecordsRecycViewFragment fragment);
}
