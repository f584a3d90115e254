/*
 * Dagger factory for LotteryRecordsModel that keeps a provider for each of the repository manager,
 * Gson and Application.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LotteryRecordsModel_Factory implements Factory<LotteryRecordsModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;
	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public LotteryRecordsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	/**
	 * Resolves all three providers on every call and returns a new LotteryRecordsModel built from
	 * them in constructor order.
	 */
	@Override
	public LotteryRecordsModel get() {
		return new LotteryRecordsModel(repositoryManagerProvider.get(), gsonProvider.get(),
				applicationProvider.get());
	}

	/**
	 * Static creator that passes the same three providers straight to the constructor.
	 */
	public static LotteryRecordsModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new LotteryRecordsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
