/*
 * Dagger factory for MessageListModel, holding one provider per constructor argument: repository
 * manager, Gson and Application.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListModel_Factory implements Factory<MessageListModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;
	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public MessageListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.gsonProvider = gsonProvider;
		this.applicationProvider = applicationProvider;
	}

	/**
	 * Reads each provider when called and returns a new MessageListModel, so no two calls share an
	 * instance through this class.
	 */
	@Override
	public MessageListModel get() {
		return new MessageListModel(repositoryManagerProvider.get(), gsonProvider.get(),
				applicationProvider.get());
	}

	/**
	 * Static creator that takes the providers in the same order as the constructor and passes them
	 * straight through.
	 */
	public static MessageListModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
		return new MessageListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
	}
}
