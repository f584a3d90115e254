/*
 * Declares an activity-scoped Dagger component built on AppComponent and YunWeiHangzhouModule. Its
 * overloaded inject methods serve two activities and one fragment, and the argument's type picks
 * the target that receives the presenter.
 */
package com.telratec.di.component.yunweihangzhou;

import com.telratec.di.module.yunweihangzhou.YunWeiHangzhouModule;
import com.telratec.mvp.ui.news.activity.YunWeiHangZhouActivity;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserVideoDetailActivity;
import com.telratec.mvp.ui.yunweihangzhou.fragment.YunWeiHangzhouListFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {YunWeiHangzhouModule.class})
public interface YunWeiHangzhouComponent {
    void inject(YunWeiHangZhouActivity activity);

    void inject(UserVideoDetailActivity activity);

    void inject(YunWeiHangzhouListFragment fragment);
}
