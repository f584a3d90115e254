/*
 * Builds MainModel for Dagger by holding providers for the repository manager, Gson and
 * Application. Each get() reads all three providers and passes their values to the MainModel
 * constructor in that order.
 */
package com.telratec.mvp.model.data.main;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
    /**
     * Stored unresolved; each value is requested from its provider only when get() is called.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;

        this.gsonProvider = gsonProvider;

        this.applicationProvider = applicationProvider;

    }

    @Override
    public MainModel get() {
        // Builds a new MainModel on each call, so repeated calls do not share an instance through
        // this method.
        return new MainModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());

    }

    /**
     * Static form of the constructor, taking the same providers in the same order.
     */
    public static MainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {

        return new MainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);

    }
}
