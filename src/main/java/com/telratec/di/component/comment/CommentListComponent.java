/*
 * Fragment-scoped Dagger component that depends on AppComponent and installs CommentListModule;
 * its one method injects the @Inject members of a CommentListRecycViewFragment.
 */
package com.telratec.di.component.comment;

import com.telratec.di.module.comment.CommentListModule;
import com.telratec.mvp.ui.comment.fragment.CommentListRecycViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommentListModule.class)
public interface CommentListComponent {
    void inject(CommentListRecycViewFragment activity);
}
