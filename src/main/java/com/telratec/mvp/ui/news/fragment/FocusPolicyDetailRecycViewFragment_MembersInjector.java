/*
 * Supplies FocusPolicyDetailRecycViewFragment with its presenter. Each injectMembers call takes a
 * FocusPolicyDetailPresenter from the provider and passes it, with the fragment, to
 * HBaseFragment_MembersInjector.injectMPresenter. The provider is fixed at construction, and the
 * static create method only wraps the constructor, so both ways of building the injector behave
 * the same.
 */
package com.telratec.mvp.ui.news.fragment;

import com.telratec.mvp.presenter.news.FocusPolicyDetailPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusPolicyDetailRecycViewFragment_MembersInjector
        implements MembersInjector<FocusPolicyDetailRecycViewFragment> {
    private final Provider<FocusPolicyDetailPresenter> mPresenterProvider;

    public FocusPolicyDetailRecycViewFragment_MembersInjector(
            Provider<FocusPolicyDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FocusPolicyDetailRecycViewFragment> create(
            Provider<FocusPolicyDetailPresenter> mPresenterProvider) {
        return new FocusPolicyDetailRecycViewFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FocusPolicyDetailRecycViewFragment instance) {
        HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
