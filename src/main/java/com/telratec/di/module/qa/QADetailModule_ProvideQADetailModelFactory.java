/*
 * Supplies the QADetailContract.Model binding: get asks the provider for a QADetailModel, passes
 * it through the module's provide method and rejects a null result. The factory keeps no cached
 * instance, so each get call repeats both steps.
 */
package com.telratec.di.module.qa;

import com.telratec.mvp.contract.qa.QADetailContract;
import com.telratec.mvp.model.data.qa.QADetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QADetailModule_ProvideQADetailModelFactory implements Factory<QADetailContract.Model> {
    private final QADetailModule module;

    private final Provider<QADetailModel> modelProvider;

    public QADetailModule_ProvideQADetailModelFactory(QADetailModule module, Provider<QADetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public QADetailContract.Model get() {
        // checkNotNull throws a NullPointerException carrying this message if the module returned
        // null, so callers never receive a null Model.
        return Preconditions.checkNotNull(module.provideQADetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static QADetailModule_ProvideQADetailModelFactory create(QADetailModule module, Provider<QADetailModel> modelProvider) {
        return new QADetailModule_ProvideQADetailModelFactory(module, modelProvider);
    }

    /**
     * Static path for callers that already hold a model instead of a provider; same null check.
     */
    public static QADetailContract.Model proxyProvideQADetailModel(QADetailModule instance, QADetailModel model) {
        return Preconditions.checkNotNull(instance.provideQADetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
