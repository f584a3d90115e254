/*
 * Supplies the presenter to a PhotoDetailActivity. create wraps a Provider, and injectMembers
 * takes one presenter from it and passes it to the base-class injector, which sets the activity's
 * mPresenter.
 */
package com.telratec.mvp.ui.news.activity;

import com.telratec.mvp.presenter.news.PhotoDetailPresenter;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PhotoDetailActivity_MembersInjector implements MembersInjector<PhotoDetailActivity> {
  private final Provider<PhotoDetailPresenter> mPresenterProvider;

  public PhotoDetailActivity_MembersInjector(Provider<PhotoDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhotoDetailActivity> create(
      Provider<PhotoDetailPresenter> mPresenterProvider) {
    return new PhotoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotoDetailActivity instance) {
    HBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
