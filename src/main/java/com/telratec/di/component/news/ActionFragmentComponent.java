package com.telratec.di.component.news;

import com.telratec.di.module.news.ActionFragmentModule;
import com.telratec.mvp.ui.news.fragment.ActionDetailsFragment;
import com.telratec.mvp.ui.news.fragment.LiveDetailFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.di.scope.FragmentScope;

import dagger.Component;

/**
 * @描述 com.telratec.di.component.news.ActionFragmentComponent 活动详情中的列表
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = ActionFragmentModule.class)
public interface ActionFragmentComponent {
    /**
     * 参与活动页面
     * */
    void inject(ActionDetailsFragment fragment);
    /**
     * 参与直播页面
     * */
    void inject(LiveDetailFragment fragment);
}
