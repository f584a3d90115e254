/*
 * Supplies a WapFragment with a UserMainPresenter. Each injectMembers call takes one from the
 * provider and stores it through HBaseFragment_MembersInjector.injectMPresenter.
 */
package com.telratec.mvp.ui.news.fragment;

import com.telratec.mvp.presenter.user.UserMainPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WapFragment_MembersInjector implements MembersInjector<WapFragment> {
    private final Provider<UserMainPresenter> mPresenterProvider;

    public WapFragment_MembersInjector(Provider<UserMainPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WapFragment> create(Provider<UserMainPresenter> mPresenterProvider) {
        return new WapFragment_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(WapFragment instance) {
        // Asks the provider on every call, so injecting the same fragment twice replaces its
        // presenter with whatever the provider returns that time.
        HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
