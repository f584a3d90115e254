/*
 * Supplies ActionDetailsFragment with its presenter. Each injectMembers call takes a presenter
 * from the provider given at construction and passes it, with the fragment, to
 * HBaseFragment_MembersInjector.injectMPresenter. create is a static factory that only wraps the
 * constructor.
 */
package com.telratec.mvp.ui.news.fragment;

import com.telratec.mvp.presenter.news.ActionFragmentPresenter;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionDetailsFragment_MembersInjector implements MembersInjector<ActionDetailsFragment> {
  private final Provider<ActionFragmentPresenter> mPresenterProvider;

  public ActionDetailsFragment_MembersInjector(Provider<ActionFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActionDetailsFragment> create(
      Provider<ActionFragmentPresenter> mPresenterProvider) {
    return new ActionDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActionDetailsFragment instance) {
    HBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
