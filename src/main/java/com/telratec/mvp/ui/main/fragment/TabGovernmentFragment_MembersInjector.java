/*
 * Supplies a TabGovernmentFragment with its presenter. The GoverPresenter from the held Provider
 * is handed to HBaseFragment_MembersInjector.injectMPresenter, which sets the fragment's
 * mPresenter. create is a static factory that does the same as the constructor.
 */
package com.telratec.mvp.ui.main.fragment;

import com.telratec.mvp.presenter.main.GoverPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabGovernmentFragment_MembersInjector implements MembersInjector<TabGovernmentFragment> {
    private final Provider<GoverPresenter> mPresenterProvider;

    public TabGovernmentFragment_MembersInjector(Provider<GoverPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TabGovernmentFragment> create(Provider<GoverPresenter> mPresenterProvider) {
        return new TabGovernmentFragment_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(TabGovernmentFragment instance) {
        // get is called on each injection, so whether fragments share a presenter depends on the
        // provider's scope. TabGovernmentFragment calls mPresenter in initWidget, so injection has
        // to run before that.
        HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
