/*
 * Declares a fragment-scoped Dagger component that takes its dependencies from AppComponent and
 * installs the bindings of CommentCoreModule.
 */
package com.telratec.di.component.comment;

import com.telratec.di.module.comment.CommentCoreModule;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommentCoreModule.class)
public interface CommentCoreComponent {
}
