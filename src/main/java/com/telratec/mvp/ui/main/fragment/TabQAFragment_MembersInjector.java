/*
 * Dagger members injector for TabQAFragment: it holds a provider and, on each injectMembers call,
 * asks it for a QAPresenter and stores that presenter in the fragment through the base fragment's
 * injector.
 */
package com.telratec.mvp.ui.main.fragment;

import com.telratec.mvp.presenter.qa.QAPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * {@link MembersInjector} 的实现类,用于为 {@link TabQAFragment} 的成员变量进行注入
 * <p/>
 *
 */
public final class TabQAFragment_MembersInjector implements MembersInjector<TabQAFragment> {
    private final Provider<QAPresenter> mPresenterProvider;

    public TabQAFragment_MembersInjector(Provider<QAPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TabQAFragment> create(Provider<QAPresenter> mPresenterProvider) {
        return new TabQAFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TabQAFragment instance) {
        // get() is called on every injection, so whether fragments share a presenter depends on
        // the provider's scope.
        HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
