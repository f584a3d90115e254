/*
 * Dagger factory that produces FeedBackModel objects. It holds one provider for each constructor
 * argument (repository manager, Gson and Application), fixed at construction, and get reads from
 * them only when it runs.
 */
package com.telratec.mvp.model.data.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackModel_Factory implements Factory<FeedBackModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;
	private final Provider<Gson> gsonProvider;
	private final Provider<Application> applicationProvider;

	public FeedBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	/**
	 * Builds a new FeedBackModel on each call, resolving the three providers in constructor order;
	 * nothing is cached here.
	 */
	@Override
	public FeedBackModel get() {
		return new FeedBackModel(repositoryManagerProvider.get(), gsonProvider.get(),
				applicationProvider.get());
	}

	public static FeedBackModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new FeedBackModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
