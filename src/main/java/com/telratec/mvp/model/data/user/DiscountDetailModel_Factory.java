/*
 * Dagger factory for DiscountDetailModel that stores providers for the repository manager, Gson
 * and Application that the model's injected constructor needs.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountDetailModel_Factory implements Factory<DiscountDetailModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;
	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public DiscountDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	/**
	 * Resolves each provider at call time and constructs a new model, so two calls give two
	 * distinct DiscountDetailModel objects.
	 */
	@Override
	public DiscountDetailModel get() {
		return new DiscountDetailModel(repositoryManagerProvider.get(), gsonProvider.get(),
				applicationProvider.get());
	}

	/**
	 * Static entry point that does the same as the constructor and takes the providers in the same
	 * order.
	 */
	public static DiscountDetailModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new DiscountDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
