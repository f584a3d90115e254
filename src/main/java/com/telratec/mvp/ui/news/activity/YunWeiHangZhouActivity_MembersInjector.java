/*
 * Injects a YunWeiHangzhouPresenter into YunWeiHangZhouActivity. Each injectMembers call takes a
 * value from the provider and passes it to HBaseActivity_MembersInjector.injectMPresenter, which
 * sets the activity's inherited presenter field.
 */
package com.telratec.mvp.ui.news.activity;

import com.telratec.mvp.presenter.yunweihangzhou.YunWeiHangzhouPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YunWeiHangZhouActivity_MembersInjector implements MembersInjector<YunWeiHangZhouActivity> {
  private final Provider<YunWeiHangzhouPresenter> mPresenterProvider;

  public YunWeiHangZhouActivity_MembersInjector(
      Provider<YunWeiHangzhouPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YunWeiHangZhouActivity> create(
      Provider<YunWeiHangzhouPresenter> mPresenterProvider) {
    return new YunWeiHangZhouActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YunWeiHangZhouActivity instance) {
    // get() runs on every injection, so whether activities share a presenter depends on the
    // provider given to create.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
