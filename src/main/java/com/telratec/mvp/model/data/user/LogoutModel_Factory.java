/*
 * Dagger factory for LogoutModel that holds providers for the repository manager, Gson and
 * Application and passes them to the model's constructor.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutModel_Factory implements Factory<LogoutModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;
	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public LogoutModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	/**
	 * Produces a new LogoutModel on each call from the providers' current values; this class
	 * caches nothing.
	 */
	@Override
	public LogoutModel get() {
		return new LogoutModel(repositoryManagerProvider.get(), gsonProvider.get(),
				applicationProvider.get());
	}

	/**
	 * Static shortcut that forwards the three providers to the constructor unchanged.
	 */
	public static LogoutModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new LogoutModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
