/*
 * Members injector for LotteryRecordsRecycViewFragment that holds a presenter provider and, on
 * each injectMembers call, passes the presenter it returns to the base fragment's injector.
 */
package com.telratec.mvp.ui.user.fragment;

import com.telratec.mvp.presenter.user.LotteryRecordsPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryRecordsRecycViewFragment_MembersInjector
    implements MembersInjector<LotteryRecordsRecycViewFragment> {
  private final Provider<LotteryRecordsPresenter> mPresenterProvider;

  public LotteryRecordsRecycViewFragment_MembersInjector(
      Provider<LotteryRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LotteryRecordsRecycViewFragment> create(
      Provider<LotteryRecordsPresenter> mPresenterProvider) {
    return new LotteryRecordsRecycViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LotteryRecordsRecycViewFragment instance) {
    // The provider is queried only when injection happens, and HBaseFragment_MembersInjector
    // writes the result into mPresenter.
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
