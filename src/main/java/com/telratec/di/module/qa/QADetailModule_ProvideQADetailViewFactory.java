/*
 * Supplies the QADetailContract.View binding by asking the module for the view it stored at
 * construction. A module built with a null view fails when get is called, not when the module or
 * factory is created.
 */
package com.telratec.di.module.qa;

import com.telratec.mvp.contract.qa.QADetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QADetailModule_ProvideQADetailViewFactory implements Factory<QADetailContract.View> {
    private final QADetailModule module;

    public QADetailModule_ProvideQADetailViewFactory(QADetailModule module) {
        this.module = module;
    }

    @Override
    public QADetailContract.View get() {
        return Preconditions.checkNotNull(module.provideQADetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static QADetailModule_ProvideQADetailViewFactory create(QADetailModule module) {
        return new QADetailModule_ProvideQADetailViewFactory(module);
    }

    /**
     * Static variant for callers with a module instance but no factory; it applies the same null
     * check.
     */
    public static QADetailContract.View proxyProvideQADetailView(QADetailModule instance) {
        return Preconditions.checkNotNull(instance.provideQADetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
