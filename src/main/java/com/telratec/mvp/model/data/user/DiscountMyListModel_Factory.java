/*
 * Dagger factory that supplies DiscountMyListModel instances; it keeps one provider per
 * constructor parameter and does no other work.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountMyListModel_Factory implements Factory<DiscountMyListModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;
	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public DiscountMyListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	/**
	 * Each call pulls the repository manager, Gson and Application from their providers in that
	 * order and wraps them in a new DiscountMyListModel.
	 */
	@Override
	public DiscountMyListModel get() {
		return new DiscountMyListModel(repositoryManagerProvider.get(), gsonProvider.get(),
				applicationProvider.get());
	}

	/**
	 * Static equivalent of the constructor, taking the same providers in the same order.
	 */
	public static DiscountMyListModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new DiscountMyListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
