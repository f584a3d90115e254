/*
 * Fragment-scoped Dagger component that combines the bindings exposed by AppComponent with
 * AiChatModule to inject the @Inject members of a ChatActivity.
 */
package com.telratec.di.component.ai;

import com.telratec.di.module.ai.AiChatModule;
import com.telratec.mvp.ui.ai.ChatActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AiChatModule.class)
public interface AiChatComponent {
    void inject(ChatActivity activity);
}
