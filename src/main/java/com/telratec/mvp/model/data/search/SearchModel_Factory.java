/*
 * Dagger factory that builds SearchModel instances from three providers: the repository manager,
 * the shared Gson and the Application. Callers either use the constructor directly or go through
 * create, then call get once for each instance they need.
 */
package com.telratec.mvp.model.data.search;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;
	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public SearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	/**
	 * Each call asks every provider for its current value and returns a new SearchModel; this
	 * class keeps no instance of its own.
	 */
	@Override
	public SearchModel get() {
		return new SearchModel(repositoryManagerProvider.get(), gsonProvider.get(),
				applicationProvider.get());
	}

	public static SearchModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new SearchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
