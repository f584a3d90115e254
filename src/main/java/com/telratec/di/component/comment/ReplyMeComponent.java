/*
 * Fragment-scoped Dagger component that depends on AppComponent and installs ReplyMeModule; its
 * one method injects the @Inject members of a ReplyMeListRecycViewFragment.
 */
package com.telratec.di.component.comment;

import com.telratec.di.module.comment.ReplyMeModule;
import com.telratec.mvp.ui.comment.fragment.ReplyMeListRecycViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ReplyMeModule.class)
public interface ReplyMeComponent {
    void inject(ReplyMeListRecycViewFragment fragment);
}
