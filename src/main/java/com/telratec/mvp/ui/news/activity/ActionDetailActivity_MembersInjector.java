/*
 * Puts the presenter into an ActionDetailActivity: each injectMembers call takes a value from the
 * provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.telratec.mvp.ui.news.activity;

import com.telratec.mvp.presenter.news.ActionDetailPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionDetailActivity_MembersInjector implements MembersInjector<ActionDetailActivity> {
    private final Provider<ActionDetailPresenter> mPresenterProvider;

    public ActionDetailActivity_MembersInjector(Provider<ActionDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ActionDetailActivity> create(
            Provider<ActionDetailPresenter> mPresenterProvider) {
        return new ActionDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ActionDetailActivity instance) {
        // The provider's scope decides whether each get() returns a new or a shared presenter.
        HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
