/*
 * Supplies the activity's presenter: injectMembers takes a QADetailPresenter from the provider and
 * passes it, with the activity, to HBaseActivity_MembersInjector.injectMPresenter.
 */
package com.telratec.mvp.ui.qa.activity;

import com.telratec.mvp.presenter.qa.QADetailPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDetailActivity_MembersInjector
    implements MembersInjector<QuestionDetailActivity> {
  /**
   * Queried once on each injectMembers call.
   */
  private final Provider<QADetailPresenter> mPresenterProvider;

  public QuestionDetailActivity_MembersInjector(Provider<QADetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<QuestionDetailActivity> create(
      Provider<QADetailPresenter> mPresenterProvider) {
    return new QuestionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionDetailActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
