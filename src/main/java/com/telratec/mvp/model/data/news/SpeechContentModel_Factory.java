/*
 * Dagger factory that builds SpeechContentModel from one repository-manager provider; get
 * constructs a new model on every call, and the static create method simply wraps the constructor.
 */
package com.telratec.mvp.model.data.news;

import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeechContentModel_Factory implements Factory<SpeechContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SpeechContentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SpeechContentModel get() {
    return new SpeechContentModel(repositoryManagerProvider.get());
  }

  public static SpeechContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SpeechContentModel_Factory(repositoryManagerProvider);
  }
}
