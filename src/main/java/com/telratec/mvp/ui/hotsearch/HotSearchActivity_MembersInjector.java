/*
 * Injects the hot-search activity's presenter. create wraps a provider, and each injectMembers
 * call passes a value from it to the base activity's presenter injector.
 */
package com.telratec.mvp.ui.hotsearch;

import com.telratec.mvp.presenter.news.HotSearchListPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotSearchActivity_MembersInjector implements MembersInjector<HotSearchActivity> {
    private final Provider<HotSearchListPresenter> mPresenterProvider;

    public HotSearchActivity_MembersInjector(Provider<HotSearchListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HotSearchActivity> create(Provider<HotSearchListPresenter> mPresenterProvider) {
        return new HotSearchActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HotSearchActivity instance) {
        // The presenter is set through the base activity's injector rather than directly on this
        // class.
        HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
