/*
 * Fragment-scoped Dagger component that combines the bindings exposed by AppComponent with
 * ChatListModule to inject the @Inject members of a ChatListRecycViewFragment.
 */
package com.telratec.di.component.comment;

import com.telratec.di.module.comment.ChatListModule;
import com.telratec.mvp.ui.comment.fragment.ChatListRecycViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChatListModule.class)
public interface ChatListComponent {
    void inject(ChatListRecycViewFragment fragment);
}
