/*
 * Injects an activity's presenter: injectMembers takes a value from the provider and passes it to
 * injectMPresenter, which writes the protected field directly from this package.
 */
package com.dravator.xinhuasdk.base.activity;

import com.dravator.xinhuasdk.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector of HBaseActivity's @Inject field. The screens' components call injectMPresenter
 * directly with the presenter they build.
 */
public final class HBaseActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<HBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public HBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<HBaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new HBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(HBaseActivity<P> instance) {
    // The provider is asked again on each call, so its binding decides whether activities share
    // one presenter instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Overwrites any presenter already set; a null argument is stored as given.
   */
  public static <P extends IPresenter> void injectMPresenter(HBaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
