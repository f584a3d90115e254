/*
 * Injects the presenter into the topic detail fragment. create wraps a provider, and each
 * injectMembers call takes a value from it and hands it to the base fragment's presenter injector.
 */
package com.telratec.mvp.ui.hangzhou.fragment;

import com.telratec.mvp.presenter.hangzhou.TopicDetailPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailRecycViewFragment_MembersInjector implements MembersInjector<TopicDetailRecycViewFragment> {
    private final Provider<TopicDetailPresenter> mPresenterProvider;

    public TopicDetailRecycViewFragment_MembersInjector(Provider<TopicDetailPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TopicDetailRecycViewFragment> create(Provider<TopicDetailPresenter> mPresenterProvider) {

        return new TopicDetailRecycViewFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TopicDetailRecycViewFragment instance) {

        // The presenter is assigned through the base fragment's injector rather than set directly
        // here.
        HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
