/*
 * Supplies the QAContract.View binding by reading the view held by the module through
 * provideGoverDatalView. A null view passed to the module surfaces here as a NullPointerException
 * on get.
 */
package com.telratec.di.module.qa;

import com.telratec.mvp.contract.qa.QAContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QAModule_ProvideGoverDatalViewFactory implements Factory<QAContract.View> {
    private final QAModule module;

    public QAModule_ProvideGoverDatalViewFactory(QAModule module) {
        this.module = module;
    }

    @Override
    public QAContract.View get() {
        return Preconditions.checkNotNull(module.provideGoverDatalView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static QAModule_ProvideGoverDatalViewFactory create(QAModule module) {
        return new QAModule_ProvideGoverDatalViewFactory(module);
    }

    /**
     * Static variant needing only the module instance, with the same null check.
     */
    public static QAContract.View proxyProvideGoverDatalView(QAModule instance) {
        return Preconditions.checkNotNull(instance.provideGoverDatalView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
