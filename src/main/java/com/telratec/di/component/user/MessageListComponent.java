/*
 * Dagger component under FragmentScope that fills MessageListFragment's injectable members from
 * MessageListModule bindings plus the objects AppComponent exposes.
 */
package com.telratec.di.component.user;

import com.telratec.di.module.user.MessageListModule;
import com.telratec.mvp.ui.user.fragment.MessageListFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = MessageListModule.class, dependencies = AppComponent.class)
public interface MessageListComponent {
    void inject(MessageListFragment fragment);

}
