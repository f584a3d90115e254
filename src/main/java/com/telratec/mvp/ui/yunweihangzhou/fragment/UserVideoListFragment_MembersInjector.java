/*
 * Supplies UserVideoListFragment's presenter for Dagger. create wraps a Provider, and
 * injectMembers takes a presenter from it and passes it to
 * HBaseFragment_MembersInjector.injectMPresenter for the given instance.
 */
package com.telratec.mvp.ui.yunweihangzhou.fragment;

import com.telratec.mvp.presenter.yunweihangzhou.UserVideoListPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class UserVideoListFragment_MembersInjector implements MembersInjector<UserVideoListFragment> {

    private final Provider<UserVideoListPresenter> mPresenterProvider;

    public UserVideoListFragment_MembersInjector(Provider<UserVideoListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserVideoListFragment> create(Provider<UserVideoListPresenter> mPresenterProvider) {
        return new UserVideoListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UserVideoListFragment instance) {
        // get() runs once per injectMembers call. Whether that yields a fresh or shared presenter
        // depends on the provider's scope.
        HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
