/*
 * Dagger members injector for LeaderSpecialAct. It holds a provider of SpecialDetailPresenter, and
 * on each injectMembers call it takes a presenter from that provider. The base activity's injector
 * then assigns it to the activity's presenter field.
 */
package com.telratec.mvp.ui.news.activity;

import com.telratec.mvp.presenter.news.SpecialDetailPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderSpecialAct_MembersInjector implements MembersInjector<LeaderSpecialAct> {
  private final Provider<SpecialDetailPresenter> mPresenterProvider;

  public LeaderSpecialAct_MembersInjector(Provider<SpecialDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaderSpecialAct> create(
      Provider<SpecialDetailPresenter> mPresenterProvider) {
    return new LeaderSpecialAct_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaderSpecialAct instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
