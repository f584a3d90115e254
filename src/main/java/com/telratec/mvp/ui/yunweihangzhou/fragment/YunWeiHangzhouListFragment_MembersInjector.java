/*
 * Supplies YunWeiHangzhouListFragment's presenter for Dagger. create wraps a Provider, and
 * injectMembers takes a presenter from it and passes it to
 * HBaseFragment_MembersInjector.injectMPresenter for the given fragment.
 */
package com.telratec.mvp.ui.yunweihangzhou.fragment;

import com.telratec.mvp.presenter.yunweihangzhou.YunWeiHangzhouPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class YunWeiHangzhouListFragment_MembersInjector implements MembersInjector<YunWeiHangzhouListFragment> {

    private final Provider<YunWeiHangzhouPresenter> mPresenterProvider;

    public YunWeiHangzhouListFragment_MembersInjector(Provider<YunWeiHangzhouPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<YunWeiHangzhouListFragment> create(Provider<YunWeiHangzhouPresenter> mPresenterProvider) {
        return new YunWeiHangzhouListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(YunWeiHangzhouListFragment instance) {
        // get() runs once per injection. Whether repeated injections share one presenter depends
        // on the provider's scope.
        HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
