/*
 * Injects a fragment's presenter: injectMembers pulls a value from the provider and hands it to
 * injectMPresenter, which sets the protected field directly from this package.
 */
package com.dravator.xinhuasdk.base.fragment;

import com.dravator.xinhuasdk.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector of HBaseFragment's @Inject field. The screens' components call injectMPresenter
 * directly with the presenter they build.
 */
public final class HBaseFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<HBaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public HBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<HBaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new HBaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(HBaseFragment<P> instance) {
    // The provider is queried on every call, so its binding decides whether fragments share one
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Replaces whatever presenter was set; a null argument is stored unchanged.
   */
  public static <P extends IPresenter> void injectMPresenter(HBaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
