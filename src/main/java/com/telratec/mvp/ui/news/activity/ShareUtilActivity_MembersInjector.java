/*
 * Supplies the presenter to a ShareUtilActivity. create wraps a Provider, and injectMembers takes
 * one presenter from it and passes it to the base-class injector, which sets the activity's
 * mPresenter.
 */
package com.telratec.mvp.ui.news.activity;

import com.telratec.mvp.presenter.score.ShareScorePresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ShareUtilActivity_MembersInjector implements MembersInjector<ShareUtilActivity> {
  private final Provider<ShareScorePresenter> mPresenterProvider;

  public ShareUtilActivity_MembersInjector(Provider<ShareScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareUtilActivity> create(
      Provider<ShareScorePresenter> mPresenterProvider) {
    return new ShareUtilActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareUtilActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
