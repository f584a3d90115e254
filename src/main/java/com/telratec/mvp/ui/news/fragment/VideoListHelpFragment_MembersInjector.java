/*
 * Supplies a VideoListHelpFragment with its presenter. Each injectMembers call takes a value from
 * the provider and passes it to HBaseFragment_MembersInjector.injectMPresenter.
 */
package com.telratec.mvp.ui.news.fragment;

import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;
import com.dravator.xinhuasdk.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListHelpFragment_MembersInjector<p extends IPresenter> implements MembersInjector<VideoListHelpFragment<p>> {
    private final Provider<p> mPresenterProvider;

    public VideoListHelpFragment_MembersInjector(Provider<p> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor, typed on the same presenter parameter.
     */
    public static <p extends IPresenter> MembersInjector<VideoListHelpFragment<p>> create(Provider<p> mPresenterProvider) {
        return new VideoListHelpFragment_MembersInjector<p>(mPresenterProvider);
    }


    @Override
    public void injectMembers(VideoListHelpFragment<p> instance) {
        // Asks the provider again on every call; whether that yields a new presenter depends on
        // how the provider is scoped.
        HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
