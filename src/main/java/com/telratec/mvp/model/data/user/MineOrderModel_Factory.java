/*
 * Dagger factory for MineOrderModel that stores providers for the repository manager, Gson and
 * Application and hands their values to the model's constructor.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineOrderModel_Factory implements Factory<MineOrderModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;
	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public MineOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	/**
	 * Each call resolves the three providers in order and returns a new MineOrderModel.
	 */
	@Override
	public MineOrderModel get() {
		return new MineOrderModel(repositoryManagerProvider.get(), gsonProvider.get(),
				applicationProvider.get());
	}

	/**
	 * Static alternative to the constructor, with identical parameters in the same order.
	 */
	public static MineOrderModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new MineOrderModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
