/*
 * Supplies the QAContract.Model binding: each get call takes a QAModel from the provider, hands it
 * to the module's provideGoverDataModel and throws if the result is null. Nothing is cached here,
 * so repeated calls repeat the lookup.
 */
package com.telratec.di.module.qa;

import com.telratec.mvp.contract.qa.QAContract;
import com.telratec.mvp.model.data.qa.QAModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QAModule_ProvideGoverDataModelFactory implements Factory<QAContract.Model> {
    private final QAModule module;

    private final Provider<QAModel> modelProvider;

    public QAModule_ProvideGoverDataModelFactory(QAModule module, Provider<QAModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public QAContract.Model get() {
        // The provider is consulted first, then the module; a null from the module becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideGoverDataModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static QAModule_ProvideGoverDataModelFactory create(QAModule module, Provider<QAModel> modelProvider) {
        return new QAModule_ProvideGoverDataModelFactory(module, modelProvider);
    }

    /**
     * Static entry taking an already built QAModel instead of a provider; the null check is the
     * same.
     */
    public static QAContract.Model proxyProvideGoverDataModel(QAModule instance, QAModel model) {
        return Preconditions.checkNotNull(instance.provideGoverDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
