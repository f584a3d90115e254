/*
 * Supplies a TabAreaNewsFmg with its presenter. The TabNewsPresenter from the held Provider is
 * handed to HBaseFragment_MembersInjector.injectMPresenter, which sets the fragment's mPresenter.
 * create is a static factory that does the same as the constructor.
 */
package com.telratec.mvp.ui.main.fragment;

import com.telratec.mvp.presenter.main.TabNewsPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabAreaNewsFmg_MembersInjector implements MembersInjector<TabAreaNewsFmg> {
    private final Provider<TabNewsPresenter> mPresenterProvider;

    public TabAreaNewsFmg_MembersInjector(Provider<TabNewsPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TabAreaNewsFmg> create(Provider<TabNewsPresenter> mPresenterProvider) {
        return new TabAreaNewsFmg_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(TabAreaNewsFmg instance) {
        // get is called on each injectMembers call, so whether fragments share a presenter depends
        // on the provider's scope.
        HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
