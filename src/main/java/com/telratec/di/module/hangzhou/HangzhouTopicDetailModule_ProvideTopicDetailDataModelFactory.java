/*
 * Produces HangzhouTopicDetailContract.Model. get() resolves a TopicDetailModel from the provider,
 * hands it to the module's provideTopicDetailDataModel and rejects a null result. The static proxy
 * performs the same call and check for a caller that supplies the model directly.
 */
package com.telratec.di.module.hangzhou;

import com.telratec.mvp.contract.hangzhou.HangzhouTopicDetailContract;
import com.telratec.mvp.model.data.hangzhou.TopicDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HangzhouTopicDetailModule_ProvideTopicDetailDataModelFactory implements Factory<HangzhouTopicDetailContract.Model> {
  private final HangzhouTopicDetailModule module;

  /**
   * Asked again on every get(), since this factory stores no instance of its own.
   */
  private final Provider<TopicDetailModel> modelProvider;

  public HangzhouTopicDetailModule_ProvideTopicDetailDataModelFactory(
      HangzhouTopicDetailModule module, Provider<TopicDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HangzhouTopicDetailContract.Model get() {
    // The provider is resolved before the module method runs. A null result raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTopicDetailDataModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; null arguments go unnoticed until get() runs.
   */
  public static HangzhouTopicDetailModule_ProvideTopicDetailDataModelFactory create(
      HangzhouTopicDetailModule module, Provider<TopicDetailModel> modelProvider) {
    return new HangzhouTopicDetailModule_ProvideTopicDetailDataModelFactory(module, modelProvider);
  }

  /** Proxies {@link HangzhouTopicDetailModule#provideTopicDetailDataModel(TopicDetailModel)} */
  public static HangzhouTopicDetailContract.Model proxyProvideTopicDetailDataModel(
      HangzhouTopicDetailModule instance, TopicDetailModel model) {
    // Bypasses the provider, so the caller controls which TopicDetailModel is used; the null rule
    // is unchanged.
    return Preconditions.checkNotNull(
        instance.provideTopicDetailDataModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
