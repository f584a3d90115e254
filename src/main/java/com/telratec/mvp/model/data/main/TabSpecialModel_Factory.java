/*
 * Builds TabSpecialModel for Dagger. It stores providers for the repository manager, Gson and
 * Application, and each get() builds a new TabSpecialModel from the values those providers return
 * at that moment.
 */
package com.telratec.mvp.model.data.main;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabSpecialModel_Factory implements Factory<TabSpecialModel> {
    /**
     * Providers are stored as given; their values are read only inside get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TabSpecialModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;

        this.gsonProvider = gsonProvider;

        this.applicationProvider = applicationProvider;

    }

    @Override
    public TabSpecialModel get() {
        // Each call builds a separate instance, so this method alone does not share one instance
        // between callers.
        return new TabSpecialModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());

    }

    /**
     * Static alternative to the constructor, taking the same providers in the same order.
     */
    public static TabSpecialModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        return new TabSpecialModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);

    }
}
