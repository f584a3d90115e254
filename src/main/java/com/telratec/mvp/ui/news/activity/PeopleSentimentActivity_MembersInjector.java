/*
 * Supplies PeopleSentimentActivity's presenter. The constructor and create keep a Provider.
 * injectMembers takes one presenter from it on each call and passes it to the base activity's
 * injector, which sets the activity's mPresenter field.
 */
package com.telratec.mvp.ui.news.activity;

import com.telratec.mvp.presenter.news.PeopleSentimentPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleSentimentActivity_MembersInjector implements MembersInjector<PeopleSentimentActivity> {
  private final Provider<PeopleSentimentPresenter> mPresenterProvider;

  public PeopleSentimentActivity_MembersInjector(
      Provider<PeopleSentimentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PeopleSentimentActivity> create(
      Provider<PeopleSentimentPresenter> mPresenterProvider) {
    return new PeopleSentimentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PeopleSentimentActivity instance) {
    // get() is called once per injection. Whether it returns a new presenter each time depends on
    // how the provider is bound.
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
